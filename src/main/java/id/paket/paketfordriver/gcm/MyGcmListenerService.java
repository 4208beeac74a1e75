/*
 * Handles incoming GCM push messages. onMessageReceived parses the JSON under "data" into a
 * PojoNotification, and dispatchNotification then tries to deliver it inside the app:
 * "start_tracking" starts location updates, and any other page becomes a local broadcast whose
 * action is the page name. Only when nothing consumes the message does showNotification post a
 * system notification, choosing the target activity, the text and whether to vibrate and wake the
 * screen according to the page. Location updates go to LocationUpdateService through a
 * PendingIntent.
 */
package id.paket.paketfordriver.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.DebugLog;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.OrderedRealmCollection;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoNotification;
import id.paket.paketfordriver.service.LocationUpdateService;
import id.paket.paketfordriver.ui.findPickup.view.AcFind;
import id.paket.paketfordriver.ui.main.view.AcMain;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGcmListenerService extends com.google.android.gms.gcm.GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        DebugLog.log(Log.INFO, "GcmDriver - GCM data: " + data.toString());

        String message = data.getString("message");

        // Stays empty when the key is absent, which logs an error and shows no notification.
        String strDataNotif = "";
        if (data.containsKey("data")) {
            strDataNotif = data.getString("data");
        }

        PojoNotification pojoGcmNotification = null;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(strDataNotif)) {
            try {
                // Going through JSONObject first means malformed text fails with JSONException
                // before Gson sees it; without valid data, no notification is shown.
                JSONObject jsonObject = new JSONObject(strDataNotif);
                String jsonString = jsonObject.toString();
                pojoGcmNotification = gson.fromJson(jsonString, PojoNotification.class);
            } catch (JSONException e) {
                DebugLog.log(Log.ERROR, "PojoNotification could not parsed. Data: " + strDataNotif, e);
                e.printStackTrace();
            }
        } else {
            DebugLog.log(Log.ERROR, "GCM bundle not contains \"data\".");
        }

        AppUtils.logDebug("GcmDriver", "From: " + from);
        AppUtils.logDebug("GcmDriver", "Message: " + message);

        // A system notification appears only when dispatchNotification returns false: an empty
        // page, or no local receiver registered for the page action.
        if (pojoGcmNotification != null) {
            if (!dispatchNotification(pojoGcmNotification)) {
                showNotification(message, pojoGcmNotification);
            }
        } else {
            DebugLog.log(Log.ERROR, "GcmDriver - Notification data is NULL.");
        }
    }

    /**
     * Vibrates with twelve 500 ms steps that alternate between delay and vibration, 6 s in all,
     * without repeating (-1). It also holds a screen-waking bright wake lock for the same 6000 ms,
     * so the screen turns on while the device buzzes.
     */
    public final void alertDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500, 500};
        vibrator.vibrate(pattern, -1);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire(6000);
    }

    /**
     * Returns true when the message was consumed here, and false for an empty page.
     * "start_tracking" requests location updates and returns true whatever that request does. Any
     * other page is broadcast locally with the page as action and message "refresh", and the
     * result of sendBroadcast, true only if some receiver matched, becomes the return value.
     */
    public final boolean dispatchNotification(PojoNotification pojoGcmNotification) {
        if (pojoGcmNotification != null && !TextUtils.isEmpty(pojoGcmNotification.page)){
            if (!TextUtils.isEmpty(pojoGcmNotification.page) && pojoGcmNotification.page.equals("start_tracking")) {
                requestLocationUpdates(this, MyApp.Companion.getInstance().getComponent());
                return true;
            }

            Intent intent = new Intent(pojoGcmNotification.page);
            intent.putExtra("message", "refresh");
            // Only delivery_list with a package_count and refresh_pickup add an EXTRA_DIALOG text
            // for the receiver; other pages carry only the refresh message.
            if (!TextUtils.isEmpty(pojoGcmNotification.page) && pojoGcmNotification.page.equals("delivery_list")) {
                if (!TextUtils.isEmpty(pojoGcmNotification.package_count)) {
                    intent.putExtra("EXTRA_DIALOG", "Ada tambahan paket yang harus di antar sebanyak " + pojoGcmNotification.package_count + " paket.");
                }
            } else if (pojoGcmNotification.page.equals("refresh_pickup")) {
                intent.putExtra("EXTRA_DIALOG", "Data Pickup ada perubahan.");
            }
            return LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            return false;
        }
    }
	
	/**
	 * The Realm query counts accepted requests whose status is "On The Way", and that count
	 * decides the target of notifications without a page. For example, two such requests open
	 * AcFind, while three or more open AcMain.
	 */
	public final void showNotification(String message, PojoNotification pojoGcmNotification) {
        DebugLog.log(Log.INFO, "GcmDriver - Message arrived: " + message);

        boolean isNotifyUser = false;
        boolean isAlertDevice = false;

        Realm realm = Realm.getDefaultInstance();
        RealmQuery pickupQuery = realm.where(PojoAcceptedRequest.class);
        pickupQuery.equalTo("status_text", "On The Way");
        OrderedRealmCollection results = pickupQuery.findAllSorted("status_number", Sort.ASCENDING);

        Intent intent = new Intent();
        PendingIntent pendingIntent;

        // Notifications without a page arrive here because dispatchNotification returns false for
        // them.
        if(TextUtils.isEmpty(pojoGcmNotification.page)) {
            if (results != null && results.size() < 3) {
                intent.setClass(this, AcFind.class);
            } else {
                intent.setClass(this, AcMain.class);
            }
            isNotifyUser = true;
            isAlertDevice = true;
        } else {
            AppUtils.logDebug("page",pojoGcmNotification.page);
            if (pojoGcmNotification.page.equals("pickup_list")) {
                intent.setClass(this,AcMain.class);
                isNotifyUser = true;
                isAlertDevice = true;
            }else if (pojoGcmNotification.page.equals("delivery_list")) {
                intent.setClass(this,AcMain.class);
                if(!TextUtils.isEmpty(pojoGcmNotification.package_count)){
                    AppUtils.logDebug("package count isinya", pojoGcmNotification.package_count);
                    intent.putExtra("EXTRA_DIALOG", "Ada tambahan paket yang harus di antar sebanyak " + pojoGcmNotification.package_count + " paket.");
                }
                isNotifyUser = true;
                isAlertDevice = true;
            } else if (pojoGcmNotification.page.equals("chat")) {
                intent.setClass(this,AcMain.class);
                intent.putExtra("EXTRA_OPEN_PAGE", "chat");
                // For chat, the incoming message text is replaced by one naming the sender.
                message = String.format("Pesan baru dari %s", pojoGcmNotification.sender_name);

                // A stored is_chat_active of 1 suppresses both the notification and the alert; any
                // other value, default 0, notifies.
                int isChatActive = PreferenceHelper.instance.getInt2("is_chat_active", 0);
                if (isChatActive == 1) {
                    isNotifyUser = false;
                    isAlertDevice = false;
                } else {
                    isNotifyUser = true;
                    isAlertDevice = true;
                }
            } else if (pojoGcmNotification.page.equals("refresh_pickup")) {
                // refresh_pickup notifies without vibration or the wake lock.
                intent.setClass(this, AcMain.class);
                message = "Ada perubahan pickup data.";
                isNotifyUser = true;
            } else {
                intent.setClass(this, AcMain.class);
                isNotifyUser = true;
                isAlertDevice = true;
            }
        }

        // isAlertDevice only takes effect when isNotifyUser is set.
        if (isNotifyUser) {
            if(isAlertDevice){
                alertDevice();
            }
            // CLEAR_TOP finishes activities above an existing instance of the target so that it
            // comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 and notification id 0 are shared, so each new notification replaces
            // the previous one; FLAG_CANCEL_CURRENT drops the previous PendingIntent with its extras.
            pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setContentTitle(getString(R.string.title_push_notif));
            notificationBuilder.setContentText(message);
            notificationBuilder.setTicker(message);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            // Lollipop and later use a dedicated notification drawable; older versions fall back
            // to the launcher icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_lollipop);
            } else {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0,notificationBuilder.build());
        }
        // Closed whether or not a notification was posted.
        realm.close();
    }

    /**
     * Fixed request code 1 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call,
     * with its extras updated, aimed at the ACTION_HANDLE_LOCATION action of
     * LocationUpdateService.
     */
    public final PendingIntent createLocationIntent(final Context context) {
        Intent intentFlight = new Intent(context, LocationUpdateService.class);
        intentFlight.setAction("ACTION_HANDLE_LOCATION");
        return PendingIntent.getService(context, 1, intentFlight, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns silently when the client is null, when googleApiClient.isConnected() is false, or when fine
     * location is not granted.
     */
    public void requestLocationUpdates(Context context, GoogleApiClient googleApiClient) {
        if (googleApiClient == null) {
            return;
        }
        if (googleApiClient.isConnected()) {
            int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            AppUtils.logDebug("new location", "new location" + MyApp.Companion.getInstance().getLocationRequest().getInterval());
            // Updates use the app-wide LocationRequest from MyApp and arrive as intents to
            // LocationUpdateService rather than as callbacks in this class.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, MyApp.Companion.getInstance().getLocationRequest(), createLocationIntent(this));
        }
    }
}
