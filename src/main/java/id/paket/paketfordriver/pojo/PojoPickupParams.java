/*
 * Request parameters for a pickup: a booking id, service, tariff, destination and origin tariff
 * codes, note and content. The full constructor turns a service of "-" into an empty string.
 */
package id.paket.paketfordriver.pojo;

public class PojoPickupParams {
    public int booking_id;
    public String service;
    public double tariff;
    public String to_tariff_code;
    public String from_tariff_code;
    public String note;
    public String content;

    public PojoPickupParams(int booking_id, String service, double tariff, String to_tariff_code,
                            String from_tariff_code, String note, String content) {
        this.booking_id = booking_id;
        // A service of "-" is stored as "", and any other value is kept. A null service throws a
        // NullPointerException here, because equals is called on it.
        this.service = service.equals("-") ? "" : service;
        this.tariff = tariff;
        this.to_tariff_code = to_tariff_code;
        this.from_tariff_code = from_tariff_code;
        this.note = note;
        this.content = content;
    }

    /**
     * The empty constructor leaves every field at its default, so booking_id and tariff are 0 and
     * the strings are null.
     */
    public PojoPickupParams() {
    }
}
