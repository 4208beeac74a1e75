/*
 * Reads the phone number shown on the fragment at click time and passes it, with the parent
 * activity, to AppUtils.shareToWhatsApp.
 */
package app.deliver.detail.listener;

import android.view.View;

import app.util.AppUtils;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Opens WhatsApp for the receiver's phone number.
 */
public class WhatsAppClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public WhatsAppClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    AppUtils.shareToWhatsApp(detail.parentActivity, detail.textViewPhoneNumber.getText().toString());
  }
}
