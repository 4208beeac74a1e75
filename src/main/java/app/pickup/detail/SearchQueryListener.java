/*
 * Turns search input into a package lookup: on submit, or when typed text holds a line break, it
 * clears the pending scan, stores the trimmed query and asks the presenter to select that package.
 */
package app.pickup.detail;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class SearchQueryListener implements SearchView.OnQueryTextListener
{
	public final FFullDetailPickup pickup;
	
	public SearchQueryListener(FFullDetailPickup pickup)
	{
		this.pickup = pickup;
	}
	
	@Override
	public boolean onQueryTextChange(String newText)
	{
		AppUtils.logDebug("new text", newText);
		// A line break in the text is handled like a submitted query
		if (newText.contains("\n"))
		{
			// With scanPending cleared, a not-found result shows a message rather than the scan
			// prompt.
			pickup.scanPending = false;
			pickup.query = newText.trim();
			pickup.presenter.selectPackageByCode(newText.trim());
		}
		return true;
	}
	
	@Override
	public boolean onQueryTextSubmit(String query)
	{
		pickup.scanPending = false;
		pickup.query = query.trim();
		pickup.presenter.selectPackageByCode(query.trim());
		return true;
	}
}
