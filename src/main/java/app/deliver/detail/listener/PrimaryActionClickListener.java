package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps to the fragment's primary action and keeps a reference to that fragment.
 */
public class PrimaryActionClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public PrimaryActionClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.clearPhoto();
  }
}
