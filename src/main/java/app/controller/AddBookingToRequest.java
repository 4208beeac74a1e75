/*
 * Realm transaction that appends one booking to the accepted request whose pickup_id equals the
 * booking's pickup_id, then writes that request back with copyToRealmOrUpdate.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;

public class AddBookingToRequest implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoBookingId booking;

    public AddBookingToRequest(ControllerRealm controller, PojoBookingId booking) {
        this.controller = controller;
        this.booking = booking;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoAcceptedRequest> requestQuery = realm.where(PojoAcceptedRequest.class);
        requestQuery.equalTo("pickup_id", booking.getPickup_id());
        PojoAcceptedRequest request = requestQuery.findFirst();
        // findFirst picks the first matching request, so if several requests share a pickup_id
        // only that one receives the booking.
        request.getListBookingId().add(booking);
        realm.copyToRealmOrUpdate(request);
    }
}
