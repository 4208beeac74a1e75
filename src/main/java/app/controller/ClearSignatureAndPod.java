package app.controller;

import app.booking.proxy.ba;
import app.booking.proxy.qa;
import app.booking.proxy.ra;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

/**
 * Transaction that blanks the signature file name on each delivery in bookingIds and removes the
 * POD that shares its reference code.
 */
public class ClearSignatureAndPod implements ba.a_2 {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public ClearSignatureAndPod(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void a(ba realm) {
        qa queryDeliveryItem = realm.d(PojoBookingDeliver.class);
        queryDeliveryItem.a(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver deliveryItem : (ra<PojoBookingDeliver>) queryDeliveryItem.f()) {
            deliveryItem.setSignatureFileName("");
            qa queryPod = realm.d(PojoPOD.class);
            // This delivery key name is used against PojoPOD, so it must match PojoPOD's reference
            // code field.
            queryPod.a(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE,
                    deliveryItem.getReferenceCode());
            PojoPOD pod = (PojoPOD) queryPod.g();
            // A delivery without a POD keeps the blanked signature and is otherwise skipped.
            if (pod != null) {
                pod.deleteFromRealm();
            }
        }
    }
}
