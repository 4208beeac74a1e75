/*
 * Declares getter and setter pairs, in the realmGet$/realmSet$ pattern, for the eleven fields of a
 * PojoPOD record. PojoPODRealmProxy implements it and backs each pair with a database column.
 */
package app.booking.proxy;

public interface PojoPODRealmInterface {
    public String realmGet$referenceCode();
    public void realmSet$referenceCode(String value);
    public String realmGet$receiver_name();
    public void realmSet$receiver_name(String value);
    public String realmGet$signatureFileName();
    public void realmSet$signatureFileName(String value);
    public String realmGet$photoFileName();
    public void realmSet$photoFileName(String value);
    public String realmGet$input_on();
    public void realmSet$input_on(String value);
    /**
     * lat, lon and uploaded are primitives, so unlike the String fields they can never hold null.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lon();
    public void realmSet$lon(double value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$signatureSVG();
    public void realmSet$signatureSVG(String value);
    public String realmGet$status_code();
    public void realmSet$status_code(String value);
    public String realmGet$brivivanPaymentData();
    public void realmSet$brivivanPaymentData(String value);
}
