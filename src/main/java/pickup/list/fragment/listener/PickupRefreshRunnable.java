/*
 * Tells the fragment's listener that search has closed, passing the fragment's on-going flag as
 * read when the runnable runs, not when it was posted.
 */
package pickup.list.fragment.listener;

import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

/** Posted with a delay after the search menu collapses. */
public class PickupRefreshRunnable implements Runnable{
    public final PickupSearchMenuListener parent;

    public PickupRefreshRunnable(PickupSearchMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Nothing happens if the fragment has no listener by then.
        if (FPickupList.getListener(parent.fragment) != null) {
            FPickupList.getListener(parent.fragment).onSearchToggled(FPickupList.isOnGoing(parent.fragment), true);
        }
    }
}
