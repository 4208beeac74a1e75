/*
 * Passes a tap on the clear-photo button to FDeliverDetail.clearPhoto. The view is not read, so
 * one instance can serve any button.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Forwards taps on the clear-photo button to the fragment, which removes the photo.
 */
public class ClearPhotoClickListener implements View.OnClickListener {

  public final FDeliverDetail detail;

  public ClearPhotoClickListener(FDeliverDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onClick(View v) {
    detail.clearPhoto();
  }
}
