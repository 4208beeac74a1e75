/*
 * Declares getter and setter pairs, named realmGet$ and realmSet$, for the fields of an insurance
 * record, with every field typed as String, including the id and the two timestamps.
 */
package app.booking.proxy;

public interface InsuranceRealmInterface {
    String realmGet$created_on();

    void realmSet$created_on(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$insurance_formula();

    void realmSet$insurance_formula(String value);

    String realmGet$insurance_type();

    void realmSet$insurance_type(String value);

    String realmGet$updated_on();

    void realmSet$updated_on(String value);

    String realmGet$vendor_id();

    void realmSet$vendor_id(String value);
}
