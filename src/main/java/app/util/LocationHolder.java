/*
 * Plain static holder with no methods or locking; any code may read and overwrite these values.
 */
package app.util;

import android.Manifest;

/**
 * Process-wide last known driver location, the permissions the app asks for, and the marker that
 * generated (dummy) booking ids carry.
 */
public final class LocationHolder {
    public static double latitude, longitude;
    public static double lat, lon;
    public static double lastLatitude, lastLongitude;
    public static String mapsUrl;

    /** Ends every booking id the app makes up itself; such bookings are counted, never uploaded. */
    public static String suffix = "DUMMY";
    /**
     * Copies the reference at class load; assigning suffix later changes neither this nor
     * EXCLUDED_BOOKING_ID.
     */
    public static String DUMMY_BOOKING = suffix;
    public static String EXCLUDED_BOOKING_ID = suffix;

    public static String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * DEFAULT and DEFAULT_VALUE point to the same array as permissions, so changing an element
     * through one changes all three.
     */
    public static String[] DEFAULT = permissions;
    public static String[] DEFAULT_VALUE = permissions;

    private LocationHolder() {
    }
}
