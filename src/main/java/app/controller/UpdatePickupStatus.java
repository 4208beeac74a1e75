package app.controller;

import android.util.Log;

import app.order.status.OrderStatus;
import app.util.AppUtils;
import app.util.DebugLog;

import app.booking.proxy.ba;
import app.booking.proxy.qa;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

/**
 * Transaction that sets the status code, numeric code, label and update time on the pickup with
 * the given id.
 */
public class UpdatePickupStatus implements ba.a_2 {

    public final ControllerRealm controller;
    public final String pickupId;
    public final OrderStatus status;

    public UpdatePickupStatus(ControllerRealm controller, String pickupId, OrderStatus status) {
        this.controller = controller;
        this.pickupId = pickupId;
        this.status = status;
    }

    @Override
    public void a(ba realm) {
        PojoAcceptedRequest pojo;
        qa query = realm.d(PojoAcceptedRequest.class);
        // String.valueOf turns a null pickupId into the text "null" rather than passing null on.
        query.a("pickup_id", String.valueOf(pickupId));
        pojo = (PojoAcceptedRequest) query.g();
        // A missing pickup is only logged, and no record is created.
        if (pojo != null) {
            AppUtils.logDebug("Controller realm", "update pickup status to " + status.getCodeInt());
            pojo.setStatus(status.getCode());
            pojo.setStatus_number(status.getCodeInt());
            // The label comes from ControllerRealm for this status, so it follows the same status
            // as the code fields.
            pojo.setStatus_text(ControllerRealm.getStatusLabelFrom(controller, status));
            pojo.setUpdated_on(DateFormatter.editable.now());
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Updating Pickup (PojoAcceptedRequest) failed!");
        }
    }
}
