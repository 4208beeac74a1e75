/*
 * Passes a tap on the booking code to FDeliverDetail.showDeliveryDetailInfo; the fragment keeps
 * all the state, and this listener only holds a reference to it.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * The booking code opens the delivery detail info, like the more-info icon and button and the
 * name.
 */
public class BookingCodeClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public BookingCodeClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDeliveryDetailInfo();
  }
}
