package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPickupDriver;

import io.realm.RealmList;

/**
 * Accessor pairs for a pickup record. pojoDriver holds a PojoPickupDriver object and listPackage
 * holds a RealmList of PojoBookingId. isUploaded is primitive and cannot be null; the other values are
 * object types.
 */
public interface PickupRealmInterface {
    public String realmGet$pohId();
    public void realmSet$pohId(String value);
    public PojoPickupDriver realmGet$pojoDriver();
    public void realmSet$pojoDriver(PojoPickupDriver value);
    public RealmList<PojoBookingId> realmGet$listPackage();
    public void realmSet$listPackage(RealmList<PojoBookingId> value);
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public String realmGet$input_on();
    public void realmSet$input_on(String value);
    public String realmGet$photoFile();
    public void realmSet$photoFile(String value);
    public String realmGet$signatureName();
    public void realmSet$signatureName(String value);
    public String realmGet$sign();
    public void realmSet$sign(String value);
    public String realmGet$signFile();
    public void realmSet$signFile(String value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
}
