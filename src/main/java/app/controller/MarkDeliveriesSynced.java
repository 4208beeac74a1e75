/*
 * Flags every stored booking whose id is in bookingIds as synced, logging each reference code as
 * it goes; ids without a stored booking change nothing.
 */
package app.controller;

import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

public class MarkDeliveriesSynced implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public MarkDeliveriesSynced(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = realm.where(PojoBookingDeliver.class);
        query.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver bd: (RealmResults<PojoBookingDeliver>) query.findAll()) {
            AppUtils.logDebug("remove synced", bd.getReferenceCode());
            // Synced rows drop out of MergeSameReceivedDeliveries, whose query keeps only rows
            // with KEY_SYNCED false.
            bd.setSynced(true);
        }
    }
}
