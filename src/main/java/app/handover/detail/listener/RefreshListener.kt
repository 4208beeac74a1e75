package app.handover.detail.listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity

/**
 * Swipe-to-refresh listener: asks the activity's presenter to refresh.
 * @param activity HandoverDetailActivity instance.
 */
class RefreshListener(
    private val activity: HandoverDetailActivity
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.presenter.fetchHandoverDetail()
    }
}
