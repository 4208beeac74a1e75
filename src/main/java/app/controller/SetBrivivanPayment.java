/*
 * Transaction that records a payment for a set of bookings. Every delivery record whose booking id
 * is in the array is marked paid and given the payment JSON as text, and the POD with the same
 * reference code gets the same JSON, created if absent. When no delivery matches, only an error is
 * logged.
 */
package app.controller;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.util.DebugLog;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;

import org.json.JSONObject;

public class SetBrivivanPayment implements Realm.Transaction {
    public final ControllerRealm controller;
    public final String[] bookingIds;
    public final JSONObject payment;

    public SetBrivivanPayment(ControllerRealm controller, String[] bookingIds, JSONObject payment) {
        this.controller = controller;
        this.bookingIds = bookingIds;
        this.payment = payment;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        query.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        RealmResults<PojoBookingDeliver> delivers = query.findAll();
        if (delivers.size() > 0) {
            PojoPOD pod;
            RealmQuery<PojoPOD> podQuery;
            for (PojoBookingDeliver deliver : delivers) {
                // The paid flag is stored as the string "true", not a boolean.
                deliver.setBrivivanPaid("true");
                // toString serialises the JSON object, and the same text goes into both the
                // delivery and the POD.
                deliver.setBrivivanPaymentData(payment.toString());

                //Also save to POD data
                podQuery = realm.where(PojoPOD.class);
                podQuery.equalTo("referenceCode", deliver.getReferenceCode());
                pod = podQuery.findFirst();
                // A new POD is unmanaged until the copyToRealmOrUpdate below inserts it; an
                // existing one is updated there instead.
                if (pod == null) {
                    pod = new PojoPOD();
                    pod.setReferenceCode(deliver.getReferenceCode());
                }
                pod.setBrivivanPaymentData(payment.toString());
                // Runs once per delivery, so deliveries sharing a reference code write the same
                // POD more than once with identical data.
                realm.copyToRealmOrUpdate(pod);
            }
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Delivery item not found on Realm");
        }
    }
}
