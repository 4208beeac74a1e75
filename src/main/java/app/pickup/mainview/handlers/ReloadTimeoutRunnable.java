/*
 * Timeout task that FPickupListMain posts on its Handler when a remote reload starts; running it
 * cancels the reload if it is still loading.
 */
package app.pickup.mainview.handlers;

import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

/**
 * Calls cancelRemoteFromMain for the stored fragment when run.
 */
public class ReloadTimeoutRunnable implements Runnable {

    public final FPickupListMain fragment;

    public ReloadTimeoutRunnable(final FPickupListMain f) {
        fragment = f;
    }

    @Override
    public void run() {
        FPickupListMain.cancelRemoteFromMain(fragment);
    }
}
