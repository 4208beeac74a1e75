package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Confirm opens the delivery detail info, like retry, cancel and submit.
 */
public class ConfirmClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ConfirmClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
