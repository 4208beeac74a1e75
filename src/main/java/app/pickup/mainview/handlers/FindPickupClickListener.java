/*
 * Opens the find-pickup screen through the static FPickupListMain.launchFindPickup, so the result
 * returns to that fragment.
 */
package app.pickup.mainview.handlers;

import android.view.View;

import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

/**
 * Any click on the attached view calls launchFindPickup for the stored fragment.
 */
public class FindPickupClickListener implements View.OnClickListener {

    /**
     * Must be non-null, since launchFindPickup starts the activity from it.
     */
    public final FPickupListMain fragment;

    public FindPickupClickListener(final FPickupListMain f) {
        fragment = f;
    }

    @Override
    public void onClick(final View v) {
        FPickupListMain.launchFindPickup(fragment);
    }
}
