/*
 * Merges scanned deliveries into the local booking table. A scanned delivery is inserted when no
 * stored booking shares its booking id or reference code. It replaces a stored match only when
 * that match's booking id equals its own reference code; other matches are left unchanged.
 */
package app.controller;

import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.List;

public class ScanSyncTransaction implements Realm.Transaction {

    public final ControllerRealm controller;
    public final List deliveries;

    public ScanSyncTransaction(ControllerRealm controller, List deliveries) {
        this.controller = controller;
        this.deliveries = deliveries;
    }

    @Override
    public void execute(Realm realm) {
        for (Object obj: deliveries) {
            PojoBookingDeliver pojo = (PojoBookingDeliver) obj;
            RealmQuery query = realm.where(PojoBookingDeliver.class);
            query.equalTo(PojoBookingDeliver.KEY_BOOKING_ID, pojo.getBooking_id());

            query.or();
            query.equalTo(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, pojo.getReferenceCode());

            PojoBookingDeliver existingPojo = (PojoBookingDeliver) query.findFirst();
            // With no stored match, copyToRealmOrUpdate adds the scanned object.
            if (existingPojo == null) {
                realm.copyToRealmOrUpdate(pojo);
            } else {
                AppUtils.logDebug("Controllerrealm", "update local from scan");
                // For example, a stored row with id "R1" and reference "R1" is swapped for the
                // scanned one, while a row with id "B7" and reference "R1" is kept.
                if (existingPojo.getBooking_id().equals(existingPojo.getReferenceCode())) {
                    AppUtils.logDebug("Controllerrealm", "update local from scan true");
                    // Deleting before the copy removes the old row even if the scanned object is
                    // stored under another key.
                    existingPojo.deleteFromRealm();
                    realm.copyToRealmOrUpdate(pojo);
                }
            }
        }
    }
}
