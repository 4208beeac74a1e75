// Plain stand-in for Google Maps (it draws through Google Play services, a host program on the phone):
// a move of the camera, which the map, drawing nothing, doesn't apply.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
