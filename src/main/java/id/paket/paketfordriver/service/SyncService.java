package id.paket.paketfordriver.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivan.couriersdk.Payment;
import com.brivivan.couriersdk.StatusEnquiryCallback;

import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.preference.PreferenceHelper;
import app.api.PojoListener;
import app.service.SyncPaymentCallback;
import app.service.PaymentSession;
import app.util.ActivationHelper;
import app.util.DebugLog;
import app.util.AppUtils;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoSync;

import java.util.List;

/**
 * <p>
 * This is just a plain IntentService. It will process all the {@link #onHandleIntent(Intent) Intent}s requested.
 */
public class SyncService extends IntentService implements PojoListener {

    /**
     * <p>
     * The activity that hosts the brivivan payment SDK.
     */
    public AppCompatActivity paymentSdk;
    /**
     * <p>
     * The current delivery being processed.
     */
    public PojoBookingDeliver currentDelivery;
    /**
     * <p>
     * Next action is an integer representing an action. See {@link #broadcastSyncStatus(int, int, String)} for its usage.
     */
    public int nextAction;

    public SyncService() {
        super(SyncService.class.getName());
    }

    /**
     * <p>
     * Accessor for the {@link #currentDelivery} of the given service.
     */
    public static PojoBookingDeliver getCurrentDelivery(SyncService service) {
        return service.currentDelivery;
    }

    @Override
    public boolean onResponseFailure(PojoBase pojoBase) {
        // Always returns false. A "next_sync" message continues with the next pending delivery.
        // Any other result stops the loop with status 3, which requires currentDelivery to be set.
        DebugLog.log(Log.ERROR, "SyncService - Error sync on service");
        if (pojoBase != null && !TextUtils.isEmpty(pojoBase.msg) && pojoBase.msg.equals("next_sync")) {
            syncNextDelivery();
        } else {
            broadcastSyncStatus(-1, 3, "Gagal, Delivery ref: " + currentDelivery.getReferenceCode() + " gagal diupload.");
        }
        return false;
    }

    @Override
    public void onResponseDone(PojoBase object) {
        if (object != null) {
            DebugLog.log(Log.INFO, "SyncService - Finished sync on service. Pojo base: " + object.toString());
        }
    }

    @Override
    public void onRequestSent(PojoBase object) {
        DebugLog.log(Log.VERBOSE, "SyncService - Start sync on service");
        // Reports status 0 with what = -1, so receivers can tell a start from the final result.
        broadcastSyncStatus(-1, 0, "Mulai upload data.");
    }

    /**
     * Called to handle the next action request of the service. It starts uploading the pending deliveries one by one.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // Without the extra, nextAction is -83748; with a null intent it is 0. The value is only
        // used in the final success broadcast.
        nextAction = intent != null ? intent.getIntExtra("EXTRA_NEXT_ACTION", -83748) : 0;
        AppUtils.logDebug("SyncService", "Handle service intent. Intent action: " + nextAction);
        syncNextDelivery();
    }

    /**
     * <p>
     * Runs {@link #enquireStatus(String, String, StatusEnquiryCallback)} on the given service.
     */
    public static void startStatusEnquiry(SyncService service, String stringTxnId, String stringRefCode,
            StatusEnquiryCallback callback) {
        service.enquireStatus(stringTxnId, stringRefCode, callback);
    }

    /**
     * Processes only the first pending delivery, then waits for a callback. onResponseSuccess, or the
     * "next_sync" message in onResponseFailure, calls this again, so the loop ends only when no
     * deliveries remain.
     */
    public final void syncNextDelivery() {
        // Re-read on every step so enquireStatus uses the activity current at that moment. When it
        // is null, enquireStatus calls callback.onError(null) instead of starting a payment
        // session.
        paymentSdk = ((MyApp) getApplicationContext()).getCurrentActivity();
        List<PojoBookingDeliver> deliverList = ControllerRealm.getInstance().getMergedUnsyncedDeliveries();
        DebugLog.log(Log.INFO, "SyncService - Delivery item to sync size: " + deliverList.size());
        if (deliverList.size() > 0) {
            currentDelivery = new PojoBookingDeliver(deliverList.get(0));
            // A delivery with a non-zero COD amount whose payment data is non-null and empty is
            // submitted directly. Null or non-empty payment data first goes through a status
            // enquiry.
            if (currentDelivery.getCodAmount() != 0) {
                if (currentDelivery.getBrivivanPaymentData() != null
                        && currentDelivery.getBrivivanPaymentData().isEmpty()) {
                    PickupApi.INSTANCE.submitDelivery(this, currentDelivery, this);
                } else {
                    try {
                        enquireStatus(currentDelivery.getTransaction_id(), currentDelivery.getReferenceCode(), new SyncPaymentCallback(SyncService.this));
                    } catch (Exception ex) {
                        PickupApi.INSTANCE.submitDelivery(this, currentDelivery, this);
                    }
                }
            } else {
                PickupApi.INSTANCE.submitDelivery(this, currentDelivery, this);
            }
        } else {
            // Runs only when the pending list is empty. It is the only place the stored nextAction
            // is broadcast, with status 1.
            ControllerRealm.getInstance().removeYesterdayData();
            broadcastSyncStatus(nextAction, 1, "Semua data telah berhasil diupload.");
        }
    }

    public final void enquireStatus(String stringTxnId, String stringRefCode, StatusEnquiryCallback callback) {
        if (paymentSdk != null) {
            Payment brivivanPayment = new Payment(paymentSdk);
            ActivationHelper.INSTANCE.activate(paymentSdk,
                    new PaymentSession(this, stringRefCode, stringTxnId, brivivanPayment, callback));
        } else {
            callback.onError(null);
        }
    }

    @Override
    public void onResponseSuccess(PojoBase object) {
        // A null object is ignored, which ends the loop without any broadcast.
        if (object != null) {
            if (object.success == 1) {
                if (object instanceof PojoSync) {
                    PojoSync pojoSync = (PojoSync) object;
                    AppUtils.logDebug("cod_balance", pojoSync.cod_balance + "");
                    // Only a PojoSync carries a COD balance; other successful results leave the
                    // stored balance unchanged.
                    PreferenceHelper.INSTANCE.putDouble("SHARED_COD_BALANCE", pojoSync.cod_balance);
                }
                // Added only if absent, so the id list never holds duplicates. All deliveries with
                // these ids are marked synced before the next round, so the uploaded delivery is
                // not picked again.
                if (!currentDelivery.sameReceivedBookingId.contains(currentDelivery.getBooking_id())) {
                    currentDelivery.sameReceivedBookingId.add(currentDelivery.getBooking_id());
                }
                DebugLog.log(Log.INFO, "SyncService - Finishing sync on service");
                ControllerRealm.getInstance().markDeliveriesSynced(currentDelivery.sameReceivedBookingId);
                syncNextDelivery();
            } else {
                broadcastSyncStatus(-1, 5, "Delivery ref: " + currentDelivery.getReferenceCode() + " tidak bisa diupload.");
            }
        }
    }

    /**
     * <p>
     * Called to publish the status of the {@link SyncService}
     *
     * @param what         what's next after the sync done
     * @param status       status of the sync. {@code 0} if starting, {@code 1} if all data is uploaded, {@code 3} if the upload failed and {@code 5} if a delivery could not be uploaded.
     * @param statusMsg    the message describing the status
     */
    public final void broadcastSyncStatus(int what, int status, String statusMsg) {
        // The action is the class name, so receivers must register for exactly that string. The
        // returned boolean is only logged.
        Intent intent = new Intent(SyncService.class.getName());
        intent.putExtra("EXTRA_NEXT_ACTION", what);
        intent.putExtra("EXTRA_SERVICE_SYNC_STATUS", status);
        intent.putExtra("EXTRA_SERVICE_SYNC_STATUS_MESSAGE", statusMsg);
        boolean success = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        AppUtils.logDebug("SyncService", "Finish sync Is broadcasted --> " + success);
    }

}
