/*
 * Forwards every click, from whichever view it is set on, to showDeliveryDetailInfo of the
 * FDeliverDetail given at construction.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * The more-info icon opens the delivery detail info, like the more-info button, the name and the
 * booking code.
 */
public class MoreInfoIconClickListener implements View.OnClickListener {

  /**
   * Used on each click without a null check, so it must be non-null.
   */
  public final FDeliverDetail detail;

  public MoreInfoIconClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
