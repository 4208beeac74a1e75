/*
 * Starts a reload of the pickup list when the user pulls the swipe-refresh layout, logging the
 * trigger and handing the work to the fragment's static refresh helper.
 */
package pickup.list.fragment.listener;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.DebugLog;

import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

public class PickupSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FPickupList fragment;

    public PickupSwipeRefreshListener(FPickupList fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        DebugLog.log(Log.INFO, "FPickupList - Swipe layout triggered to refresh list pickup.");

        FPickupList.refreshFrom(fragment);
    }
}
