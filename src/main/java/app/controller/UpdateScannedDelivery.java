/*
 * Transaction that replaces a placeholder delivery with scanned data: it finds the stored delivery
 * by the incoming reference code and, only while that record's booking id still equals its
 * reference code, deletes it and upserts the incoming delivery.
 */
package app.controller;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

public class UpdateScannedDelivery implements Realm.Transaction {
    public final ControllerRealm controller;
    public final PojoBookingDeliver deliver;

    public UpdateScannedDelivery(ControllerRealm controller, PojoBookingDeliver deliver) {
        this.controller = controller;
        this.deliver = deliver;
    }

    @Override
    public void execute(Realm realm) {
        AppUtils.logDebug("update scanned delivery",deliver.getReferenceCode());
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.equalTo(PojoBookingDeliver.KEY_BOOKING_REFERENCE_CODE, deliver.getReferenceCode());
        PojoBookingDeliver book = query.findFirst();
        if (book != null) {
            AppUtils.logDebug("update scanned delivery","tidak null");
            // Records made by CreateDeliverRecord start with equal booking id and reference code;
            // once replaced by data with a different booking id, later scans leave the record
            // alone.
            if (book.getBooking_id().equals(book.getReferenceCode())) {
                AppUtils.logDebug("Controllerrealm","update local from scan true");
                // Deleting first removes the old record even when the incoming one carries a
                // different booking id, so no placeholder remains beside it.
                book.deleteFromRealm(); //Delete booking id lama
                realm.copyToRealmOrUpdate(deliver); //ganti dengan yang baru
            }
        }
    }
}
