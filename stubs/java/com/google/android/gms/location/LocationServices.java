// Plain stand-in for Google Play services' fused location (Play services is a host program on the
// phone): FusedLocationApi hands on the fixes of Android's LocationManager (GPS for high accuracy,
// else the network provider), so a device, or Robolectric's ShadowLocationManager, feeds it.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    public static final Api<Void> API = new Api<>("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new ManagerBackedApi();

    private LocationServices() {
    }

    private static final class ManagerBackedApi implements FusedLocationProviderApi {
        /**
         * Registrations outlive the client: disconnect() leaves them running here, while the real
         * API drops a client's requests when it disconnects.
         */
        private final Map<Object, android.location.LocationListener> registered = new HashMap<>();

        private static LocationManager manager(GoogleApiClient client) {
            if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
            return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = manager(client);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            }
            return newest;
        }

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            register(client, request, listener, listener::onLocationChanged);
        }

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent callbackIntent) {
            final Context context = client.getContext();
            register(client, request, callbackIntent, location -> {
                // Each fix goes out in its own intent holding one Location; the real API can batch
                // several fixes into one result.
                Intent fix = new Intent().putParcelableArrayListExtra(LocationResult.EXTRA_LOCATIONS,
                        new ArrayList<>(Collections.singletonList(location)));
                try {
                    callbackIntent.send(context, 0, fix);
                } catch (PendingIntent.CanceledException e) {
                    removeLocationUpdates(client, callbackIntent);
                }
            });
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            unregister(client, listener);
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
            unregister(client, callbackIntent);
        }

        /** A new request for the same listener or PendingIntent replaces the old one. */
        private synchronized void register(GoogleApiClient client, LocationRequest request, Object key,
                                           android.location.LocationListener target) {
            LocationManager manager = manager(client);
            unregister(client, key);
            String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                    target, Looper.getMainLooper());
            registered.put(key, target);
        }

        private synchronized void unregister(GoogleApiClient client, Object key) {
            android.location.LocationListener target = registered.remove(key);
            if (target != null) manager(client).removeUpdates(target);
        }
    }
}
