/*
 * Transaction that fetches the first POP for a pickup id and hands a detached copy back through a
 * one-element array, which serves as the output slot because execute returns nothing.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;

public class LoadPopByPickup implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String pickupId;
    public final PojoPop[] outPops;

    public LoadPopByPickup(ControllerRealm controller, String pickupId, PojoPop[] outPops) {
        this.controller = controller;
        this.pickupId = pickupId;
        this.outPops = outPops;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoPop> query = realm.where(PojoPop.class);
        query.equalTo("pickup_id", pickupId);
        PojoPop pop = query.findFirst();
        if (pop != null) {
            // Logs each booking's insured value for debugging only; it does not affect the result.
            for (PojoBookingId book : pop.realmGet$listBooking()) {
                AppUtils.logDebug("ControllerRealm", "get pop " + book.getInsured_value());
            }
            // Only index 0 is written, so the caller must pass an array of at least length 1; if
            // no POP matches, the slot keeps whatever the caller put there.
            outPops[0] = realm.copyFromRealm(pop);
        }
    }
}
