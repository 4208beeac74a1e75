/*
 * Declares paired realmGet$ and realmSet$ methods, with each setter taking exactly the type its
 * getter returns. Most fields are String. The others are long (codAmount, popId), int pcs, double
 * weight, boolean isScanned and a single PojoVendorInsurance reference.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoVendorInsurance;

public interface VendorInsuranceRealmAccessors {
    String realmGet$booking_code();

    String realmGet$booking_id();

    /**
     * long here, double in CallDataRealmAccessors; converting a double amount to this type by cast
     * drops any fraction.
     */
    long realmGet$codAmount();

    String realmGet$content();

    String realmGet$created_on();

    String realmGet$detail_id();

    String realmGet$fromAddress();

    String realmGet$fromCountryCode();

    String realmGet$fromEmail();

    String realmGet$fromName();

    String realmGet$fromPhone();

    String realmGet$fromZipCode();

    String realmGet$from_tariff_code();

    String realmGet$insured_value();

    /**
     * Primitive boolean, so there is no null or unknown scanned state.
     */
    boolean realmGet$isScanned();

    String realmGet$note();

    /**
     * int here, String in CallDataRealmAccessors.
     */
    int realmGet$pcs();

    String realmGet$photoFileName();

    String realmGet$pickup_id();

    long realmGet$popId();

    String realmGet$received_by();

    String realmGet$referenceCode();

    String realmGet$service();

    String realmGet$signatureFileName();

    String realmGet$status();

    String realmGet$status_text();

    String realmGet$tariff();

    String realmGet$toName();

    String realmGet$to_address();

    String realmGet$to_phone();

    String realmGet$to_tariff_code();

    String realmGet$to_zip_code();

    String realmGet$updated_on();

    /**
     * One PojoVendorInsurance object rather than a list, set through realmSet$vendor_insurance.
     */
    PojoVendorInsurance realmGet$vendor_insurance();

    /**
     * double here, String in CallDataRealmAccessors.
     */
    double realmGet$weight();

    void realmSet$booking_code(String str);

    void realmSet$booking_id(String str);

    void realmSet$codAmount(long value);

    void realmSet$content(String str);

    void realmSet$created_on(String str);

    void realmSet$detail_id(String str);

    void realmSet$fromAddress(String str);

    void realmSet$fromCountryCode(String str);

    void realmSet$fromEmail(String str);

    void realmSet$fromName(String str);

    void realmSet$fromPhone(String str);

    void realmSet$fromZipCode(String str);

    void realmSet$from_tariff_code(String str);

    void realmSet$insured_value(String str);

    void realmSet$isScanned(boolean value);

    void realmSet$note(String str);

    void realmSet$pcs(int value);

    void realmSet$photoFileName(String str);

    void realmSet$pickup_id(String str);

    void realmSet$popId(long value);

    void realmSet$received_by(String str);

    void realmSet$referenceCode(String str);

    void realmSet$service(String str);

    void realmSet$signatureFileName(String str);

    void realmSet$status(String str);

    void realmSet$status_text(String str);

    void realmSet$tariff(String str);

    void realmSet$toName(String str);

    void realmSet$to_address(String str);

    void realmSet$to_phone(String str);

    void realmSet$to_tariff_code(String str);

    void realmSet$to_zip_code(String str);

    void realmSet$updated_on(String str);

    void realmSet$vendor_insurance(PojoVendorInsurance pojoVendorInsurance);

    void realmSet$weight(double value);
}
