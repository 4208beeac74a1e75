/*
 * Declares paired realmGet$ and realmSet$ methods for each field, with each setter taking exactly
 * the type its getter returns. Most fields are String, including created_on, expiry_date, lat, lon
 * and package_count. Four fields are int and one is a RealmList of PojoBookingId.
 */
package app.booking.proxy;

import io.realm.RealmList;
import id.paket.paketfordriver.pojo.PojoBookingId;

public interface BookingRealmAccessors {
    String realmGet$address();

    String realmGet$administrative_area();

    String realmGet$area_id();

    String realmGet$created_from();

    String realmGet$created_on();

    String realmGet$distance();

    String realmGet$driver_id();

    String realmGet$driver_name();

    String realmGet$driver_phone();

    String realmGet$expiry_date();

    String realmGet$extra_detail();

    String realmGet$job_type();

    String realmGet$labels();

    /**
     * lat and lon are String here, unlike the double to_lat and to_lon in CallDataRealmAccessors,
     * so any numeric use needs parsing first.
     */
    String realmGet$lat();

    /**
     * The list type is RealmList, not java.util.List; realmSet$listBookingId must also be given a RealmList.
     */
    RealmList<PojoBookingId> realmGet$listBookingId();

    String realmGet$location_id();

    String realmGet$lon();

    /**
     * max_packages and min_packages are int while package_count is String, so comparing them needs
     * a parse; nothing in this interface keeps min at or below max.
     */
    int realmGet$max_packages();

    int realmGet$min_packages();

    String realmGet$money_received();

    String realmGet$non_cash_label();

    /**
     * Primitive int, so order has no null state, unlike the String fields around it.
     */
    int realmGet$order();

    String realmGet$package_count();

    String realmGet$pickup_id();

    String realmGet$pickup_properties();

    String realmGet$pickup_time();

    String realmGet$plate_number();

    String realmGet$status();

    /**
     * status_number is an int kept beside the String status and status_text; the interface does
     * not tie the three together.
     */
    int realmGet$status_number();

    String realmGet$status_text();

    String realmGet$updated_on();

    String realmGet$user_id();

    String realmGet$user_name();

    String realmGet$user_phone();

    String realmGet$vehicle_type();

    String realmGet$vendor_branch();

    String realmGet$vendor_branch_phone();

    String realmGet$vendor_id();

    void realmSet$address(String str);

    void realmSet$administrative_area(String str);

    void realmSet$area_id(String str);

    void realmSet$created_from(String str);

    void realmSet$created_on(String str);

    void realmSet$distance(String str);

    void realmSet$driver_id(String str);

    void realmSet$driver_name(String str);

    void realmSet$driver_phone(String str);

    void realmSet$expiry_date(String str);

    void realmSet$extra_detail(String str);

    void realmSet$job_type(String str);

    void realmSet$labels(String str);

    void realmSet$lat(String str);

    void realmSet$listBookingId(RealmList<PojoBookingId> realmList);

    void realmSet$location_id(String str);

    void realmSet$lon(String str);

    void realmSet$max_packages(int value);

    void realmSet$min_packages(int value);

    void realmSet$money_received(String str);

    void realmSet$non_cash_label(String str);

    void realmSet$order(int value);

    void realmSet$package_count(String str);

    void realmSet$pickup_id(String str);

    void realmSet$pickup_properties(String str);

    void realmSet$pickup_time(String str);

    void realmSet$plate_number(String str);

    void realmSet$status(String str);

    void realmSet$status_number(int value);

    void realmSet$status_text(String str);

    void realmSet$updated_on(String str);

    void realmSet$user_id(String str);

    void realmSet$user_name(String str);

    void realmSet$user_phone(String str);

    void realmSet$vehicle_type(String str);

    void realmSet$vendor_branch(String str);

    void realmSet$vendor_branch_phone(String str);

    void realmSet$vendor_id(String str);
}
