/*
 * Runs the controller's three purge methods (synced deliveries, expired records, uploaded POH) in
 * that order, on the same Realm inside one write transaction.
 */
package app.controller;

import app.util.AppUtils;

import io.realm.Realm;

public class RemoveYesterdayData implements Realm.Transaction {

    public final ControllerRealm controller;

    public RemoveYesterdayData(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void execute(Realm realm) {
        AppUtils.logDebug("ControllerRealm", "remove yesterday");
        controller.purgeSyncedDeliveries(realm);
        controller.purgeExpiredRecords(realm);
        controller.purgeUploadedPoh(realm);
    }
}
