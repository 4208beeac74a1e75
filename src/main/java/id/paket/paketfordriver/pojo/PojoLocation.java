/*
 * GPS fix stored in Realm and keyed by its timeTrack value. toMap turns a fix into the key-value
 * shape used for Firebase Realtime Database writes. toString renders it as a small JSON-like text.
 * The realmGet$/realmSet$ methods satisfy PojoLocationAccessors by reading and writing the public
 * fields directly.
 */
package id.paket.paketfordriver.pojo;

import app.booking.proxy.PojoLocationAccessors;

import com.google.firebase.database.ServerValue;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

public class PojoLocation extends RealmObject implements PojoLocationAccessors {
    public double lat;
    public double lon;
    /**
     * Primary key, so two fixes that share a timeTrack value map to the same stored row key.
     */
    @PrimaryKey
    public long timeTrack;

    /**
     * The map keys are lat, lon and timestamp, not the field name timeTrack.
     */
    public Map<String, Object> toMap(){
        HashMap<String, Object> result = new HashMap<>();
        result.put("lat", lat);
        // A timeTrack of 0 means no local time was recorded. The server-time placeholder is then
        // sent, and Firebase replaces it with its own clock on write; any other value is sent as
        // it is.
        result.put("timestamp", timeTrack == 0 ? ServerValue.TIMESTAMP : timeTrack);
        result.put("lon", lon);
        return result;
    }

    @Override
    public String toString() {
        // All three numbers are wrapped in quotes, so a reader gets strings. For lat -6.2, lon
        // 106.8 and timeTrack 1000 the result is {"lat": "-6.2", "lon": "106.8", "timestamp":
        // "1000" }.
        return "{\"lat\": \"" + lat + "\", \"lon\": \"" + lon + "\", \"timestamp\": \"" + timeTrack +"\" }";
    }

    @Override
    public long realmGet$timeTrack() {
        return timeTrack;
    }

    @Override
    public void realmSet$timeTrack(long value) {
        this.timeTrack = value;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double value) {
        this.lat = value;
    }

    @Override
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(double value) {
        this.lon = value;
    }
}
