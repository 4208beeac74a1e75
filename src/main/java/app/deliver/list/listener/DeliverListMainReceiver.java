/*
 * Reacts to broadcasts for the delivery list main screen. A "refresh" message triggers a sync
 * first, and every received intent is then passed on through forwardIntent.
 */
package app.deliver.list.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;

public class DeliverListMainReceiver extends BroadcastReceiver {

    public final FDeliverListMain main;

    public DeliverListMainReceiver(FDeliverListMain main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        // Comparing from the literal keeps a missing "message" extra (null) from throwing; it
        // simply skips the sync.
        if ("refresh".equals(message)) {
            main.onSyncOptionSelected();
        }

        FDeliverListMain.forwardIntent(main, intent);
    }
}
