/*
 * Links a view tap to FDeliverDetail.callPhone. The tapped view is ignored, and all the work stays
 * in the fragment.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Calls the receiver and records the call attempt.
 */
public class CallClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public CallClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.callPhone();
  }
}
