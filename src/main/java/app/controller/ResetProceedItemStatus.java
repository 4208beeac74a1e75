package app.controller;

import app.util.AppUtils;

import app.booking.proxy.ba;
import app.booking.proxy.qa;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

/**
 * Transaction for deliveries whose item status is 0, a value UpdateDeliveryTransaction never sets.
 */
public class ResetProceedItemStatus implements ba.a_2 {

    public final ControllerRealm controller;

    public ResetProceedItemStatus(ControllerRealm controller) {
        this.controller = controller;
    }

    @Override
    public void a(ba realm) {
        qa query = realm.d(PojoBookingDeliver.class);
        query.a(PojoBookingDeliver.KEY_ITEMSTATUS, Integer.valueOf(0));
        // The work on the matched set runs inside this log argument, so dropping the log call
        // would drop that work too.
        AppUtils.logLong('w', "ControllerRealm",
                "Un proceed item deleted --> " + query.f().c());
    }
}
