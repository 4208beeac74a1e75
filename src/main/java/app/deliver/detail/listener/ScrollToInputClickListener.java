/*
 * Calls scrollToInput on the stored FDeliverDetail for every click and keeps no state of its own
 * beyond that fragment reference.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Scrolls to the receiver name input.
 */
public class ScrollToInputClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ScrollToInputClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.scrollToInput();
  }
}
