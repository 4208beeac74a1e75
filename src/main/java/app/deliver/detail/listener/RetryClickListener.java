package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Retry opens the delivery detail info, like cancel, confirm and submit.
 */
public class RetryClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public RetryClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
