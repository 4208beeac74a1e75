package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Retry uses onActionClicked, the same entry point as cancel, confirm and submit.
 */
public class RetryClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public RetryClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.onActionClicked();
  }
}
