/*
 * Transaction that refreshes stored pickup drivers from a server list. Every stored driver is
 * first set not ongoing; each incoming driver is then set ongoing unless it has a stored POH not
 * yet uploaded or its packages value is "0", and is upserted. Drivers absent from the list
 * therefore end up not ongoing.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;

import java.util.List;

public class UpdatePickupDrivers implements Realm.Transaction {
    public final ControllerRealm controller;
    public final List drivers;

    public UpdatePickupDrivers(ControllerRealm controller, List drivers) {
        this.controller = controller;
        this.drivers = drivers;
    }

    @Override
    public void execute(Realm realm) {
        //Set semua supir lokal tidak ongoing
        RealmResults<PojoPickupDriver> localDrivers = realm.where(PojoPickupDriver.class).findAll();
        // The reset runs first so that drivers missing from the incoming list do not keep an old
        // ongoing flag.
        for(PojoPickupDriver pickupDriver : localDrivers){
            pickupDriver.setOngoing(false);
        }

        PojoPickupDriver pp;
        RealmQuery<PojoPOH> query;
        for(Object o : drivers){
            pp = (PojoPickupDriver) o;
            AppUtils.logDebug("pickup driver data","" + pp.getNama());
            pp.setOngoing(true);

            query = realm.where(PojoPOH.class);
            // POHs are matched through the driver_id field of their linked driver.
            query.equalTo("pojoDriver.driver_id",pp.getDriver_id());
            RealmResults<PojoPOH> localPohDrivers = query.findAll();
            for(PojoPOH pohDriver : localPohDrivers){
                // One unuploaded POH is enough to clear the flag, so the loop stops at the first.
                if(!pohDriver.isUploaded()) {pp.setOngoing(false);break;}
            }
            // packages is compared as a string; e.g. "0" clears the flag, while "2" leaves it as
            // set above.
            if (pp.getPackages().equals("0")){
                pp.setOngoing(false);
            }

            AppUtils.logDebug("pickup driver data","on goingnya " + pp.isOngoing());

            realm.copyToRealmOrUpdate(pp);
        }
    }
}
