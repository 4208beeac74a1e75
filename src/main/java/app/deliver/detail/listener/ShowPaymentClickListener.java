package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Scrolls to the receiver name input.
 */
public class ShowPaymentClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ShowPaymentClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.scrollToInput();
  }
}
