/*
 * Runnable that reloads the pickup screen's packages through its presenter, passing the screen's
 * updatedOn value as read when it runs.
 */
package app.pickup.detail;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class DetailRefreshRunnable implements Runnable
{
	public final FFullDetailPickup pickup;
	
	public DetailRefreshRunnable(FFullDetailPickup pickup)
	{
		this.pickup = pickup;
	}
	
	@Override
	public void run()
	{
		pickup.presenter.loadPackages(pickup.updatedOn);
	}
}
