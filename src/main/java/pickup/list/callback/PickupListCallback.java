/*
 * Declares the operations a pickup-list screen offers for reordering rows, acting on a single
 * request, showing details, replacing the whole list and displaying the pickup count.
 */
package pickup.list.callback;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.ArrayList;
import java.util.List;

public interface PickupListCallback {

    void showMovePositionDialog(int position);

    void onPrintRequest(PojoAcceptedRequest item_);

    void updateList(ArrayList<PojoAcceptedRequest> item_);

    void showSimpleDetail(List<String> properties, String pickupId);

    void moveItemDown(int position);

    void onCancelPickup(int position, String id);

    void onStatusChanged(int newStatus);

    void onRequestSelected(PojoAcceptedRequest item_);

    void openPop(String pickupId);

    void moveItemUp(int position);

    void  showPickupCount(int count);

}
