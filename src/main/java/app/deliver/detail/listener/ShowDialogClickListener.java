package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps to showDialog on the fragment.
 */
public class ShowDialogClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ShowDialogClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.showDialog();
  }
}
