/*
 * Click listener for the pick-my-location view binding that passes each accepted click on to the
 * fragment's onClick.
 */
package app.ui.pickmylocation.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pickMyLocation.view.FPickMyLocation;
import id.paket.paketfordriver.ui.pickMyLocation.view.FPickMyLocation_ViewBinding;

/**
 * DebouncingOnClickListener drops clicks that arrive before the previous one has been released, so
 * a quick double tap calls doClick once.
 */
public class PickMyLocationClickListener extends DebouncingOnClickListener {

	public final FPickMyLocation location;
	public final FPickMyLocation_ViewBinding binding;

	public PickMyLocationClickListener(FPickMyLocation_ViewBinding binding, FPickMyLocation location) {
		this.binding = binding;
		this.location = location;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is ignored.
		location.onClick();
	}
}
