package app.handover.detail.listener

import androidx.appcompat.widget.SearchView
import app.util.AppUtils
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity

/**
 * AppCompat {@code SearchView} query text listener for booking code search.
 * @param activity HostingActivity instance.
 */
class SearchQueryListener(
    private val activity: HandoverDetailActivity
) : SearchView.OnQueryTextListener {

    /**
     * Stores the trimmed query in the activity and searches for it.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        activity.searchQuery = query.trim { it <= ' ' }
        activity.searchBooking(activity.searchQuery)
        return true
    }

    /**
     * When the text contains a newline, stores the trimmed text in the activity and searches for it.
     * Otherwise returns {@code true} without processing.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        AppUtils.logDebug("new text", newText)
        if (newText.contains("\n")) {
            activity.searchQuery = newText.trim { it <= ' ' }
            activity.searchBooking(activity.searchQuery)
        }
        return true
    }
}
