/*
 * Transaction that, when asked for ongoing drivers, appends detached copies of drivers whose
 * isOngoing flag is true to the output list. With ongoing false it does nothing, leaving the list
 * unchanged instead of filling it with other drivers.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoPickupDriver;

import java.util.List;

public class LoadOngoingDrivers implements Realm.Transaction {
    public final ControllerRealm controller;
    public final boolean ongoing;
    public final List out;

    public LoadOngoingDrivers(ControllerRealm controller, boolean ongoing, List out) {
        this.controller = controller;
        this.ongoing = ongoing;
        this.out = out;
    }

    @Override
    public void execute(Realm realm) {
        if(ongoing) {
            AppUtils.logDebug("ControllerRealm", "isongoing driver " + ongoing);
            RealmQuery<PojoPickupDriver> query = realm.where(PojoPickupDriver.class);
            // Inside this branch ongoing is true, so the filter is isOngoing == true.
            query.equalTo("isOngoing", ongoing);
            RealmResults<PojoPickupDriver> list = query.findAll();
            if (list != null) {
                AppUtils.logDebug("ControllerRealm", "isongoing driver " + ongoing);
                out.addAll(realm.copyFromRealm(list));
            }
        }
    }
}
