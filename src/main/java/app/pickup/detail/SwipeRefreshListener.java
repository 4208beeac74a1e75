/*
 * Handles swipe-to-refresh on the pickup screen by animating its progress bar, then reloading
 * packages after a delay.
 */
package app.pickup.detail;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	public final FFullDetailPickup pickup;
	
	public SwipeRefreshListener(FFullDetailPickup pickup)
	{
		this.pickup = pickup;
	}
	
	@Override
	public void onRefresh()
	{
		pickup.animateProgressBar(pickup.progressBar, 5);
		// The reload waits for MyApp's timeout and then runs through DelayedRefreshRunnable on the
		// calling thread's looper.
		new Handler().postDelayed(new DelayedRefreshRunnable(this), MyApp.Companion.getTimeoutMillis());
	}
}
