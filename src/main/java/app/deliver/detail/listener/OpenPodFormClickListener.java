/*
 * Ignores the clicked view and calls openPodForm on the FDeliverDetail passed in; it keeps no
 * state beyond that reference.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps on the POD row to the fragment, which opens the POD form.
 */
public class OpenPodFormClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public OpenPodFormClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.openPodForm();
  }
}
