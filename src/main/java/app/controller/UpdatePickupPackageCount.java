/*
 * Sets the package count of one accepted pickup request, found by pickup_id, and stamps its
 * updated_on with the current time. The pickup's booking id list is emptied first. When no pickup
 * matches, only an error is logged and nothing is written.
 */
package app.controller;

import android.util.Log;

import app.util.AppUtils;
import app.util.DebugLog;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

public class UpdatePickupPackageCount implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String pickupId;
    public final int packageCount;

    public UpdatePickupPackageCount(ControllerRealm controller, String pickupId, int packageCount) {
        this.controller = controller;
        this.pickupId = pickupId;
        this.packageCount = packageCount;
    }

    @Override
    public void execute(Realm realm) {
        PojoAcceptedRequest pickup;
        RealmQuery query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("pickup_id", String.valueOf(pickupId));
        pickup = (PojoAcceptedRequest) query.findFirst();
        if (pickup != null) {
            if (pickup.getListBookingId() != null) {
                // Clearing a Realm list removes only the links; the booking id rows themselves
                // stay stored.
                pickup.getListBookingId().clear();
            }
            AppUtils.logLong('i', "ControllerRealm",
                    "Pickup package count: " +
                            pickup.getListBookingId().size());
            // The count is stored as text; for example, 3 becomes "3".
            pickup.setPackage_count(String.valueOf(packageCount));
            pickup.setUpdated_on(DateFormatter.editable.now());
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Updating Pickup (PojoAcceptedRequest) failed!");
        }
    }
}
