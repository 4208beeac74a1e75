/*
 * Record of one COD history entry whose ten String fields can travel through an Android Parcel.
 * The Parcel constructor and writeToParcel must handle the fields in the same order, because a
 * Parcel stores bare values with no field names. CREATOR is how the platform rebuilds instances
 * and arrays from that stream. Null strings survive the round trip, since writeString and
 * readString both accept null.
 */
package id.paket.paketfordriver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PojoCodHistoryData implements Parcelable{
    public String cod_id;
    public String transaction_code;
    public String received_by;
    public String received_from;
    public String ip_address;
    public String created_on;
    public String updated_on;
    public String received_by_user_name;
    public String cod_amount;
    public String total_package;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later value into the wrong field.
     */
    public PojoCodHistoryData(Parcel parcel){
        cod_id = parcel.readString();
        transaction_code = parcel.readString();
        received_by = parcel.readString();
        received_from = parcel.readString();
        ip_address = parcel.readString();
        created_on = parcel.readString();
        updated_on = parcel.readString();
        received_by_user_name = parcel.readString();
        cod_amount = parcel.readString();
        total_package = parcel.readString();
    }

    /**
     * Android locates this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<PojoCodHistoryData> CREATOR = new Creator<PojoCodHistoryData>() {
        @Override
        public PojoCodHistoryData createFromParcel(Parcel in) {
            return new PojoCodHistoryData(in);
        }

        @Override
        public PojoCodHistoryData[] newArray(int size) {
            return new PojoCodHistoryData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire order that the Parcel constructor reads back.
        dest.writeString(cod_id);
        dest.writeString(transaction_code);
        dest.writeString(received_by);
        dest.writeString(received_from);
        dest.writeString(ip_address);
        dest.writeString(created_on);
        dest.writeString(updated_on);
        dest.writeString(received_by_user_name);
        dest.writeString(cod_amount);
        dest.writeString(total_package);
    }
}
