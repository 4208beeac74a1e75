/*
 * Tariff option with a service name and code, an int tariff and an extra etc string, which can be
 * passed in an Android Parcel. writeToParcel and the Parcel constructor use the same order:
 * string, string, int, string. CREATOR rebuilds instances from that order. toString gives a
 * one-line label, and the no-argument constructor leaves every field at its default.
 */
package id.paket.paketfordriver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class PojoTariffPlusTariff implements Parcelable {
    public String service_name;
    public String service_code;
    public int tariff;
    public String etc;

    @Override
    public String toString() {
        // For service_name A, service_code B and tariff 9000 this returns "A [B] - 9000". A null
        // name or code prints as null.
        return service_name + " [" + service_code + "] - " + tariff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(service_name);
        dest.writeString(service_code);
        // The tariff is written as an int between the two string pairs, so the reader must call
        // readInt at the same position.
        dest.writeInt(tariff);
        dest.writeString(etc);
    }

    /**
     * Mirrors writeToParcel exactly; reading tariff as a string here would misalign every value
     * after it.
     */
    public PojoTariffPlusTariff(Parcel in) {
        service_name = in.readString();
        service_code = in.readString();
        tariff = in.readInt();
        etc = in.readString();
    }

    public static final Creator<PojoTariffPlusTariff> CREATOR = new Creator<PojoTariffPlusTariff>() {
        @Override
        public PojoTariffPlusTariff createFromParcel(Parcel source) {
            return new PojoTariffPlusTariff(source);
        }

        @Override
        public PojoTariffPlusTariff[] newArray(int size) {
            return new PojoTariffPlusTariff[size];
        }
    };

    /**
     * The no-argument constructor leaves tariff at 0 and the strings null until they are assigned.
     */
    public PojoTariffPlusTariff() {
    }
}
