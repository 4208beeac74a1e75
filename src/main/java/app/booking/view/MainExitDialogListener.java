package app.booking.view;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.main.view.AcMain;

public class MainExitDialogListener implements DialogInterface.OnClickListener {

	public final AcMain activity;

	public MainExitDialogListener(AcMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Negative marks the latest version ignored through the presenter and shows the last page;
		// positive opens the Play Store; other buttons do nothing.
		switch (which) {
			case DialogInterface.BUTTON_NEGATIVE:
				AcMain.getPresenter(activity).ignoreLatestUpdate();
				activity.showLastPage();
				break;
			case DialogInterface.BUTTON_POSITIVE:
				activity.openPlayStore();
		}
	}
}
