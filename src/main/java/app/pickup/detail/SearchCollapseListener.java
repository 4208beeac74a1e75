/*
 * Swaps two menu items as the search action view opens and closes: while it is expanded the scan
 * item shows and the OK item hides, and collapsing reverses this.
 */
package app.pickup.detail;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener
{
	public final FFullDetailPickup pickup;
	/**
	 * The menu must contain both item ids, or findItem returns null and setVisible throws.
	 */
	public final Menu              menu;
	
	public SearchCollapseListener(FFullDetailPickup pickup, Menu menu)
	{
		this.pickup = pickup;
		this.menu = menu;
	}
	
	@Override
	public boolean onMenuItemActionCollapse(MenuItem item)
	{
		menu.findItem(R.id.menuOkDetailProcess).setVisible(true);
		menu.findItem(R.id.menuScanDetailProcess).setVisible(false);
		// Returning true lets the collapse go ahead; returning false would keep the action view
		// open.
		return true;
	}
	
	@Override
	public boolean onMenuItemActionExpand(MenuItem item)
	{
		menu.findItem(R.id.menuOkDetailProcess).setVisible(false);
		menu.findItem(R.id.menuScanDetailProcess).setVisible(true);
		return true;
	}
}
