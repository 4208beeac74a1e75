/*
 * Handles the logout confirmation dialog: OK resets the page counter and starts the sync service
 * with 1, and any other button only dismisses.
 */
package app.booking.view;

import android.content.DialogInterface;
import android.util.Log;

import app.util.DebugLog;

import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainLogoutDialogListener implements DialogInterface.OnClickListener {

	public final AcMain activity;

	public MainLogoutDialogListener(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			DebugLog.log(Log.INFO, "User try to logout and choose 'OK'");
			// From zero, MainSyncReceiver requests logout on the second broadcast carrying next
			// action 1.
			AcMain.setPageCounter(activity, 0);
			AcMain.getPresenter(activity).startSyncService(1);
		}
		else {
			dialog.dismiss();
		}
	}
}
