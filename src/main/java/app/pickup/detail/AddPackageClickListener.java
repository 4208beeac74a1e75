/*
 * Debounced click handler that asks the pickup detail screen to add a new package when its view is
 * tapped.
 */
package app.pickup.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup_ViewBinding;

public class AddPackageClickListener extends DebouncingOnClickListener
{
	public final FFullDetailPickup_ViewBinding binding;
	public final FFullDetailPickup            pickup;
	
	public AddPackageClickListener(FFullDetailPickup_ViewBinding binding, FFullDetailPickup pickup)
	{
		this.binding = binding;
		this.pickup = pickup;
	}
	
	/**
	 * DebouncingOnClickListener calls doClick, so repeat taps that arrive before the debounce
	 * resets do not each add a package.
	 */
	@Override
	public void doClick(View view)
	{
		pickup.addNewPackage();
	}
}
