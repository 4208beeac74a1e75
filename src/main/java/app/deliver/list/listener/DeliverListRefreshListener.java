/*
 * Turns a swipe-to-refresh gesture into a sync request on the list's parent listener. The request
 * covers ongoing or done deliveries, matching the list's current tab.
 */
package app.deliver.list.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;

public class DeliverListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FDeliverList list;

    public DeliverListRefreshListener(FDeliverList list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        AppUtils.logDebug("FDeliverList", "Refresh delivery list");
        // Without a parent listener, no sync is started.
        if (FDeliverList.getParentListener(list) != null) {
            FDeliverList.getParentListener(list).startSync(FDeliverList.isShowOnGoing(list));
        }
    }
}
