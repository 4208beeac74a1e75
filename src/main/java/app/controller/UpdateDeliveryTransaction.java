/*
 * Records the outcome of a delivery attempt on every stored booking in bookingIds and refreshes
 * each booking's proof-of-delivery record, in one Realm write transaction. Each booking takes the
 * receiver, vendor status, signature and photo file names and battery level given at construction,
 * plus the current date. The POD for its reference code is created if missing, then stamped with
 * the current time and LocationHolder's coordinates.
 */
package app.controller;

import android.util.Log;

import app.util.DebugLog;
import app.util.LocationHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.OrderedRealmCollection;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.Date;

public class UpdateDeliveryTransaction implements Realm.Transaction {

    public final ControllerRealm controller;
    public final String[] bookingIds;
    public final int batteryLevel;
    public final String receivedBy;
    public final PojoVendorStatus vendorStatus;
    public final String signatureFileName;
    public final String photoFileName;

    public UpdateDeliveryTransaction(ControllerRealm controller, String[] bookingIds, int batteryLevel,
                              String receivedBy, PojoVendorStatus vendorStatus,
                              String signatureFileName, String photoFileName) {
        this.controller = controller;
        this.bookingIds = bookingIds;
        this.batteryLevel = batteryLevel;
        this.receivedBy = receivedBy;
        this.vendorStatus = vendorStatus;
        this.signatureFileName = signatureFileName;
        this.photoFileName = photoFileName;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = realm.where(PojoBookingDeliver.class);
        query.in(PojoBookingDeliver.KEY_BOOKING_ID, bookingIds);
        OrderedRealmCollection<PojoBookingDeliver> deliveries = query.findAll();
        // When none of the ids is stored, only an error is logged and nothing is written.
        if (deliveries.size() > 0) {
            DebugLog.log(Log.INFO, "ControllerRealm - Update delivery item. Battery level: " +
                    batteryLevel + ", received by: \"" + receivedBy + '"');
            for (PojoBookingDeliver delivery : deliveries) {
                // Status "2" is written to every matched booking, whatever the vendor status.
                delivery.setStatus("2");
                // Any category containing "_SUCCESS" gives item status 1 and any other category
                // gives -1; for example, a category "X_SUCCESS" gives 1.
                delivery.setItemStatus(vendorStatus.realmGet$category().contains("_SUCCESS") ? 1 : -1);
                delivery.setReceived_by(receivedBy);
                delivery.setSignatureFileName(signatureFileName);
                delivery.setPhotoFileName(photoFileName);
                // The success code is one of the keys MergeSameReceivedDeliveries compares when it
                // folds entries together.
                delivery.setSuccessCode(vendorStatus.realmGet$status_code());
                delivery.setBatteryLevel(batteryLevel);
                delivery.setProceedDate(new Date());
                RealmQuery queryPOD = realm.where(PojoPOD.class);
                // The POD is matched on the literal field name "referenceCode", and only the first
                // hit is used.
                queryPOD.equalTo("referenceCode", delivery.getReferenceCode());
                PojoPOD pod = (PojoPOD) queryPOD.findFirst();
                if (pod == null) {
                    pod = new PojoPOD();
                    pod.setReferenceCode(delivery.getReferenceCode());
                }
                pod.setInput_on(DateFormatter.editable.now());
                // The coordinates are read from LocationHolder when execute runs, not when the
                // transaction object was built.
                pod.setLat(LocationHolder.lat);
                pod.setLon(LocationHolder.lon);
                // Inserts a newly built POD, or updates the stored one that has the same key.
                realm.copyToRealmOrUpdate(pod);
            }
        } else {
            DebugLog.log(Log.ERROR, "ControllerRealm - Delivery item not found on Realm");
        }
    }
}
