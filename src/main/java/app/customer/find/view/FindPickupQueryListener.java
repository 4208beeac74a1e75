/*
 * Sends the search box's query, trimmed, to the find fragment's presenter on submit, or while
 * typing once the text contains a line break.
 */
package app.customer.find.view;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.findPickup.view.FFind;

public class FindPickupQueryListener implements SearchView.OnQueryTextListener {

	public final FFind fragment;

	public FindPickupQueryListener(FFind fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		fragment.presenter
				.search(query.trim());
		// Returning true marks the submit as handled, so SearchView runs no default action of its
		// own.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		AppUtils.logDebug("new text", newText);
		// A line break in the query acts like a submit
		if (newText.contains("\n")) {
			fragment.presenter
					.search(newText.trim());
		}
		return true;
	}
}
