/*
 * Realm transaction success hook that logs that a pickup was set to DONE and then calls
 * PickupSyncService.continueSync, so the next unsynced pickup is checked only after the write has
 * committed.
 */
package app.service;

import io.realm.Realm;

import app.order.status.OrderStatus;
import app.util.AppUtils;

import id.paket.paketfordriver.service.PickupSyncService;

public class PickupUpdatedCallback implements Realm.Transaction.OnSuccess {

    public final PickupSyncService service;

    public PickupUpdatedCallback(PickupSyncService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        AppUtils.logDebug(
                "PickupSyncService",
                "Pickup updated to " + OrderStatus.DONE
                        + ", next check other unsynced pickup.");
        PickupSyncService.continueSync(service);
    }

}
