/*
 * Transaction that stores a handover's pickup data, then attaches each of its bookings to the
 * accepted request with the same pickup_id. Bookings whose pickup has no local request are not
 * stored by this loop.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoHandoverDetail;

public class SaveHandoverDetail implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoHandoverDetail detail;

    public SaveHandoverDetail(ControllerRealm controller, PojoHandoverDetail detail) {
        this.controller = controller;
        this.detail = detail;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(detail.getPickup_data()); //Simpan data pickup
        // Each booking is matched by pickup_id, and only the first matching request receives it.
        for(PojoBookingId booking : detail.getPickup_detail_data()){
            RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
            query.equalTo("pickup_id",booking.getPickup_id());
            PojoAcceptedRequest pickup = query.findFirst();
            if(pickup != null){
                // The request is managed, so adding to its list persists within the transaction
                // with no extra copy call.
                pickup.getListBookingId().add(booking);
            }
        }
    }
}
