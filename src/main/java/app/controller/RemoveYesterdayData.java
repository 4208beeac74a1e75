package app.controller;

import app.util.AppUtils;

import app.booking.proxy.ba;

/**
 * Transaction that runs the three ControllerRealm purges in one pass: synced deliveries, expired
 * records, then uploaded POH.
 */
public class RemoveYesterdayData implements ba.a_2 {

    public final ControllerRealm controller;

    public RemoveYesterdayData(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void a(ba realm) {
        AppUtils.logDebug("ControllerRealm", "remove yesterday");
        ControllerRealm.purgeSyncedDeliveriesFrom(controller, realm);
        ControllerRealm.purgeExpiredRecordsFrom(controller, realm);
        ControllerRealm.purgeUploadedPohFrom(controller, realm);
    }
}
