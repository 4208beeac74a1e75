/*
 * Receives fused location fixes through a PendingIntent that points back at this service. Each new
 * coordinate goes to Firebase when the network is up, or to the local Realm store when it is not.
 * requestLocationUpdatesIfPermitted registers the PendingIntent and removeLocationUpdates
 * unregisters an equal one. Each delivered intent passes from onHandleIntent to
 * handleLocationResult on the IntentService worker thread. Repeated coordinates are filtered
 * against the last position held in LocationHolder's static fields, and each handled fix ends by
 * fetching interval data again.
 */
package id.paket.paketfordriver.service;

import android.Manifest;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.service.IntervalDataListener;
import app.service.ServiceCallback;
import app.controller.ControllerRealm;
import app.controller.FirebaseController;
import app.util.AppUtils;
import app.util.LocationHolder;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoLocation;

public final class LocationUpdateService extends IntentService {
    public LocationUpdateService() {
        super("LocationUpdateService");
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        // Only the action set in createLocationPendingIntent is processed; any other action is
        // logged and dropped.
        switch (action) {
            case "ACTION_HANDLE_LOCATION":
                handleLocationResult(intent);
                break;
            default:
                Log.w("LocationUpdateService", "onHandleIntent(), unhandled action: " + action);
                break;
        }
    }

    /**
     * Does nothing without a connected client or fine-location permission; the update interval
     * comes from the app-wide LocationRequest that MyApp holds.
     */
    public void requestLocationUpdatesIfPermitted(final Context context, GoogleApiClient googleApiClient) {
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            return;
        }

        final boolean permissionGranted = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
            AppUtils.logDebug("new location","new location"+MyApp.Companion.getInstance().getLocationRequest().getInterval());
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    MyApp.Companion.getInstance().getLocationRequest(),
                    createLocationPendingIntent(this));
        }
    }

    public void removeLocationUpdates(final GoogleApiClient googleApiClient) {
        // The PendingIntent is rebuilt with the same target, action and request code used when
        // updates were requested, so the fused API can match it to the registration being removed.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // stop location updates
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient,
                    createLocationPendingIntent(this));
        }
    }

    public final void handleLocationResult(final Intent intent) {
        if (!LocationResult.hasResult(intent)) {
            AppUtils.logDebug("LocationUpdateService", "No location result in supplied intent");
            return;
        }
        LocationResult result = LocationResult.extractResult(intent);
        if (result == null) {
            AppUtils.logDebug("LocationUpdateService", "LocationResult is null in supplied intent");
            return;
        }

        final Location location = result.getLastLocation();
        AppUtils.logDebug("new location","lat "+location.getLatitude()+" lon "+location.getLongitude());
        AppUtils.logDebug("LocationUpdateService", "Location found");
        PojoLocation loc = new PojoLocation();
        loc.lat = location.getLatitude();
        loc.lon = location.getLongitude();

        // Network state picks where the fix goes: when connected it goes to Firebase with a
        // ServiceCallback, otherwise it is saved in Realm. In both branches the last location is
        // recorded first.
        if (AppUtils.isNetworkConnected(LocationUpdateService.this)) {
            FirebaseController.INSTANCE.goOnline();
            if (!isSameLocation(loc)) {
                saveLastLocation(loc);
                FirebaseController.INSTANCE.saveLocation(loc, new ServiceCallback(this));
            }
        } else {
            if (!isSameLocation(loc)) {
                saveLastLocation(loc);
                ControllerRealm.getInstance().saveLocation(loc.lat,
                        loc.lon);
            }
        }

        // Runs for every delivered fix, duplicate or not, so interval data is fetched again each
        // time.
        registerLocationCallback();
    }

    // keeps the last handled location in memory
    public final void saveLastLocation(PojoLocation location) {
        LocationHolder.lastLatitude = location.lat;
        LocationHolder.lastLongitude = location.lon;
    }

    /**
     * Compares the doubles for exact equality with the last saved coordinates: lat -6.2, lon 106.8
     * after a saved -6.2, 106.8 counts as the same, while -6.20001 does not. Before the first
     * save, the comparison uses whatever values LocationHolder starts with.
     */
    public final boolean isSameLocation(PojoLocation location) {
        return location.lat == LocationHolder.lastLatitude &&
                location.lon == LocationHolder.lastLongitude;
    }

    public final void registerLocationCallback() {
        FirebaseController.INSTANCE
                .fetchIntervalData(
                        new IntervalDataListener(this));
    }

    public final PendingIntent createLocationPendingIntent(final Context context) {
        final Intent startServiceIntent = new Intent(context, LocationUpdateService.class);
        startServiceIntent.setAction("ACTION_HANDLE_LOCATION");
        // Request code 1 with FLAG_UPDATE_CURRENT keeps a single PendingIntent for this service
        // and action, updating its extras instead of creating another one.
        return PendingIntent.getService(context, 1, startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
