/*
 * Transaction that inserts a new delivery record for a booking id, with its reference code set to
 * that same id, item status 99 and the current date-time as creation time.
 */
package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

public class CreateDeliverRecord implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String bookingId;

    public CreateDeliverRecord(ControllerRealm controller, String bookingId) {
        this.controller = controller;
        this.bookingId = bookingId;
    }

    @Override
    public void execute(Realm realm) {
        PojoBookingDeliver deliver = new PojoBookingDeliver();
        // Booking id and reference code start out equal; UpdateScannedDelivery checks that
        // equality to decide whether this record may be replaced.
        deliver.setBooking_id(bookingId);
        deliver.setReferenceCode(bookingId);
        deliver.setItemStatus(99);
        deliver.setCreated_on(DateFormatter.instance.getCurrentDateTime());
        realm.insert(deliver);
    }
}
