package app.controller;

import app.util.AppUtils;

import app.booking.proxy.ba;
import app.booking.proxy.qa;
import app.booking.proxy.ra;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

/**
 * Transaction that sets the synced flag on each delivery in bookingIds. Records are not deleted
 * here; only the flag changes.
 */
public class MarkDeliveriesSynced implements ba.a_2 {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public MarkDeliveriesSynced(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void a(ba realm) {
        qa query = realm.d(PojoBookingDeliver.class);
        query.a(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver bd: (ra<PojoBookingDeliver>) query.f()) {
            AppUtils.logDebug("remove synced", bd.getReferenceCode());
            bd.setSynced(true);
        }
    }
}
