/*
 * Uploads locally stored pickups one at a time, then handover records, and reports progress to the
 * app through local broadcasts. onHandleIntent calls syncNextPop, which serializes the first
 * pending pickup and sends it. When the reply succeeds, the pickup is marked synced in Realm and
 * the service is handed to a callback; continueSync is the static entry that runs syncNextPop
 * again. When no pickups remain, syncPohData sends the pending handover. Once nothing is pending,
 * it removes yesterday's data, resets the shared isSyncing flag and broadcasts completion.
 */
package id.paket.paketfordriver.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import app.service.PickupSyncContinueCallback;
import app.service.PickupUpdatedCallback;
import app.controller.AppStorage;
import app.controller.ControllerRealm;
import app.controller.ImageDecoder;
import app.controller.PickupApi;
import app.api.PojoListener;
import app.util.AppUtils;
import app.util.DebugLog;
import app.util.LocationHolder;

import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoHandoverSyncData;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupSyncData;
import id.paket.paketfordriver.pojo.PojoPop;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickupSyncService extends IntentService implements PojoListener {
    /**
     * The pickup being uploaded; each call to syncNextPop replaces it with the first pending one.
     */
    public PojoPop currentPop;
    /**
     * Set from each handled intent and sent as EXTRA_NEXT_ACTION only in the final completion
     * broadcast; intermediate broadcasts send -1 instead.
     */
    public int nextAction;

    /**
     * This static flag is shared by all instances. While it is true, new intents are dropped. It
     * is cleared only when everything is uploaded or onResponseFailure receives an error.
     */
    public static boolean isSyncing = false;

    public PickupSyncService() {
        super("id.paket.paketfordriver.service.SyncService");
    }

    // continues syncing with the next pending pickup
    public static void continueSync(PickupSyncService service) {
        service.syncNextPop();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (!isSyncing) {
            AppUtils.logDebug("PickupSyncService", "Handle intent pickup service : " + intent);
            if (intent != null) {
                // A null intent gives 0, and an intent without the extra gives -83748.
                nextAction = intent.getIntExtra("EXTRA_NEXT_ACTION", -83748);
            } else {
                nextAction = 0;
            }

            AppUtils.logDebug("PickupSyncService", "Handle service intent. Intent action: " +
                    "pickup service" + " " + nextAction);
            syncNextPop();
        }
    }

    public final void syncNextPop() {
        isSyncing = true;
        // The first pickup is always taken, so a pickup marked as synced must drop out of
        // getUnuploadedPops. If it does not, the same pickup is sent again.
        List<PojoPop> pops = ControllerRealm.getInstance().getUnuploadedPops();
        DebugLog.log(4, "PickupSyncService - Pickup item to sync size: " + pops.size());
        if (pops.size() > 0) {
            // take the first pending pickup
            currentPop = pops.get(0);
            AppUtils.logDebug("PickupSyncService", "id " + currentPop.realmGet$pickup_id() +
                    " is " + "uploaded " + currentPop.realmGet$uploaded());
            AppUtils.logDebug("PickupSyncService", "Pickup package size: " +
                    currentPop.realmGet$packageCount());
            if (currentPop != null) {
                Gson gson = new Gson();

                Map<String, String> JSON_pod = new HashMap<>();

                // Proof-of-pickup fields go into a flat map of strings; numbers are converted to
                // text so the whole map serializes as one JSON object of string values.
                JSON_pod.put("pic", currentPop.realmGet$pic());
                JSON_pod.put("input_on",  currentPop.realmGet$input_on());
                JSON_pod.put("lat", String.valueOf(currentPop.realmGet$lat()));
                JSON_pod.put("lon", String.valueOf(currentPop.realmGet$lon()));
                JSON_pod.put("sign", currentPop.realmGet$sign());
                JSON_pod.put("packageCount", String.valueOf(currentPop.realmGet$packageCount()));
                JSON_pod.put("moneyReceived",
                        String.valueOf(currentPop.realmGet$moneyReceived()));
                JSON_pod.put("status_code", currentPop.realmGet$statusCode());

                // A note "fragile,heavy" becomes the JSON array text ["fragile","heavy"]. That
                // text is stored as a string value in the map, so it is encoded twice in the final
                // JSON.
                if (!TextUtils.isEmpty(currentPop.realmGet$simplePickupNote()) &&
                        currentPop.realmGet$simplePickupNote() != null) {
                    JSON_pod.put("simple_pickup_note", gson.toJson(currentPop.realmGet$simplePickupNote().split(",")));
                }

                // The photo is decoded from app storage with factor 2, then passed to scaleBitmap
                // with 500 by 500. It is JPEG-compressed at quality 10 and Base64 encoded with
                // DEFAULT flags, which insert line breaks. The unscaled bitmap is recycled as soon
                // as a distinct scaled copy exists, and the scaled one after encoding.
                if (!TextUtils.isEmpty(currentPop.realmGet$photoFile())) {
                    Bitmap photo = ImageDecoder.INSTANCE.decodeBitmap(
                            AppStorage.INSTANCE.getFile(currentPop.realmGet$photoFile()), 2);
                    if (photo != null) {
                        Bitmap scaledPhoto = ImageDecoder.INSTANCE.scaleBitmap(photo, 500, 500);
                        if (photo != null && photo != scaledPhoto) {
                            if (!photo.isRecycled()) {
                                photo.recycle();
                            }
                        }

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        scaledPhoto.compress(Bitmap.CompressFormat.JPEG, 10, bytes);
                        String encoded = Base64.encodeToString(bytes.toByteArray(),
                                Base64.DEFAULT);
                        JSON_pod.put("photo", encoded);

                        if (!scaledPhoto.isRecycled()) {
                            scaledPhoto.recycle();
                        }
                    }

                }

                String JSON_pod_string = gson.toJson(JSON_pod);

                // prepare pop data to be sent to server
                List<PojoBookingId> pojoBookingIds = currentPop.realmGet$listBooking();

                // Holds one JSON string per booking, in list order. The array is serialized again
                // when sent, so the server receives a JSON array of JSON-object strings.
                String[] JSON_pickup = new String[pojoBookingIds.size()];

                for (int i = 0; i < pojoBookingIds.size(); i++) {
                    PojoBookingId pojoBookingId = pojoBookingIds.get(i);
                    String bookingId = pojoBookingId.getBooking_id();
                    // booking_id falls back to the reference code when it is empty or contains
                    // FROM_SCAN: a booking_id "123FROM_SCAN" with reference code "R1" is sent as
                    // "R1".
                    if (TextUtils.isEmpty(pojoBookingId.getBooking_id())) {
                        bookingId = pojoBookingId.getReferenceCode();
                    } else if (bookingId.contains("FROM_SCAN")) {
                        bookingId = pojoBookingId.getReferenceCode();
                    }

                    Map<String, String> jsonPickup = new HashMap<>();
                    jsonPickup.put("from_tariff_code", pojoBookingId.getFrom_tariff_code());
                    jsonPickup.put("to_tariff_code", pojoBookingId.getTo_tariff_code());
                    jsonPickup.put("weight", String.valueOf(pojoBookingId.getWeight()));
                    jsonPickup.put("service", pojoBookingId.getService());
                    jsonPickup.put("booking_id", bookingId);
                    jsonPickup.put("reference_code", pojoBookingId.getReferenceCode());
                    jsonPickup.put("tariff", pojoBookingId.getTariff());
                    jsonPickup.put("note", pojoBookingId.getNote());
                    jsonPickup.put("content", pojoBookingId.getContent());
                    jsonPickup.put("insured_value", (pojoBookingId.getInsured_value()));
                    // With no insured value or no insurance vendor (as the package list reads
                    // it), the premium is "0" and vendor_insurance_id is left out.
                    if (TextUtils.isEmpty(pojoBookingId.getInsured_value()) || pojoBookingId.realmGet$vendor_insurance() == null) {
                        jsonPickup.put("premi_value", "0");
                    } else {
                        jsonPickup.put("vendor_insurance_id", (pojoBookingId.realmGet$vendor_insurance().realmGet$id()));
                        // The premium is computed by AppUtils.calculateInsurance from the vendor
                        // insurance record and the insured value string, then stored as text.
                        jsonPickup.put("premi_value", String.valueOf(AppUtils.calculateInsurance(
                                pojoBookingId.realmGet$vendor_insurance(), pojoBookingId.getInsured_value())));
                    }

                    // The boolean is sent as the text "1" or "0".
                    jsonPickup.put("is_scanned", pojoBookingId.isScanned() ? "1" : "0");

                    JSON_pickup[i] = gson.toJson(jsonPickup);
                }
                // The reply arrives in onResponseSuccess on success or in onResponseFailure on error.
                PickupApi.INSTANCE.syncPickup(currentPop.realmGet$pickup_id(), JSON_pod_string,
                        gson.toJson(JSON_pickup), null,this);
            } else {
                AppUtils.logLong('e', "PickupSyncService",
                        "POD NULL. Cancel sync.");
                syncPohData();
            }
        } else {
            // no pickups left, go on with the handover data
            syncPohData();
        }
    }

    /**
     * The handover record being uploaded, kept so that onResponseSuccess marks this same record as
     * synced.
     */
    public PojoPOH currentPoh;
    /**
     * Builds a handover upload from the pending POH: its signature and optional photo, its booking
     * list, and its distinct pickup ids. When no POH is pending, it removes yesterday's data,
     * clears isSyncing and broadcasts status 1 with the stored nextAction.
     */
    public final void syncPohData() {
        PojoPOH pojoPOH = ControllerRealm.getInstance().getPendingPoh();
        if (pojoPOH != null) {
            currentPoh = pojoPOH;
            Gson gson = new Gson();

            Map<String, String> JSON_POD = new HashMap<>();
            JSON_POD.put("sign", pojoPOH.getSign());

            if (!TextUtils.isEmpty(pojoPOH.getPhotoFile())) {
                Bitmap photo = ImageDecoder.INSTANCE.decodeBitmap(
                        AppStorage.INSTANCE.getFile(pojoPOH.getPhotoFile()), 2);
                if (photo != null) {
                    // Unlike the pickup photo, this one is stretched to exactly 1280 by 1280 with
                    // filtering off, whatever its original shape, before the quality-10 JPEG
                    // encode.
                    Bitmap scaledPhoto = Bitmap.createScaledBitmap(photo, 1280, 1280, false);

                    if (photo != null && photo != scaledPhoto) {
                        if (!photo.isRecycled()) {
                            photo.recycle();
                        }
                    }

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    scaledPhoto.compress(Bitmap.CompressFormat.JPEG, 10, bytes);
                    String encoded = Base64.encodeToString(bytes.toByteArray(),
                            Base64.DEFAULT);
                    JSON_POD.put("photo", encoded);

                    if (!scaledPhoto.isRecycled()) {
                        scaledPhoto.recycle();
                    }
                }
            }


            String POD_JSON_String = gson.toJson(JSON_POD);

            List<PojoBookingId> bookingIds = pojoPOH.getListPackage();
            String[] JSON_bookings = new String[bookingIds.size()];
            List<String> pickupIds = new ArrayList<>();
            for (int i = 0; i < bookingIds.size(); i++) {
                PojoBookingId pojoBookingId = bookingIds.get(i);
                // Uses the same booking_id fallback as for pickups: an empty value, or one
                // containing FROM_SCAN, is replaced by the reference code.
                String bookingId = pojoBookingId.getBooking_id();
                if (TextUtils.isEmpty(pojoBookingId.getBooking_id())) {
                    bookingId = pojoBookingId.getReferenceCode();
                } else if (bookingId.contains("FROM_SCAN")) {
                    bookingId = pojoBookingId.getReferenceCode();
                }

                // A booking whose chosen id contains LocationHolder.EXCLUDED_BOOKING_ID gets no
                // entry, so its slot in the fixed-size array stays null. Its pickup id is still
                // collected below.
                if (!bookingId.contains(LocationHolder.EXCLUDED_BOOKING_ID)) {
                    Map<String, String> jsonBookings = new HashMap<>();
                    jsonBookings.put("pickup_id", pojoBookingId.getPickup_id());
                    jsonBookings.put("booking_id", bookingId);
                    jsonBookings.put("reference_code", pojoBookingId.getReferenceCode());

                    JSON_bookings[i] = gson.toJson(jsonBookings);
                }
                // Collects each pickup id once, in the order first seen: bookings from pickups A,
                // A, B give ["A","B"].
                if (!pickupIds.contains(pojoBookingId.getPickup_id())) {
                    pickupIds.add(pojoBookingId.getPickup_id());
                }
            }

            String JSON_bookings_string = gson.toJson(JSON_bookings);
            String pick_ups = gson.toJson(pickupIds);

            // The POH's driver id is sent as the vendor id argument of the handover call.
            String vendorId = pojoPOH.getDriverId();
            PickupApi.INSTANCE.syncHandover(vendorId,pick_ups,POD_JSON_String,
                    JSON_bookings_string,null,this);
        } else {
            // everything has been uploaded already..
            ControllerRealm.getInstance().removeYesterdayData();
            isSyncing = false;
            broadcastSyncStatus(nextAction, 1, "Semua data telah berhasil diupload.");

        }
    }

    /**
     * Routes a successful reply by its type. A pickup reply marks that pickup synced, using the id
     * the server returned. A handover reply marks currentPoh synced. A null reply, or one whose
     * success is not 1, does nothing here.
     */
    @Override
    public void onResponseSuccess(PojoBase response) {
        AppUtils.logLong('i', "PickupSyncService",
                "Volley Success response. Response: " + response);
        if (response == null) {
            return;
        }

        if (response.success == 1) {
            if (response instanceof PojoPickupSyncData) {
                PojoPickupSyncData data = (PojoPickupSyncData) response;
                DebugLog.log(4, "PickupSyncService - Finishing sync on service. Synced " +
                        "pickup " +
                        "id: " + data.pickup_id);
                syncPopById(data.pickup_id);

            } else if (response instanceof PojoHandoverSyncData) {
                AppUtils.logDebug("PickupSyncService","handover success ");
                syncPoh(currentPoh);

            }
        }
    }

    @Override
    public boolean onResponseFailure(PojoBase errorResponse) {
        AppUtils.logLong('e', "PickupSyncService", "Volley ERROR response. ERROR Response: " + errorResponse);
        if (errorResponse != null) {
            if (errorResponse.success == 0) {
                broadcastSyncStatus(-1, 3,
                        "Gagal, Pickup tidak bisa diupload. \n" +
                        "\"" + (!TextUtils.isEmpty(errorResponse.msg) ? errorResponse.msg : "") + "\"");
            }
        }
        isSyncing = false;
        return false;
    }

    @Override
    public void onResponseDone(PojoBase updatedResponse) {
        AppUtils.logLong('v', "PickupSyncService",
                "Volley finished response.");
        if (updatedResponse != null) {
            if (updatedResponse.success == 0) {
                broadcastSyncStatus(-1, 5,
                        "Upload data gagal. " + updatedResponse.msg);
            }
        }
    }

    @Override
    public void onRequestSent(PojoBase deletedResponse) {
        broadcastSyncStatus(-1, 0,
                "Mulai upload data.");
    }

    /**
     * Marks the pickup with this server-returned id as synced; PickupUpdatedCallback receives the
     * service for the next step.
     */
    public final void syncPopById(String id) {
        AppUtils.logDebug("pop sync",id);
        ControllerRealm.getInstance().markPopSynced(id,
                new PickupUpdatedCallback(this));
    }

    /**
     * Marks the handover record as synced and passes the service to PickupSyncContinueCallback for
     * the next step.
     */
    public final void syncPoh(PojoPOH poh) {
        ControllerRealm.getInstance().markPohSynced(poh,
                new PickupSyncContinueCallback(this));
    }

    /**
     * Sends a local broadcast whose action is the service's own name string, carrying nextAction,
     * a status code and a message. The codes used here are 0 for request sent, 1 for all uploaded,
     * 3 for failure and 5 for a failed finish.
     */
    public final void broadcastSyncStatus(int nextAction, int status, String message) {
        Intent localIntent =
                new Intent("id.paket.paketfordriver.service.SyncService");
        localIntent.putExtra("EXTRA_NEXT_ACTION", nextAction);
        localIntent.putExtra("EXTRA_SERVICE_SYNC_STATUS", status);
        localIntent.putExtra("EXTRA_SERVICE_SYNC_STATUS_MESSAGE", message);
        // Broadcasts the Intent to receivers in this application.
        AppUtils.logDebug("PickupSyncService","Finish sync Is broadcasted --> " +
                LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent));
    }


    public static void startPickupSync(AppCompatActivity activity) {
        // Starts the service only when it is not already running, with EXTRA_NEXT_ACTION set to 2;
        // onHandleIntent stores this value and the completion broadcast echoes it.
        if (!AppUtils.isServiceRunning(PickupSyncService.class, activity)) {
            IntentFilter statusIntentFilter = new IntentFilter(
                    "id.paket.paketfordriver.service.SyncService");
            AppUtils.logDebug("PickupSyncService","init pickup service");
            Intent serviceIntent =
                    new Intent(activity,
                            PickupSyncService.class);
            serviceIntent.putExtra("EXTRA_NEXT_ACTION", 2);
            activity.startService(serviceIntent);
        }

    }
}
