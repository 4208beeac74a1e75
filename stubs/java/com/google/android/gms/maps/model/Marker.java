// Plain stand-in for Google Maps (it draws through Google Play services, a host program on the phone):
// a marker that GoogleMap.addMarker made; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Nothing is drawn, so there is no info window to show. */
    public void showInfoWindow() {
    }
}
