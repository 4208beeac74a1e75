/*
 * Connects a SearchView to the pickup list. Each text change is logged and passed to the adapter's
 * Filter, which updates the shown rows asynchronously. A submit only logs the query and hides the
 * keyboard. Both methods return true, marking the event as handled here.
 */
package pickup.list.fragment.listener;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;
import app.util.DebugLog;

import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

public class PickupSearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final FPickupList fragment;

    public PickupSearchQueryListener(FPickupList fragment, SearchView searchView) {
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        DebugLog.logSearchQuery(newText);

        // Without a presenter the logging is skipped, but the filtering below still runs.
        if (FPickupList.getPresenter(fragment) != null) {
            FPickupList.getPresenter(fragment).logSearchLocal(newText, FPickupList.isOnGoing(fragment));
        }

        /* adapter searchView filtering */
        FPickupList.getAdapter(fragment).getFilter().filter(newText, null);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (FPickupList.getPresenter(fragment) != null) {
            FPickupList.getPresenter(fragment).logSearchQuery(query);
        }
        AppUtils.hideKeyboard(FPickupList.getActivity(fragment), searchView);
        return true;
    }
}
