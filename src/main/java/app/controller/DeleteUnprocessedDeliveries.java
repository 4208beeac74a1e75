/*
 * Realm transaction that removes every stored PojoBookingDeliver whose item-status field equals 0
 * and writes a warning log line about it. Realm runs execute inside a write transaction.
 */
package app.controller;

import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

/**
 * Transaction for deliveries whose item status is 0, a value UpdateDeliveryTransaction never sets.
 */
public class DeleteUnprocessedDeliveries implements Realm.Transaction {

    public final ControllerRealm controller;

    public DeleteUnprocessedDeliveries(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = realm.where(PojoBookingDeliver.class);
        // The value is boxed so the Integer overload of equalTo is used. deleteAllFromRealm
        // returns whether any row was removed, so the log shows true or false, not a count.
        query.equalTo(PojoBookingDeliver.KEY_ITEMSTATUS, Integer.valueOf(0));
        // The work on the matched set runs inside this log argument, so dropping the log call
        // would drop that work too.
        AppUtils.logLong('w', "ControllerRealm",
                "Un proceed item deleted --> " + query.findAll().deleteAllFromRealm());
    }
}
