/*
 * Marks the cashless payment label as done by setting it to ECOD Sukses in the success color.
 * EcodClickListener compares the label with that exact text to block a second payment.
 */
package app.deliver.detail.listener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

public class CashlessSuccessRunnable implements Runnable {

  public final FDeliverDetail detail;

  public CashlessSuccessRunnable(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void run() {
    detail.textCashlessPayment.setText("ECOD Sukses");
    detail.textCashlessPayment.setTextColor(
        androidx.core.content.ContextCompat.getColor(detail.getContext(), R.color.action_success));
  }
}
