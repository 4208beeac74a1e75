/*
 * Replaces the booking list of one accepted pickup request, found by pickup_id, with the given
 * bookings. The list is cleared, each booking id object is written with copyToRealmOrUpdate and
 * its stored copy is appended in input order, and updated_on is set to now. A missing pickup only
 * logs an error.
 */
package app.controller;

import android.util.Log;

import app.util.AppUtils;
import app.util.DebugLog;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;

import java.util.List;

public class UpdatePickupBookings implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String pickupId;
    /**
     * Each element must be a PojoBookingId, because the loop casts every entry.
     */
    public final List bookingIds;

    public UpdatePickupBookings(ControllerRealm controller, String pickupId, List bookingIds) {
        this.controller = controller;
        this.pickupId = pickupId;
        this.bookingIds = bookingIds;
    }

    @Override
    public void execute(Realm realm) {
        PojoAcceptedRequest pickup;
        RealmQuery query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("pickup_id", String.valueOf(pickupId));
        pickup = (PojoAcceptedRequest) query.findFirst();
        if (pickup != null) {
            if (pickup.getListBookingId() != null) {
                pickup.getListBookingId().clear();
            }
            for (Object o: bookingIds) {
                PojoBookingId bookingId = (PojoBookingId) o;
                AppUtils.logDebug("ControllerRealm",
                        "Checked package id: " + bookingId.getBooking_id() + ", service: "
                                + bookingId.getService() + ", reference id "
                                + bookingId.getReferenceCode());
                // Appending the object returned by copyToRealmOrUpdate, not the input object,
                // links the list to the stored row.
                PojoBookingId bId = realm.copyToRealmOrUpdate(bookingId);
                // When the pickup has no list, the booking ids are still saved but are not linked
                // to it.
                if (pickup.getListBookingId() != null) {
                    pickup.getListBookingId().add(bId);
                }
            }
            // Logs the size of the input list, not the size of the stored list.
            AppUtils.logLong('i', "ControllerRealm",
                    "Check package size: " + bookingIds.size());
            pickup.setUpdated_on(DateFormatter.editable.now());
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Updating Pickup (PojoAcceptedRequest) failed!");
        }
    }
}
