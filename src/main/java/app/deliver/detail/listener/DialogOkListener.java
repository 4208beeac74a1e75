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
    // The pending flag is set before the request, so it is already in place when the result comes
    // back.
    detail.setPermissionPending(true);
    detail.getPermissionHelper().request();
  }
}
