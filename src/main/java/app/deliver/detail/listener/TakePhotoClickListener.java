/*
 * Passes every click to openCamera of the FDeliverDetail it was built with.
 */
package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Every click on the photo row opens the camera through FDeliverDetail, whichever view fired it.
 */
public class TakePhotoClickListener implements View.OnClickListener {

    /**
     * Final and set once, so one listener instance always targets the same fragment.
     */
    public final FDeliverDetail deliverDetail;

    public TakePhotoClickListener(FDeliverDetail deliverDetail) {
        this.deliverDetail = deliverDetail;
    }

    @Override
    public void onClick(View v) {
        deliverDetail.openCamera();
    }
}
