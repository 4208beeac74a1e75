package app.booking.view;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainConfirmDialogListener implements DialogInterface.OnClickListener {

	public final AcMain activity;

	public MainConfirmDialogListener(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button marks a permission check pending and opens the app's settings; onResume then
		// asks for the permissions again. Which button is ignored.
		AcMain.setPermissionCheckPending(activity, true);
		AcMain.getPermissionHandler(activity).openSettingsScreen();
	}
}
