// Plain stand-in for Google Play services' fused location (Play services is a host program on the
// phone): receives the fixes that LocationServices.FusedLocationApi takes from LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
