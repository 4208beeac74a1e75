/*
 * Declares getter and setter pairs, in the realmGet$/realmSet$ pattern, for eight fields of a
 * driver record. Two fields, isSynced and isOngoing, are primitive booleans. The other six,
 * including packages, pickups and money_received, are plain Strings.
 */
package app.booking.proxy;

public interface DriverRealmInterface {
    public String realmGet$driver_id();
    public void realmSet$driver_id(String value);
    public String realmGet$vendor_username();
    public void realmSet$vendor_username(String value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$packages();
    public void realmSet$packages(String value);
    public String realmGet$pickups();
    public void realmSet$pickups(String value);
    public String realmGet$money_received();
    public void realmSet$money_received(String value);
    public boolean realmGet$isOngoing();
    public void realmSet$isOngoing(boolean value);
}
