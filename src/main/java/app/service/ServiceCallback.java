package app.service;

import d.e.a.a.m.c_2;
import d.e.a.a.m.h_2;

import id.paket.paketfordriver.service.LocationUpdateService;

/**
 * Completion callback for a Void task; a() takes no action when the task completes.
 */
public class ServiceCallback implements c_2<Void> {

    public final LocationUpdateService service;

    public ServiceCallback(LocationUpdateService service) {
        this.service = service;
    }

    @Override
    public void a(h_2<Void> task) {
    }

}
