/*
 * Implements the pickup model by passing each call to the ControllerRealm singleton. The status
 * update is asynchronous: the listener is kept on the model, and a PickupStatusCallback built with
 * the pickup id reads it back through getPresenter when the Realm transaction succeeds.
 */
package app.ui.pickup.model;

import app.controller.ControllerRealm;
import app.order.status.OrderStatus;
import app.ui.pickup.detail.PickupStatusListener;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

public class PickupModelImpl implements PickupModel {

	/**
	 * Used as the log tag in getAcceptedRequest.
	 */
	public final String tag = "PickupCorporateDetailModel";
	/**
	 * Set by the first updatePickupStatus call and never replaced, so later calls with another
	 * listener still notify the first one.
	 */
	public PickupStatusListener presenter;

	@Override public PojoAcceptedRequest getAcceptedRequest(String pickupId) {
		PojoAcceptedRequest result = ControllerRealm.getInstance().getAcceptedRequestByPickupId(pickupId);
		AppUtils.logDebug(tag, "Pickup : " + result);
		return result;
	}

	@Override public ArrayList<PojoBookingId> getPackageList(String pickupId) {
		// Copied into a new ArrayList, so the caller changes its own list and not the returned
		// result.
		return new ArrayList<>(ControllerRealm.getInstance().getBookingIdsByPickup(pickupId));
	}

	@Override public PojoPop getPop(String pickupId) {
		return ControllerRealm.getInstance().getPopByPickupId(pickupId);
	}

	@Override
	public void updatePickupStatus(PickupStatusListener presenter, String pickupId, OrderStatus orderStatus) {
		if (this.presenter == null) {
			this.presenter = presenter;
		}
		// The callback is a Realm success callback, so the listener hears nothing when the update
		// fails.
		ControllerRealm.getInstance().updateRequestStatus(pickupId, orderStatus, new PickupStatusCallback(this, pickupId));
	}

	@Override
	public List<PojoBookingId> getBookingsByPopId(long popId) {
		return ControllerRealm.getInstance().getBookingIdsByPopId(popId);
	}

	@Override
	public void submitPop(PojoPop pojoPop, List<PojoBookingId> pojoBookingIds) {
		ControllerRealm.getInstance().savePop(pojoPop, pojoBookingIds);
	}

	@Override
	public void saveSelectedBookings(String pickupId, List<PojoBookingId> pojoBookingIds) {
		// The size is logged first, so a null list throws here before anything is saved.
		AppUtils.logDebug("pop model", "list selected booking " + pojoBookingIds.size());
		ControllerRealm.getInstance().saveBookingIds(pickupId, pojoBookingIds);
	}

	@Override
	public void updatePackageCount(String pickupId, int packageCount) {
		ControllerRealm.getInstance().updatePickupPackageCount(pickupId, packageCount);
	}

	@Override public PojoVendorStatus getVendorStatusById(long reasonId) {
		return ControllerRealm.getInstance().getVendorStatusById(reasonId);
	}

	@Override public PojoVendorStatus getVendorStatusByCode(String reasonCode) {
		return ControllerRealm.getInstance().findVendorStatusByCode(reasonCode);
	}

	/**
	 * Lets PickupStatusCallback reach the kept listener; returns null before any
	 * updatePickupStatus call.
	 */
	public static PickupStatusListener getPresenter(PickupModelImpl model) {
		return model.presenter;
	}
}
