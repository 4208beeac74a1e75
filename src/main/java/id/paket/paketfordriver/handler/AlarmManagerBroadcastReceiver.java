/*
 * Gets one location fix when an alarm broadcast arrives, reports it and stores it. scheduleAlarm
 * sets a one-time RTC_WAKEUP alarm whose intent targets this receiver. onReceive holds a partial
 * wake lock, calls requestLocation and logs the current time. requestLocation either opens the
 * location settings screen when GPS is off, or registers this object for updates from the provider
 * picked by LocationManager. The first non-null fix in onLocationChanged goes to PickupApi,
 * updates are then removed, and the coordinates are copied into LocationHolder's static fields.
 */
package id.paket.paketfordriver.handler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.controller.PickupApi;
import app.util.LocationHolder;
import app.util.DebugLog;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver implements LocationListener {

    public final String TAG = "AlarmManagerBroadcastReceiver";
    /**
     * Created lazily on the first requestLocation call and reused after that; onLocationChanged
     * needs it to unregister.
     */
    public LocationManager locationManager;
    public Context context;

    /**
     * When GPS is off, this only shows a toast and starts the settings activity, so no fix follows
     * until another request is made after GPS is switched on.
     */
    public final void requestLocation(Context context){
        if (locationManager==null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps_enabled) {
            AppUtils.showToast(context, "Mohon aktifkan GPS anda.");
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The context here can be a receiver context rather than an activity, and starting an
            // activity from it requires a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            AppUtils.logLong('i',TAG,"GPS ENABLED");
            // An empty Criteria puts no accuracy or power limits on the choice, and passing false
            // to getBestProvider also allows providers that are currently disabled.
            Criteria criteria = new Criteria();

            String bestProvider = locationManager.getBestProvider(criteria, false);

            AppUtils.logDebug(TAG,"Providers: "+locationManager.getProviders(criteria, false));
            AppUtils.logDebug(TAG,"Request location with provider: " + bestProvider);
            if (!TextUtils.isEmpty(bestProvider)){
                // Updates come at most every 1000 ms and only after 10 m of movement;
                // onLocationChanged unregisters after the first fix, so this acts as a single
                // request.
                locationManager.requestLocationUpdates(bestProvider, 1000, 10, this);
            } else {
                AppUtils.showToast(context,"Mohon pastikan gps anda aktif.");
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Saved on each broadcast.
        this.context =context;
        AppUtils.logLong('v',TAG, "On receive. Intent: "+intent );

        //define wake lock
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while this method works, even with the screen
        // off.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        //wake up CPU
        wl.acquire();

        Bundle extras = intent.getExtras();
        StringBuilder msgStr = new StringBuilder();

        // The "onetime" extra is only put on the intent by scheduleAlarm; other intents default to
        // false and get no prefix.
        if(extras != null && extras.getBoolean("onetime",Boolean.FALSE)){
            //Set when the intent comes from the one-time alarm.
            msgStr.append("One time Timer : ");
        }
        requestLocation(context);
        // A 12-hour clock with Locale.US, so 14:05:09 is logged as "02:05:09 PM" whatever the
        // device locale is.
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a", Locale.US);
        Date now = new Date();
        msgStr.append(formatter.format(now));
        AppUtils.logLong('i',TAG,"Paket ID time: "+msgStr);
        wl.release();
    }

    /**
     * Sets a single alarm for the current wall-clock time, so it fires at once and wakes the
     * device if it is asleep. The receiver is targeted explicitly and the "onetime" extra is
     * marked true.
     */
    public void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intentForAlarm = new Intent(context, AlarmManagerBroadcastReceiver.class);
        intentForAlarm.putExtra("onetime", Boolean.TRUE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentForAlarm, 0);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
    }

    /**
     * Receives fixes that result from requestLocation; a null location is logged and ignored.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location==null) {
            AppUtils.logLong('e', TAG, "LOCATION || CONTEXT NULL. Location: " + location);
            return;
        }

        // A NullPointerException anywhere in this block is logged and the remaining steps are
        // skipped.
        try {
            // Coordinates are sent as decimal strings, tagged with the source label "Alarm
            // receiver".
            PickupApi.INSTANCE.updateDriverLocation(location.getLatitude()+"",location.getLongitude()+"", "Alarm receiver");
            // Unregisters after this first fix, so the updates registered in requestLocation stop
            // here.
            locationManager.removeUpdates(this);
            PojoLocation pojoLocation = new PojoLocation();
            pojoLocation.lat = location.getLatitude();
            pojoLocation.lon = location.getLongitude();
            saveLocation(pojoLocation);
        }catch (NullPointerException e){
            DebugLog.log(Log.INFO, "Null on onlocation changed method " + e.getMessage());
        }
    }

    /**
     * Writes into static fields, so every instance and caller shares the last saved coordinates.
     */
    public final void saveLocation(PojoLocation loc){
        LocationHolder.latitude = loc.lat;
        LocationHolder.longitude = loc.lon;
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        AppUtils.logDebug(TAG,"On status change. Provider: "+s +", status: "+i+", extras: "+bundle);
    }

    @Override
    public void onProviderEnabled(String s) {
        AppUtils.logDebug(TAG,"On provider enabled: "+s);
    }

    @Override
    public void onProviderDisabled(String s) {
        AppUtils.logDebug(TAG,"On provider disabled: "+s);
    }
}
