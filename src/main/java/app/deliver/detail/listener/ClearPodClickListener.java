/*
 * Holds the fragment and calls its clearPod on each tap, with no check or confirmation before
 * clearPod runs.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps on the clear-POD button to the fragment, which removes the POD.
 */
public class ClearPodClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ClearPodClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.clearPod();
  }
}
