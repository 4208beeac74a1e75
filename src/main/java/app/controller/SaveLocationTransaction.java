/*
 * Stores one location sample each time it runs. The coordinates are fixed when the object is
 * built, while the time stamp is taken from DateFormatter.editable.timestamp() only when execute
 * runs.
 */
package app.controller;

import io.realm.Realm;

import id.paket.paketfordriver.pojo.PojoLocation;

/**
 * Transaction that passes a new location point, built from the given coordinates, to realm.copyToRealm().
 */
public class SaveLocationTransaction implements Realm.Transaction {

    public final ControllerRealm controller;
    public final double lat;
    public final double lon;

    public SaveLocationTransaction(ControllerRealm controller, double lat, double lon) {
        this.controller = controller;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void execute(Realm realm) {
        PojoLocation pojoLocation = new PojoLocation();
        pojoLocation.realmSet$lat(lat);
        pojoLocation.realmSet$lon(lon);
        pojoLocation.realmSet$timeTrack(DateFormatter.editable.timestamp());
        // copyToRealm inserts rather than updates, so each execution adds a new location row.
        realm.copyToRealm(pojoLocation);
    }
}
