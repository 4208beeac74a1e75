package app.handover.detail.listener

import android.view.Menu
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import id.paket.paketfordriver.R

/**
 * AppCompat {@code MenuItemCompat.OnActionExpandListener} for the search action item.
 * @param menu calling Menu from the activity.
 */
class SearchMenuItemListener(
    private val menu: Menu
) : MenuItemCompat.OnActionExpandListener {

    /**
     * Hides the OK item and shows the scan item while the action view is expanded.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        val okMenu: MenuItem = menu.findItem(R.id.menuOkDetailProcess)
        okMenu.isVisible = false
        val scanMenu: MenuItem = menu.findItem(R.id.menuScanDetailProcess)
        scanMenu.isVisible = true
        return true
    }

    /**
     * Shows the OK item and hides the scan item again when the action view collapses.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        val okMenu: MenuItem = menu.findItem(R.id.menuOkDetailProcess)
        okMenu.isVisible = true
        val scanMenu: MenuItem = menu.findItem(R.id.menuScanDetailProcess)
        scanMenu.isVisible = false
        return true
    }
}
