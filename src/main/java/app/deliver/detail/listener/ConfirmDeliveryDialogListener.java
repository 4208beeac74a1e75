/*
 * Button handler for the confirmation dialog that FDeliverDetail shows before a delivery is saved.
 * The save itself runs later in the fragment, driven by its battery receiver, not by this class.
 */
package app.deliver.detail.listener;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class ConfirmDeliveryDialogListener implements DialogInterface.OnClickListener {

  public final FDeliverDetail detail;

  public ConfirmDeliveryDialogListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only the positive button saves the delivery, once the battery receiver gets the level. The
    // dialog is dismissed whichever button was pressed.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      detail.registerBatteryReceiver();
    }
    dialog.dismiss();
  }
}
