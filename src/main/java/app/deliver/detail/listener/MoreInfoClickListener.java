/*
 * Passes taps to FDeliverDetail.showDeliveryDetailInfo, the same call BookingCodeClickListener
 * makes, so both open the same info view.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * The more-info button opens the delivery detail info, like the more-info icon, the name and the
 * booking code.
 */
public class MoreInfoClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public MoreInfoClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
