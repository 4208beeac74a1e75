/*
 * Filters the delivery list locally as search text is typed or submitted, scoped to the current
 * ongoing or done tab.
 */
package app.deliver.list.listener;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;
import app.util.DebugLog;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;

public class DeliverListSearchQueryListener implements SearchView.OnQueryTextListener {

    public final FDeliverList list;

    public DeliverListSearchQueryListener(FDeliverList list) {
        this.list = list;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit skips filtering in multi-select mode but always hides the keyboard.
        if (!FDeliverList.isMultiSelect(list)) {
            FDeliverList.getPresenter(list).searchLocal(s, FDeliverList.isShowOnGoing(list));
        }
        AppUtils.hideKeyboard(FDeliverList.getListActivity(list), FDeliverList.getSearchView(list));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        DebugLog.logInfo(s);
        // Typing filters on every change, whatever the multi-select state.
        FDeliverList.getPresenter(list).searchLocal(s, FDeliverList.isShowOnGoing(list));
        return true;
    }
}
