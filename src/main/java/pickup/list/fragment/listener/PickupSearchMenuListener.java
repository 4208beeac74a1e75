/*
 * Reacts to the search action view expanding and collapsing. Expanding logs the event, tells the
 * fragment's listener that search is open and hides the menu item. Collapsing logs the event,
 * reapplies the on-going flag, posts a PickupRefreshRunnable 500 ms later to report that search is
 * closed, and shows the item again.
 */
package pickup.list.fragment.listener;

import android.os.Handler;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import app.util.DebugLog;

import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

public class PickupSearchMenuListener implements MenuItemCompat.OnActionExpandListener {
    public final MenuItem menuItem;
    public final FPickupList fragment;

    public PickupSearchMenuListener(FPickupList fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        DebugLog.logEvent(String.valueOf(9).concat(" - CLOSE"), "ACT_FEATURE_SEARCH", String.valueOf(9));

        fragment.setOnGoing(FPickupList.isOnGoing(fragment));

        // Handler() binds to the looper of the thread delivering the collapse event.
        new Handler().postDelayed(new PickupRefreshRunnable(this), 500);

        // make visible
        menuItem.setVisible(true);
        // The host activity rebuilds its options menu so the visibility change takes effect.
        FPickupList.getHostActivity(fragment).invalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        DebugLog.logEvent(String.valueOf(9).concat(" - OPEN"), "ACT_FEATURE_SEARCH", String.valueOf(9));
        if (FPickupList.getListener(fragment) != null) {
            FPickupList.getListener(fragment).onSearchToggled(FPickupList.isOnGoing(fragment), false);
        }

        menuItem.setVisible(false);
        // Returning true lets the expand proceed.
        return true;
    }
}
