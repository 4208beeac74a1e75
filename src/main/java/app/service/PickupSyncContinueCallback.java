/*
 * Realm transaction success hook that calls PickupSyncService.continueSync for its service, so the
 * sync resumes only after the async write has committed.
 */
package app.service;

import io.realm.Realm;

import id.paket.paketfordriver.service.PickupSyncService;

public class PickupSyncContinueCallback implements Realm.Transaction.OnSuccess {

    public final PickupSyncService service;

    public PickupSyncContinueCallback(PickupSyncService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        PickupSyncService.continueSync(service);
    }

}
