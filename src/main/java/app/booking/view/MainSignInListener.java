/*
 * Completion listener for a Firebase sign-in task that then starts location updates on the main
 * activity, using the app's component.
 */
package app.booking.view;

import com.google.firebase.auth.AuthResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainSignInListener implements OnCompleteListener<AuthResult> {

	public final AcMain activity;

	public MainSignInListener(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Task<AuthResult> result) {
		// The task's result is not read, so this runs after both success and failure.
		activity.requestLocationUpdates(activity, MyApp.Companion.getInstance().getComponent());
	}
}
