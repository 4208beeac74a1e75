/*
 * Writes a new status onto one accepted pickup request, found by pickup_id, inside a Realm write
 * transaction. The OrderStatus is stored three ways: its code, its integer code and the label from
 * controller.getStatusLabel. updated_on is also set to now. When no pickup matches, only an error
 * is logged.
 */
package app.controller;

import android.util.Log;

import app.order.status.OrderStatus;
import app.util.AppUtils;
import app.util.DebugLog;

import io.realm.Realm;
import io.realm.RealmQuery;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

public class UpdatePickupStatus implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String pickupId;
    public final OrderStatus status;

    public UpdatePickupStatus(ControllerRealm controller, String pickupId, OrderStatus status) {
        this.controller = controller;
        this.pickupId = pickupId;
        this.status = status;
    }

    @Override
    public void execute(Realm realm) {
        PojoAcceptedRequest pojo;
        RealmQuery query = realm.where(PojoAcceptedRequest.class);
        query.equalTo("pickup_id", String.valueOf(pickupId));
        pojo = (PojoAcceptedRequest) query.findFirst();
        if (pojo != null) {
            AppUtils.logDebug("Controller realm", "update pickup status to " + status.getCodeInt());
            pojo.setStatus(status.getCode());
            pojo.setStatus_number(status.getCodeInt());
            // The label comes from the controller; this is the only place this transaction reads
            // its controller field.
            pojo.setStatus_text(controller.getStatusLabel(status));
            pojo.setUpdated_on(DateFormatter.editable.now());
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Updating Pickup (PojoAcceptedRequest) failed!");
        }
    }
}
