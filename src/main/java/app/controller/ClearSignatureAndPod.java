/*
 * Undoes the signature and proof-of-delivery capture for the bookings in bookingIds. Each matching
 * booking gets an empty signature file name, and the POD record found by its reference code is
 * deleted. Both changes run in the same Realm write transaction.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

public class ClearSignatureAndPod implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public ClearSignatureAndPod(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery queryDeliveryItem = realm.where(PojoBookingDeliver.class);
        queryDeliveryItem.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver deliveryItem : (RealmResults<PojoBookingDeliver>) queryDeliveryItem.findAll()) {
            deliveryItem.setSignatureFileName("");
            RealmQuery queryPod = realm.where(PojoPOD.class);
            queryPod.equalTo(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE,
                    deliveryItem.getReferenceCode());
            // findFirst takes at most one POD per reference code; when none is stored, the booking
            // is only cleared.
            PojoPOD pod = (PojoPOD) queryPod.findFirst();
            if (pod != null) {
                pod.deleteFromRealm();
            }
        }
    }
}
