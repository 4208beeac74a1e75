package app.controller;

import app.booking.proxy.ba;

import id.paket.paketfordriver.pojo.PojoLocation;

/**
 * Transaction that passes a new location point, built from the given coordinates, to realm.d().
 */
public class SaveLocationTransaction implements ba.a_2 {

    public final ControllerRealm controller;
    public final double lat;
    public final double lon;

    public SaveLocationTransaction(ControllerRealm controller, double lat, double lon) {
        this.controller = controller;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void a(ba realm) {
        PojoLocation pojoLocation = new PojoLocation();
        pojoLocation.realmSet$lat(lat);
        pojoLocation.realmSet$lon(lon);
        // The timestamp is taken when the transaction runs, not when it is constructed.
        pojoLocation.realmSet$timeTrack(DateFormatter.editable.timestamp());
        realm.d(pojoLocation);
    }
}
