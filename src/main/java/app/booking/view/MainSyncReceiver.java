/*
 * Receives sync service broadcasts for the main activity and updates whichever list fragment is
 * showing. Each intent carries a next action, a sync status and an optional message. Status 1
 * stops the delivery list spinner, and next actions 2 and 3 then call the showing list's refresh
 * or reload methods. Next action 1 counts toward logout. Status 0 starts the spinner, while 5 and
 * 3 stop it and 5 also shows the message.
 */
package app.booking.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.main.view.AcMain;
import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

public class MainSyncReceiver extends BroadcastReceiver {

	public final AcMain activity;

	public MainSyncReceiver(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Once the activity is finishing, the broadcast is dropped before any fragment is touched.
		if (activity.isFinishing()) {
			AppUtils.logLong('e',
					"AcMain",
					"Main activity not available anymore.");
			return;
		}

		// Missing extras fall back to -83748 and -1, which match none of the checked values, so
		// such a broadcast changes nothing.
		int nextAction = intent.getIntExtra("EXTRA_NEXT_ACTION", -83748);
		int syncStatus = intent.getIntExtra("EXTRA_SERVICE_SYNC_STATUS", -1);
		// Null when the extra is absent; it is read only for status 5.
		String syncStatusMessage = intent.getStringExtra("EXTRA_SERVICE_SYNC_STATUS_MESSAGE");

		// Sync finished: stop the refresh indicator and reload the visible list
		if (syncStatus == 1) {
			// Only the delivery list's spinner is handled here; the pickup list has no spinner
			// call.
			if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
				((FDeliverListMain) AcMain.getCurrentFragment(activity)).setRefreshing(false);
			}
			// Example: status 1 with next action 3 while the pickup list shows calls
			// fetchRemotePickupData; with the delivery list showing, it stops the spinner and
			// calls reloadDeliveries.
			if (nextAction == 2) {
				if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
					((FDeliverListMain) AcMain.getCurrentFragment(activity)).refreshLocally();
				}
				else if (AcMain.getCurrentFragment(activity) instanceof FPickupListMain) {
					((FPickupListMain) AcMain.getCurrentFragment(activity)).refreshList();
				}
			}
			else if (nextAction == 3) {
				if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
					((FDeliverListMain) AcMain.getCurrentFragment(activity)).reloadDeliveries();
				}
				else if (AcMain.getCurrentFragment(activity) instanceof FPickupListMain) {
					((FPickupListMain) AcMain.getCurrentFragment(activity)).fetchRemotePickupData();
				}
			}
		}
		// Checked whatever the sync status is; logout runs only once getPageCounter reports 2 after
		// this increment.
		if (nextAction == 1) {
			AcMain.incrementPageCounter(activity);
			if (AcMain.getPageCounter(activity) == 2) {
				AppUtils.logDebug("Ac Main", "next action logout aaa");
				AcMain.getPresenter(activity).requestLogout();
			}
		}
		// The status is a single value, so these branches exclude each other and the status 1
		// block above.
		if (syncStatus == 0) {
			AppUtils.logLong('v',
					"AcMain",
					"Loading delivery sync started.");
			if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
				((FDeliverListMain) AcMain.getCurrentFragment(activity)).setRefreshing(true);
			}
		} else if (syncStatus == 5) {
			AppUtils.logLong('w',
					"AcMain",
					"Warning, sync success = 0 on network response.");
			// Status 5 stops the spinner and shows the broadcast's message, which may be null.
			if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
				((FDeliverListMain) AcMain.getCurrentFragment(activity)).setRefreshing(false);
				((FDeliverListMain) AcMain.getCurrentFragment(activity)).showMessage(syncStatusMessage);
			}
		} else if (syncStatus == 3) {
			// Status 3 only stops the spinner; no message is shown.
			AppUtils.logLong('e',
					"AcMain",
					"Error, sync success = 0 on network response.");
			if (AcMain.getCurrentFragment(activity) instanceof FDeliverListMain) {
				((FDeliverListMain) AcMain.getCurrentFragment(activity)).setRefreshing(false);
			}
		}
	}
}
