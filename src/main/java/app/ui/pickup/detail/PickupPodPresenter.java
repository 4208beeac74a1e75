/*
 * Operations the proof-of-pickup screen calls on its presenter: loading the pickup and its
 * packages, tracking signing, setting up and connecting the location client, submitting the POD,
 * and looking up vendor statuses.
 */
package app.ui.pickup.detail;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.List;

public interface PickupPodPresenter {
	List<PojoBookingId> getBookingsByPopId(long popId);

	void loadPickup(String pickupId);

	void setSigning(boolean isStart);

	void connectLocationClient();

	void submitPod();

	PojoVendorStatus getVendorStatusById(long reasonId);

	PojoVendorStatus getVendorStatusByCode(String reasonCode);

	void loadPackages(String pickupId);

	void initLocationClient();
}
