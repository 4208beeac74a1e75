/*
 * Transaction that looks up one POP by popId and appends detached copies of its booking list to
 * the output list; an unknown id leaves the list untouched.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoPop;

import java.util.List;

public class LoadPopBookings implements Realm.Transaction {
    public final ControllerRealm controller;
    public final long popId;
    public final List out;

    public LoadPopBookings(ControllerRealm controller, long popId, List out) {
        this.controller = controller;
        this.popId = popId;
        this.out = out;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoPop> query = realm.where(PojoPop.class);
        query.equalTo("popId", popId);
        PojoPop pop = query.findFirst();
        if (pop != null) {
            // realmGet$listBooking reads the managed list directly, and copyFromRealm detaches
            // every booking in it.
            out.addAll(realm.copyFromRealm(pop.realmGet$listBooking()));
        }
    }
}
