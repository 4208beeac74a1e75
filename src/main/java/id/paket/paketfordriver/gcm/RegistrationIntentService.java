/*
 * Obtains a GCM registration token for the configured sender id, stores it under gcm_id and sets
 * sentTokenToServer to true; any exception sets that flag to false instead. In both cases a local
 * registrationComplete broadcast follows, so listeners must read sentTokenToServer to tell success
 * from failure.
 */
package id.paket.paketfordriver.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.DebugLog;

import com.google.android.gms.iid.InstanceID;

import id.paket.paketfordriver.R;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    public static final String[] topics = {"global"};

    public final void saveToken(String token) {
        PreferenceHelper.instance.putString("gcm_id", token);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String senderId = getString(R.string.gcm_sender_id);
            // IntentService runs onHandleIntent on a worker thread, which allows the blocking
            // getToken call.
            String token = instanceID.getToken(senderId, "GCM", null);

            AppUtils.logDebug("RegistrationIntentService", "GCM Registration Token: received");

            saveToken(token);

            PreferenceHelper.instance.putBoolean("sentTokenToServer", true);
        } catch (Exception e) {
            AppUtils.logDebug("RegistrationIntentService", "GCM Registration Token: register failed");
            DebugLog.log(Log.ERROR, "RegistrationIntentService - Failed to complete token refresh.", e);
            PreferenceHelper.instance.putBoolean("sentTokenToServer", false);
        }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
