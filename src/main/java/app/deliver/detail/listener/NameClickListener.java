/*
 * Same effect as MoreInfoIconClickListener: any click calls showDeliveryDetailInfo on the stored
 * fragment.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * The receiver name opens the delivery detail info, like the more-info icon and button and the
 * booking code.
 */
public class NameClickListener implements View.OnClickListener {

  /**
   * Set once in the constructor; a null fragment makes onClick throw.
   */
  public final FDeliverDetail detail;

  public NameClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
