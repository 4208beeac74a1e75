package app.controller;

import app.util.AppUtils;

import app.booking.proxy.ba;
import app.booking.proxy.qa;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

/**
 * Transaction that merges scanned deliveries into local data, matching on booking id and reference
 * code.
 */
public class ScanSyncTransaction implements ba.a_2 {

    public final ControllerRealm controller;
    public final List deliveries;

    public ScanSyncTransaction(ControllerRealm controller, List deliveries) {
        this.controller = controller;
        this.deliveries = deliveries;
    }

    @Override
    public void a(ba realm) {
        for (Object obj: deliveries) {
            PojoBookingDeliver pojo = (PojoBookingDeliver) obj;
            qa query = realm.d(PojoBookingDeliver.class);
            query.a(PojoBookingDeliver.KEY_BOOKING_ID, pojo.getBooking_id());

            query.k();
            query.a(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, pojo.getReferenceCode());

            PojoBookingDeliver existingPojo = (PojoBookingDeliver) query.g();
            // A scanned delivery with no local match is passed on as it is.
            if (existingPojo == null) {
                realm.e(pojo);
            } else {
                AppUtils.logDebug("Controllerrealm", "update local from scan");
                // An existing record is replaced only when its booking id equals its reference
                // code; otherwise the local record is kept and the scanned one is dropped.
                if (existingPojo.getBooking_id().equals(existingPojo.getReferenceCode())) {
                    AppUtils.logDebug("Controllerrealm", "update local from scan true");
                    existingPojo.deleteFromRealm();
                    realm.e(pojo);
                }
            }
        }
    }
}
