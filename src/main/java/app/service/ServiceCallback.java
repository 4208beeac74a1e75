package app.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import id.paket.paketfordriver.service.LocationUpdateService;

/**
 * Completion callback for a Void task; onComplete takes no action when the task completes.
 */
public class ServiceCallback implements OnCompleteListener<Void> {

    public final LocationUpdateService service;

    public ServiceCallback(LocationUpdateService service) {
        this.service = service;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }

}
