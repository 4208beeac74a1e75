/*
 * Reads accepted pickup requests from local storage, tallies them and hands the list to the
 * listener. loadPickups copies the stored requests into a new list and counts requests whose
 * status matches the OTW code, ignoring case. It also sums booking counts and tariffs for the
 * debug log, then calls showPickupList with the list and the OTW count. savePickups and hasPickup
 * go straight to the same storage controller.
 */
package app.pickup.list.model;

import app.resources.AppConfig;
import app.controller.ControllerRealm;
import app.order.status.OrderStatus;
import app.pickup.list.presenter.PickupListModelListener;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;

import java.util.ArrayList;
import java.util.List;

public class PickupListModel implements PickupListModelCallback {
    public final PickupListModelListener view;

    public PickupListModel(PickupListModelListener view) {
        this.view = view;
    }

    @Override
    public void loadPickups(boolean isOnGoing) {
        int mItemCount = 0;
        int mTariff = 0;
        int mTotalOtw = 0;
        List<PojoAcceptedRequest> tempList;
        tempList = ControllerRealm.getInstance().getAcceptedRequests(isOnGoing);
        // The copy gives the listener a list apart from the one storage returned.
        ArrayList<PojoAcceptedRequest> pList = new ArrayList<>(tempList);
        for (PojoAcceptedRequest request : pList) {
            if (request.getStatus().equalsIgnoreCase(OrderStatus.OTW.getCode())) {
                mTotalOtw++;
            }
            mItemCount += request.getListBookingId().size();
            for (PojoBookingId bookingId : request.getListBookingId()) {
                // The running total is cut to a whole number after each addition
                mTariff = (int) (mTariff + bookingId.getDoubleTariff());
            }
        }
        AppUtils.logDebug("PickupListModel", "Pickup package count: " + mItemCount);
        AppUtils.logDebug("PickupListModel", "Package OTW items: " + mTotalOtw);
        AppUtils.logDebug("PickupListModel", "Package total price: " + mTariff);
        AppConfig.FEATURE_FLAG.booleanValue();
        // Only the list and the OTW count reach the listener; the item count and tariff total go
        // only to the log.
        view.showPickupList(pList, mTotalOtw);
    }

    @Override
    public void savePickups(List<PojoAcceptedRequest> pickupList) {
        ControllerRealm.getInstance().saveAcceptedRequests(pickupList);
    }

    @Override
    public boolean hasPickup(String pickupId) {
        // True when a POP is stored for this pickup id.
        return ControllerRealm.getInstance().getPopByPickupId(pickupId) != null;
    }
}
