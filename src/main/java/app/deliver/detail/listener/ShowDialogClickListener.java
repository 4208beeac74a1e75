package app.deliver.detail.listener;

import android.view.View;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Opens WhatsApp for the receiver's phone number.
 */
public class ShowDialogClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ShowDialogClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    AppUtils.shareToWhatsApp(detail.parentActivity, detail.textViewPhoneNumber.getText().toString());
  }
}
