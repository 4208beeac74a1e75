/*
 * Transaction run after a POH is sent: it sets the stored POH's uploaded flag, then moves the
 * accepted request of each booking in the passed POH's package list to status "5". Both steps
 * share one transaction, so they commit together.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPOH;

public class MarkPohUploaded implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoPOH poh;

    public MarkPohUploaded(ControllerRealm controller, PojoPOH poh) {
        this.controller = controller;
        this.poh = poh;
    }

    @Override
    public void execute(Realm realm) {
        //Update lokal
        RealmQuery<PojoPOH> query = realm.where(PojoPOH.class);
        query.equalTo("pohId", poh.getPohId());
        // The lookup uses the passed object's pohId; if no local POH matches, the flag step is
        // skipped but the request updates still run.
        PojoPOH localPoh = query.findFirst();
        if (localPoh != null) {
            localPoh.setUploaded(true);
        }
        //Mark id-id pickup yang berasosiasi dengan booking-booking yang ditambahkan ke POH ini
        PojoAcceptedRequest locRequest;
        PojoBookingId bookingId;
        // Entries are cast to PojoBookingId, so the package list must hold only that type; several
        // bookings of one pickup update the same request again with the same values.
        for (Object b : poh.getListPackage()) {
            bookingId = (PojoBookingId) b;

            RealmQuery<PojoAcceptedRequest> pickupQuery = realm.where(PojoAcceptedRequest.class);
            pickupQuery.equalTo("pickup_id", bookingId.getPickup_id());
            locRequest = pickupQuery.findFirst();
            if (locRequest != null) {
                // Status is kept both as a string and as a number, and the two are set together.
                locRequest.setStatus("5");
                locRequest.setStatus_number(5);
            }
        }
    }
}
