/*
 * Broadcast receiver bound to one pickup list fragment. It refetches the remote pickup data when
 * the "message" extra is "refresh", then hands every intent to the fragment's dialog handling.
 */
package app.pickup.mainview.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

public class PickupRefreshReceiver extends BroadcastReceiver {

    public final FPickupListMain fragment;

    public PickupRefreshReceiver(final FPickupListMain f) {
        fragment = f;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Handle data refresh
        final String msg = intent.getStringExtra("message");
        if (msg.equals("refresh")) {
            fragment.fetchRemotePickupData();
        }

        // Runs for every broadcast, including ones that did not ask for a refresh.
        FPickupListMain.handleIntentDialog(fragment, intent);
    }
}
