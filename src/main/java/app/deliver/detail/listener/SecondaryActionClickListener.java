package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps to the fragment's secondary action and keeps a reference to that fragment.
 */
public class SecondaryActionClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public SecondaryActionClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.openPodForm();
  }
}
