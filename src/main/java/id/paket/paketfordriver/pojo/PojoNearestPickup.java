/*
 * Pickup candidate whose six fields are all strings, including distance, lat and lon, and which
 * can be passed in an Android Parcel. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them, and CREATOR uses that constructor. Any numeric use of distance or
 * coordinates needs parsing by the caller.
 */
package id.paket.paketfordriver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PojoNearestPickup implements Parcelable {
    public String distance;
    public String lat;
    public String lon;
    public String pickup_id;
    public String address;
    public String name;

    /**
     * Must mirror writeToParcel's order: distance, lat, lon, pickup_id, address, name.
     */
    public PojoNearestPickup(Parcel in) {
        distance = in.readString();
        lat = in.readString();
        lon = in.readString();
        pickup_id = in.readString();
        address = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this exact public static field by name when it unparcels the class.
     */
    public static final Creator<PojoNearestPickup> CREATOR = new Creator<PojoNearestPickup>() {
        @Override
        public PojoNearestPickup createFromParcel(Parcel in) {
            return new PojoNearestPickup(in);
        }

        @Override
        public PojoNearestPickup[] newArray(int size) {
            return new PojoNearestPickup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this sequence requires the same change in the Parcel constructor, or values
        // shift into the wrong fields.
        dest.writeString(distance);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(pickup_id);
        dest.writeString(address);
        dest.writeString(name);
    }
}
