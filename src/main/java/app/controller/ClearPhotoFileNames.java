package app.controller;

import app.booking.proxy.ba;
import app.booking.proxy.qa;
import app.booking.proxy.ra;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

/**
 * Transaction that blanks the photo file name on each delivery in bookingIds.
 */
public class ClearPhotoFileNames implements ba.a_2 {

    public final ControllerRealm controller;
    public final String[] bookingIds;

    public ClearPhotoFileNames(ControllerRealm controller, String[] bookingIds) {
        this.controller = controller;
        this.bookingIds = bookingIds;
    }

    @Override
    public void a(ba realm) {
        qa queryDeliveryItem = realm.d(PojoBookingDeliver.class);
        queryDeliveryItem.a(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        for (PojoBookingDeliver deliveryItem: (ra<PojoBookingDeliver>) queryDeliveryItem.f()) {
            // Set to an empty string, not null. MergeSameReceivedDeliveries treats "" and null as
            // different photos.
            deliveryItem.setPhotoFileName("");
        }
    }
}
