package app.pickup.list.presenter;

import app.order.status.OrderStatus;
import pickup.list.callback.PickupListCallback;
import app.pickup.list.model.PickupListModel;
import app.pickup.list.model.PickupListModelCallback;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the pickup list view to its model. The model is built here with this presenter as its
 * listener, so results come back through showPickupList.
 */
public class PickupListPresenter implements PickupItemView, PickupListModelListener {
    /**
     * This stays true until loadLocalPickups records the flag it was given.
     */
    public boolean onGoing = true;
    public final PickupListCallback view;
    public final PickupListModelCallback model;

    public PickupListPresenter(PickupListCallback view) {
        this.view = view;
        model = new PickupListModel(this);
    }

    public void loadLocalPickups(boolean isOnGoing) {
        AppUtils.logDebug("PickupListPresenter", "Request pickup local data. Is on going --> " + isOnGoing);
        // The flag is set before the model call, so onGoing already matches when the model
        // reports back inside that call.
        onGoing = isOnGoing;
        model.loadPickups(isOnGoing);
    }

    @Override
    public void onMoveDownClicked(int position) {
        view.moveItemDown(position);
    }

    @Override
    public void onMoveUpClicked(int position) {
        view.moveItemUp(position);
    }

    @Override
    public void onItemSelected(int position, PojoAcceptedRequest request) {
        AppUtils.logDebug("PickupListPresenter", "Selected pickup id: " + request.getPickup_id() + ", status number: " + request.getStatus_number());
        // Opens the pickup only when its status equals the OTW code exactly, with case counting,
        // and no POP is stored for it. Otherwise the view opens its POP screen.
        if (request.getStatus().equals(OrderStatus.OTW.getCode()) && !model.hasPickup(request.getPickup_id())) {
            // Pickups with the SIMPLE_DETAIL property get the property list view instead of the
            // full request.
            if (request.isContainProperty("SIMPLE_DETAIL")) {
                view.showSimpleDetail(request.getPickup_property_list(), request.getPickup_id());
            } else {
                view.onRequestSelected(request);
            }
        } else {
            view.openPop(request.getPickup_id());
        }
    }

    @Override
    public void onItemCancelled(int position, String item) {
        AppUtils.logDebug("PickupListPresenter", "Cancel pickup item with id: " + item);
        view.onCancelPickup(position, item);
    }

    @Override
    public void showPickupList(ArrayList<PojoAcceptedRequest> pList, int totalOtw) {
        AppUtils.logDebug("PickupListPresenter", "On Realm Pickup Response size: " + pList.size());
        // An empty list skips updateList, so the view keeps what it showed before. showPickupCount
        // still runs, possibly with zero.
        if (pList.size() > 0) {
            view.updateList(pList);
            view.onStatusChanged(1);
        } else {
            view.onStatusChanged(4);
        }
        view.showPickupCount(pList.size());
    }

    @Override
    public boolean isOnGoing() {
        return onGoing;
    }

    public void logSearchQuery(String query) {
        AppUtils.logDebug("PickupListPresenter", "Search query: \"" + query + "\"");
    }

    public void logSearchLocal(String query, boolean isOnGoing) {
        AppUtils.logDebug("PickupListPresenter", "Search local pickup list: \"" + query + "\" is going --> " + isOnGoing);
    }

    public void savePickups(List<PojoAcceptedRequest> pickupList) {
        model.savePickups(pickupList);
    }

    @Override
    public void onSetPositionClicked(int position) {
        view.showMovePositionDialog(position);
    }

    @Override
    public void onPrintClicked(PojoAcceptedRequest item) {
        view.onPrintRequest(item);
    }
}
