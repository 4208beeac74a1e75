/*
 * Pull-to-refresh reloads nearby pickups at whatever coordinates LocationHolder holds at that
 * moment, with no new location fix requested.
 */
package app.customer.find.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.LocationHolder;

import id.paket.paketfordriver.ui.findPickup.view.FFind;

public class FindPickupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final FFind fragment;

	public FindPickupRefreshListener(FFind fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadNearby(LocationHolder.latitude, LocationHolder.longitude);
	}
}
