/*
 * Transaction that stores a POP with its bookings. A POP without a positive id first gets one from
 * generateNextId. Each booking is matched by booking_id: unknown ones are written and linked,
 * known ones keep their stored record but take the incoming insured value. The POP itself is
 * inserted last.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;

import java.util.List;

public class SavePop implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoPop pop;
    public final List bookings;

    public SavePop(ControllerRealm controller, PojoPop pop, List bookings) {
        this.controller = controller;
        this.pop = pop;
        this.bookings = bookings;
    }

    @Override
    public void execute(Realm realm) {
        // Ids of 0 or below count as unset; e.g. popId 0 becomes the generated next id, while 7 is
        // kept.
        if (pop.realmGet$popId() <= 0)
            pop.realmSet$popId(pop.generateNextId(realm));
        AppUtils.logDebug("ControllerRealm","New pop id " + pop.realmGet$popId());

        PojoBookingId bi;
        RealmQuery<PojoBookingId> query;
        // With a null list the POP is saved with whatever booking list it already has.
        if (bookings != null) {
            //Sesuaikan value insurancenya dengan data di Local DB
            for (Object b : bookings) {
                bi = (PojoBookingId) b;
                query = realm.where(PojoBookingId.class);
                query.equalTo("booking_id", bi.getBooking_id());
                PojoBookingId local = query.findFirst();
                if (local == null) {
                    // copyToRealmOrUpdate returns the managed object, and that managed object is
                    // what goes into the list.
                    pop.realmGet$listBooking().add(realm.copyToRealmOrUpdate(bi));
                } else {
                    AppUtils.logDebug("ControllerRealm","booking id local " + local.getReferenceCode());
                    // Only the insured value is taken from the incoming booking; the stored
                    // record's other fields stay as they are.
                    local.setInsured_value(bi.getInsured_value());
                    pop.realmGet$listBooking().add(local);
                    realm.copyToRealmOrUpdate(local);
                }
            }
        }
        realm.copyToRealm(pop);
    }
}
