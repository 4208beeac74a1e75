/*
 * Row actions from the pickup list, most of them carrying the row position, plus a query for the
 * current on-going flag.
 */
package app.pickup.list.presenter;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

public interface PickupItemView
{
	void onMoveDownClicked(int position);
	
	void onMoveUpClicked(int position);
	
	void onItemSelected(int position, PojoAcceptedRequest request);
	
	void onItemCancelled(int position, String pickupId);
	
	boolean isOnGoing();
	
	void onSetPositionClicked(int position);
	
	void onPrintClicked(PojoAcceptedRequest item);
}
