/*
 * Forwards a swipe-to-refresh gesture to the fragment's HandoverListener, if one is set, without
 * reloading anything itself.
 */
package id.paket.paketfordriver.handover.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HandoverRefreshListener(private val fragment: HandoverListFragment) : SwipeRefreshLayout.OnRefreshListener {
	override fun onRefresh() {
		fragment.listener?.onRefreshRequested()
	}
}
