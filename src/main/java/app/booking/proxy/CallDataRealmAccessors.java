/*
 * Declares paired realmGet$ and realmSet$ methods, with each setter taking exactly the type its
 * getter returns. Most fields are String. The rest are int (batteryLevel, deliveryFailCount,
 * itemStatus), double (codAmount, to_lat, to_lon), the boolean isSynced, the java.util.Date
 * proceedDate and one RealmList.
 */
package app.booking.proxy;

import io.realm.RealmList;
import id.paket.paketfordriver.pojo.PojoCallData;

import java.util.Date;

public interface CallDataRealmAccessors {
    String realmGet$brivivanPaymentData();

    int realmGet$batteryLevel();

    String realmGet$booking_code();

    String realmGet$booking_id();

    /**
     * double here but long in VendorInsuranceRealmAccessors; a double-to-long cast in Java drops
     * any fraction, so moving amounts between the two loses cents-style parts.
     */
    double realmGet$codAmount();

    String realmGet$content();

    String realmGet$created_on();

    int realmGet$deliveryFailCount();

    String realmGet$detail_id();

    String realmGet$fromAddress();

    String realmGet$fromCountryCode();

    String realmGet$fromEmail();

    String realmGet$fromName();

    String realmGet$fromPhone();

    String realmGet$fromZipCode();

    String realmGet$insuredValue();

    String realmGet$isBrivivanPaid();

    /**
     * Primitive boolean, so every record has a definite synced or unsynced state with no unknown
     * case.
     */
    boolean realmGet$isSynced();

    int realmGet$itemStatus();

    String realmGet$job_type();

    /**
     * Element type is PojoCallData, held in a RealmList rather than a java.util.List.
     */
    RealmList<PojoCallData> realmGet$listCallAttempt();

    String realmGet$note();

    /**
     * pcs and weight are String here, while VendorInsuranceRealmAccessors declares pcs as int and
     * weight as double.
     */
    String realmGet$pcs();

    String realmGet$photoFileName();

    String realmGet$pickup_id();

    /**
     * The only Date field; other time values such as created_on and updated_on are String.
     */
    Date realmGet$proceedDate();

    String realmGet$received_by();

    String realmGet$referenceCode();

    String realmGet$service();

    String realmGet$serviceCode();

    String realmGet$serviceName();

    String realmGet$signatureFileName();

    String realmGet$status();

    String realmGet$status_text();

    String realmGet$successCode();

    String realmGet$tariff();

    String realmGet$toName();

    String realmGet$to_address();

    /**
     * Coordinates are double here, while BookingRealmAccessors keeps lat and lon as String.
     */
    double realmGet$to_lat();

    double realmGet$to_lon();

    String realmGet$to_phone();

    String realmGet$to_zip_code();

    String realmGet$transaction_id();

    String realmGet$updated_on();

    String realmGet$weight();

    void realmSet$brivivanPaymentData(String str);

    void realmSet$batteryLevel(int value);

    void realmSet$booking_code(String str);

    void realmSet$booking_id(String str);

    void realmSet$codAmount(double value);

    void realmSet$content(String str);

    void realmSet$created_on(String str);

    void realmSet$deliveryFailCount(int value);

    void realmSet$detail_id(String str);

    void realmSet$fromAddress(String str);

    void realmSet$fromCountryCode(String str);

    void realmSet$fromEmail(String str);

    void realmSet$fromName(String str);

    void realmSet$fromPhone(String str);

    void realmSet$fromZipCode(String str);

    void realmSet$insuredValue(String str);

    void realmSet$isBrivivanPaid(String str);

    void realmSet$isSynced(boolean value);

    void realmSet$itemStatus(int value);

    void realmSet$job_type(String str);

    void realmSet$listCallAttempt(RealmList<PojoCallData> realmList);

    void realmSet$note(String str);

    void realmSet$pcs(String str);

    void realmSet$photoFileName(String str);

    void realmSet$pickup_id(String str);

    void realmSet$proceedDate(Date date);

    void realmSet$received_by(String str);

    void realmSet$referenceCode(String str);

    void realmSet$service(String str);

    void realmSet$serviceCode(String str);

    void realmSet$serviceName(String str);

    void realmSet$signatureFileName(String str);

    void realmSet$status(String str);

    void realmSet$status_text(String str);

    void realmSet$successCode(String str);

    void realmSet$tariff(String str);

    void realmSet$toName(String str);

    void realmSet$to_address(String str);

    void realmSet$to_lat(double value);

    void realmSet$to_lon(double value);

    void realmSet$to_phone(String str);

    void realmSet$to_zip_code(String str);

    void realmSet$transaction_id(String str);

    void realmSet$updated_on(String str);

    void realmSet$weight(String str);
}
