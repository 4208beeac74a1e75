package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Cancel opens the delivery detail info, like retry, confirm and submit.
 */
public class CancelClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public CancelClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
