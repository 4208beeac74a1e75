/*
 * Transaction that copies every stored location out of Realm into the caller's list, appending
 * after whatever the list already holds.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmResults;

import id.paket.paketfordriver.pojo.PojoLocation;

import java.util.List;

public class LoadLocations implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List locations;

    public LoadLocations(ControllerRealm controller, List locations) {
        this.controller = controller;
        this.locations = locations;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<PojoLocation> list = realm.where(PojoLocation.class).findAll();
        if (list != null) {
            // Unmanaged copies let the list be used after the transaction ends.
            locations.addAll(realm.copyFromRealm(list));
        }
    }
}
