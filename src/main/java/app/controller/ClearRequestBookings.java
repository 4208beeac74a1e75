/*
 * Transaction that empties the booking-id list of every accepted request belonging to one driver,
 * while keeping the requests themselves stored.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

public class ClearRequestBookings implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String driverId;

    public ClearRequestBookings(ControllerRealm controller, String driverId) {
        this.controller = controller;
        this.driverId = driverId;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoAcceptedRequest> query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("driver_id",driverId);
        RealmResults<PojoAcceptedRequest> requests = query.findAll();
        // The results are live managed objects, so clearing each list changes stored data directly
        // with no copy-back; an unknown driverId matches nothing and the loop does no work.
        for(PojoAcceptedRequest por : requests){
            por.getListBookingId().clear();
        }
    }
}
