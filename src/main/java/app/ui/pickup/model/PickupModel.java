/*
 * Storage operations the pickup presenter needs. They read the accepted request, the packages, the
 * stored POP and vendor statuses, and they write the POP, the selected bookings, the package count
 * and the order status.
 */
package app.ui.pickup.model;

import app.order.status.OrderStatus;
import app.ui.pickup.detail.PickupStatusListener;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Local storage access for one pickup and its proof of pickup. Ids are strings, except
 * getBookingsByPopId, which takes a long.
 */
public interface PickupModel {
	PojoAcceptedRequest getAcceptedRequest(String pickupId);

	ArrayList<PojoBookingId> getPackageList(String pickupId);

	PojoPop getPop(String pickupId);

	/**
	 * Completion is reported through the given listener rather than by a return value.
	 */
	void updatePickupStatus(PickupStatusListener presenter, String pickupId, OrderStatus orderStatus);

	List<PojoBookingId> getBookingsByPopId(long popId);

	/**
	 * The booking list may be null when the package count was typed in instead.
	 */
	void submitPop(PojoPop pojoPop, List<PojoBookingId> pojoBookingIds);

	void saveSelectedBookings(String pickupId, List<PojoBookingId> pojoBookingIds);

	void updatePackageCount(String pickupId, int packageCount);

	PojoVendorStatus getVendorStatusById(long reasonId);

	PojoVendorStatus getVendorStatusByCode(String reasonCode);
}
