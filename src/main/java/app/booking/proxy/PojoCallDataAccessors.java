package app.booking.proxy;

/**
 * Interface representing the public methods of Realm objects of type PojoCallData.
 */
public interface PojoCallDataAccessors {

    /**
     * Column accessors shared by the model class and its proxy.
     */
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
}
