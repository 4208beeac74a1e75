package app.service;

import app.booking.proxy.ba;

import id.paket.paketfordriver.service.PickupSyncService;

/**
 * Same continuation as PickupUpdatedCallback but without logging: each success starts another
 * runSync.
 */
public class PickupSyncContinueCallback implements ba.a_2.b_2 {

    public final PickupSyncService service;

    public PickupSyncContinueCallback(PickupSyncService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        PickupSyncService.runSync(service);
    }

}
