/*
 * Filters the fragment's adapter by driver name on every text change and on submit. Both return
 * true to mark the query as handled, so SearchView skips its default submit action.
 */
package id.paket.paketfordriver.handover.view

import androidx.appcompat.widget.SearchView
import app.util.AppUtils

class HandoverSearchListener(private val fragment: HandoverListFragment) : SearchView.OnQueryTextListener {
	override fun onQueryTextChange(newText: String): Boolean {
		AppUtils.logDebug("new text", newText)

		fragment.adapter?.filterByDriverName(newText)

		return true
	}

	override fun onQueryTextSubmit(query: String): Boolean {

		fragment.adapter?.filterByDriverName(query)
		return true
	}
}
