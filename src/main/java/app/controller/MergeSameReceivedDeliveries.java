/*
 * Fills the caller's list with detached copies of finished, unsynced deliveries and then folds
 * together entries that share a receiver, success code and photo. A backward pairwise pass removes
 * each duplicate and records its booking ids on the earlier surviving entry through
 * sameReceivedBookingId. Only the list and the copies are edited; nothing stored in Realm changes.
 */
package app.controller;

import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

public class MergeSameReceivedDeliveries implements Realm.Transaction {

    public final ControllerRealm controller;
    public final List deliveries;

    public MergeSameReceivedDeliveries(ControllerRealm controller, List deliveries) {
        this.controller = controller;
        this.deliveries = deliveries;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults finalBookings;
        RealmQuery queryBooking = realm.where(PojoBookingDeliver.class);
        // Rows with item status 0 or 99 are excluded; UpdateDeliveryTransaction sets 1 or -1, so
        // such rows pass.
        queryBooking.notEqualTo(PojoBookingDeliver.KEY_ITEMSTATUS, Integer.valueOf(0));
        queryBooking.notEqualTo(PojoBookingDeliver.KEY_ITEMSTATUS, Integer.valueOf(99));
        queryBooking.equalTo(PojoBookingDeliver.KEY_SYNCED, Boolean.valueOf(false));
        // Sorting by receiver puts rows with the same receiver next to each other.
        finalBookings = queryBooking.findAllSorted(PojoBookingDeliver.KEY_RECEIVED_BY, Sort.DESCENDING);
        deliveries.addAll(realm.copyFromRealm(finalBookings));
        AppUtils.logDebug("size booking 1", deliveries.size() + "");
        // merge deliveries with the same receiver, success code and photo into the earlier entry
        for (int x = deliveries.size() - 1; x > 0 ; x--) {
            PojoBookingDeliver pojo1 = (PojoBookingDeliver) deliveries.get(x);
            for (int y = x - 1; y >= 0 ; y--) {
                if (pojo1.getReceived_by().equals(((PojoBookingDeliver) deliveries.get(y)).getReceived_by()) &&
                        pojo1.getSuccessCode().equals(((PojoBookingDeliver) deliveries.get(y)).getSuccessCode())
                        ) {
                    boolean matchFotoName = false;
                    if (pojo1.getPhotoFileName() != null) {
                        matchFotoName = pojo1.getPhotoFileName().equals(((PojoBookingDeliver) deliveries.get(y)).getPhotoFileName());
                    }
                    // Photos match when both are null or when the names are equal; a null name and
                    // an empty name do not match.
                    if (pojo1.getPhotoFileName() == null && ((PojoBookingDeliver) deliveries.get(y)).getPhotoFileName() == null || matchFotoName) {
                        ((PojoBookingDeliver) deliveries.get(y)).sameReceivedBookingId.add(pojo1.getBooking_id());
                        ((PojoBookingDeliver) deliveries.get(y)).sameReceivedBookingId.addAll(pojo1.sameReceivedBookingId);
                        deliveries.remove(x);
                    }
                    // Stops at the nearest earlier entry with the same receiver and code even when
                    // the photos differ, so x is never merged further up.
                    break;
                }
            }
        }
    }
}
