/*
 * Forwards swipe-to-refresh gestures to the fragment's refresh, which restarts loading from page
 * one.
 */
package cod.history.adapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: CodHistoryFragment) : SwipeRefreshLayout.OnRefreshListener{

    override fun onRefresh() {
        fragment.refresh()
    }
}
