/*
 * Declares the single callback a presenter receives once fetched sign-in data has been saved.
 */
package pickup.list.presenter;

public interface PickupListDataCallback {
    void onDataLoaded();
}
