package app.booking.proxy;

/**
 * Interface representing the public methods of Realm objects of type PojoLocation.
 */
public interface PojoLocationAccessors {

    /**
     * Column accessors. timeTrack is the primary key and is fixed once set.
     */
    public long realmGet$timeTrack();
    public void realmSet$timeTrack(long value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lon();
    public void realmSet$lon(double value);
}
