/*
 * Declares realmGet$ and realmSet$ pairs for the eleven stored fields of a vendor status record,
 * and each getter has a setter of the same type. id is a long, and booking_status,
 * mandatory_photo, mandatory_signature and package_required are ints. The other six fields are
 * Strings. VendorStatusRealmProxy implements these accessors against a table row.
 */
package app.booking.proxy;

public interface VendorStatusRealmInterface {
    int realmGet$booking_status();

    void realmSet$booking_status(int value);

    String realmGet$category();

    void realmSet$category(String value);

    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$job_status();

    void realmSet$job_status(String value);

    String realmGet$job_type();

    void realmSet$job_type(String value);

    int realmGet$mandatory_photo();

    void realmSet$mandatory_photo(int value);

    int realmGet$mandatory_signature();

    void realmSet$mandatory_signature(int value);

    int realmGet$package_required();

    void realmSet$package_required(int value);

    String realmGet$status_code();

    void realmSet$status_code(String value);

    String realmGet$status_text();

    void realmSet$status_text(String value);

    String realmGet$vendor_id();

    void realmSet$vendor_id(String value);
}
