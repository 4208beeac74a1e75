/*
 * Defines the calls the delivery list view makes on its presenter: starting it, handling scans,
 * local search, and loading the list.
 */
package app.deliver.list.presenter;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;

public interface DeliverListPresenterContract {

    void start();

    void handleScanResult(PojoBookingDeliver pojoBookingDeliver);

    void handleScanText(String text);

    void searchLocal(String query, boolean isOnGoing);

    void loadDeliveries(boolean isOnGoing);
}
