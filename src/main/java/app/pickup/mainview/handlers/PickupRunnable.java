package app.pickup.mainview.handlers;

import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

/**
 * Calls cancelRemoteFromMain for the stored fragment when run.
 */
public class PickupRunnable implements Runnable {

    public final FPickupListMain fragment;

    public PickupRunnable(final FPickupListMain f) {
        fragment = f;
    }

    @Override
    public void run() {
        FPickupListMain.cancelRemoteFromMain(fragment);
    }
}
