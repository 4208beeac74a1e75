package app.deliver.detail.listener;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.deliver.detail.main.view.AcDeliverDetail;

public class DialogOkListener implements DialogInterface.OnClickListener {

  public final AcDeliverDetail detail;

  public DialogOkListener(AcDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The pending flag is set before the settings screen opens, so onResume asks again on return.
    detail.permissionPending = true;
    detail.permissionHelper.openSettingsScreen();
  }
}
