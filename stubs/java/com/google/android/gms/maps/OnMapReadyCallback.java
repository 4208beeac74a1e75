// Plain stand-in for Google Maps (it draws through Google Play services, a host program on the phone):
// told when SupportMapFragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
