// Plain stand-in for Google Cloud Messaging's receiving service (play-services-gcm is not served; the
// pushes come through Google Play services, a host program on the phone). A push reaches the
// service as the intent Play services would start it with: action
// com.google.android.c2dm.intent.RECEIVE, the sender in the "from" extra and the payload in the
// other extras. Unlike the real one it calls onMessageReceived on the thread that starts it.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
