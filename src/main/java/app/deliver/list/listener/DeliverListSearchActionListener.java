/*
 * Switches the toolbar between normal and search action items as the search view expands or
 * collapses, logging a tracking event each time. On collapse it also reloads the unfiltered
 * delivery list for the current tab.
 */
package app.deliver.list.listener;

import android.view.MenuItem;

import app.util.DebugLog;

import androidx.core.view.MenuItemCompat;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;

public class DeliverListSearchActionListener implements MenuItemCompat.OnActionExpandListener {

    public final FDeliverList list;
    public final MenuItem normalActionItem;
    public final MenuItem searchActionItem;

    public DeliverListSearchActionListener(FDeliverList list, MenuItem normalActionItem, MenuItem searchActionItem) {
        this.list = list;
        this.normalActionItem = normalActionItem;
        this.searchActionItem = searchActionItem;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Uses the same tracking event name and id as the expand handler, differing only by the "
        // - CLOSE" suffix.
        DebugLog.trackEvent(String.valueOf(9).concat(" - CLOSE"),
                "ACT_FEATURE_SEARCH", String.valueOf(9));
        normalActionItem.setVisible(true);
        searchActionItem.setVisible(false);
        // Reloading replaces any local search results; with no presenter, the visibility swap
        // still happens but the list keeps its filtered content.
        if (FDeliverList.getPresenter(list) != null) {
            FDeliverList.getPresenter(list).loadDeliveries(FDeliverList.isShowOnGoing(list));
        }
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        DebugLog.trackEvent(String.valueOf(9).concat(" - OPEN"),
                "ACT_FEATURE_SEARCH", String.valueOf(9));
        normalActionItem.setVisible(false);
        searchActionItem.setVisible(true);
        // Returning true lets the search view actually expand; false would block it.
        return true;
    }
}
