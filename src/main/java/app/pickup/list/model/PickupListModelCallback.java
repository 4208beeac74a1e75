/*
 * Storage operations for the pickup list: load by the on-going flag, save, and look up a stored
 * POP.
 */
package app.pickup.list.model;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.List;

public interface PickupListModelCallback
{
	void loadPickups(boolean isOnGoing);
	
	void savePickups(List<PojoAcceptedRequest> pickupList);
	
	boolean hasPickup(String pickupId);
}
