/*
 * Receives the loaded pickup list together with its count of OTW requests.
 */
package app.pickup.list.presenter;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;

import java.util.ArrayList;

public interface PickupListModelListener
{
	void showPickupList(ArrayList<PojoAcceptedRequest> pList, int totalOtw);
}
