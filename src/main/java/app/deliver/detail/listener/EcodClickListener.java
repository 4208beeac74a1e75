/*
 * Starts ECOD payment from a click only when the ENABLE_ECOD preference is on, exactly one booking
 * is shown and the cashless label does not yet read ECOD Sukses. A disabled flag does nothing, and
 * each other case shows a message.
 */
package app.deliver.detail.listener;

import android.view.View;

import app.preference.PreferenceHelper;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class EcodClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public EcodClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    if (!PreferenceHelper.instance.getBoolean2("ENABLE_ECOD", false)){
      return;
    }
    if (detail.getBookingIds().length == 1) {
      if (!detail.textCashlessPayment.getText().toString().equals("ECOD Sukses")) {
        detail.activateEcod();
      } else {
        detail.showMessage("Pembayaran sudah di lakukan");
      }
    } else {
      detail.showMessage("ECOD hanya bisa dilakuakan pada 1 paket.");
    }
  }
}
