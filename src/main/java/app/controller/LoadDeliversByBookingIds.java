/*
 * Transaction that finds delivery records whose booking id appears in the given array and appends
 * a detached copy of each to the output list.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

public class LoadDeliversByBookingIds implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String[] bookingIds;
    public final List out;

    public LoadDeliversByBookingIds(ControllerRealm controller, String[] bookingIds, List out) {
        this.controller = controller;
        this.bookingIds = bookingIds;
        this.out = out;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        // Ids with no stored record add nothing, and entries already in out are kept, so the list
        // can grow over several calls.
        List<PojoBookingDeliver> localDeliversData = query.findAll();
        if (localDeliversData != null) {
            for (PojoBookingDeliver pojoBookingDeliver : localDeliversData) {
                // Each object is copied one at a time so it can be read outside the transaction.
                PojoBookingDeliver tempItem = realm.copyFromRealm(pojoBookingDeliver);
                out.add(tempItem);
            }
        }
    }
}
