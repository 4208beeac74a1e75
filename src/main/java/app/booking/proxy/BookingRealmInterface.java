package app.booking.proxy;

import io.realm.RealmList;
import id.paket.paketfordriver.pojo.PojoBookingId;

/**
 * Accessors of a booking record as realmGet$/realmSet$ pairs, one pair per stored field. Each
 * getter matches its setter in name and type. listBooking holds PojoBookingId items in a RealmList, and
 * lat and lon are doubles.
 */
public interface BookingRealmInterface {
    long realmGet$popId();

    void realmSet$popId(long value);

    String realmGet$statusCode();

    void realmSet$statusCode(String value);

    boolean realmGet$uploaded();

    void realmSet$uploaded(boolean value);

    int realmGet$packageCount();

    void realmSet$packageCount(int value);

    double realmGet$moneyReceived();

    void realmSet$moneyReceived(double value);

    String realmGet$simplePickupNote();

    void realmSet$simplePickupNote(String value);

    String realmGet$photoFile();

    void realmSet$photoFile(String value);

    String realmGet$sign();

    void realmSet$sign(String value);

    String realmGet$signFile();

    void realmSet$signFile(String value);

    String realmGet$pickup_id();

    void realmSet$pickup_id(String value);

    String realmGet$input_on();

    void realmSet$input_on(String value);

    String realmGet$pic();

    void realmSet$pic(String value);

    double realmGet$lat();

    void realmSet$lat(double value);

    double realmGet$lon();

    void realmSet$lon(double value);

    RealmList<PojoBookingId> realmGet$listBooking();

    void realmSet$listBooking(RealmList<PojoBookingId> realmList);

    String realmGet$cancelReason();

    void realmSet$cancelReason(String value);
}
