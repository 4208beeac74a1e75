/*
 * Deferred task posted by SwipeRefreshListener that reloads packages through the presenter of its
 * parent's pickup screen.
 */
package app.pickup.detail;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class DelayedRefreshRunnable implements Runnable
{
	public final SwipeRefreshListener parent;
	
	public DelayedRefreshRunnable(SwipeRefreshListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public void run()
	{
		// updatedOn is read when the task runs, not when it is posted.
		parent.pickup.presenter.loadPackages(parent.pickup.updatedOn);
	}
}
