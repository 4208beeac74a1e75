/*
 * Blanks the stored photo file name of every booking whose id is in bookingIds, in one Realm write
 * transaction; ids with no stored booking are skipped.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

public class ClearPhotoFileNames implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public ClearPhotoFileNames(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery queryDeliveryItem = realm.where(PojoBookingDeliver.class);
        queryDeliveryItem.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver deliveryItem: (RealmResults<PojoBookingDeliver>) queryDeliveryItem.findAll()) {
            // An empty string, not null, is written, so MergeSameReceivedDeliveries treats two
            // cleared rows as having the same photo, but not a cleared row and a null one.
            deliveryItem.setPhotoFileName("");
        }
    }
}
