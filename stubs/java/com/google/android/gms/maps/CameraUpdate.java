// Plain stand-in for Google Maps (it draws through Google Play services, a host program on the phone):
// a move of the camera, applied to the camera position the map keeps.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
