/*
 * Declares an empty marker interface that the pickup list presenter implements.
 */
package pickup.list.presenter;

public interface PickupListContract {

}
