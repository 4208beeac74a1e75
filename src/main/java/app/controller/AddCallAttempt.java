/*
 * Records one phone call against a stored delivery booking. It appends a call entry, stamped with
 * the current time and the given duration, to that booking's call-attempt list inside a Realm
 * write transaction.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoCallData;

public class AddCallAttempt implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String[] bookingIds;
    public final String duration;

    public AddCallAttempt(ControllerRealm controller, String[] bookingIds, String duration) {
        this.controller = controller;
        this.bookingIds = bookingIds;
        this.duration = duration;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery queryBooking = realm.where(PojoBookingDeliver.class);
        // Only the first element of bookingIds is looked up, and any further ids are ignored.
        queryBooking.equalTo(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds[0]);
        PojoBookingDeliver booking = (PojoBookingDeliver) queryBooking.findFirst();
        PojoCallData callAttempt = new PojoCallData();
        // The time comes from DateFormatter.editable.now() when execute runs, not when the object
        // is built.
        callAttempt.realmSet$time(DateFormatter.editable.now());
        callAttempt.realmSet$duration(duration);
        booking.realmGet$listCallAttempt().add(callAttempt);
    }
}
