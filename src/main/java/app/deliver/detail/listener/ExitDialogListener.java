package app.deliver.detail.listener;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class ExitDialogListener implements DialogInterface.OnClickListener {

  public final FDeliverDetail detail;

  public ExitDialogListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the positive button leaves the screen. The dialog is dismissed whichever button was
    // pressed.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      detail.registerBatteryReceiver();
    }
    dialog.dismiss();
  }
}
