package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Submit opens the delivery detail info, like retry, cancel and confirm.
 */
public class SubmitClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public SubmitClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
