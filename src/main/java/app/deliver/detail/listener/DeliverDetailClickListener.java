package app.deliver.detail.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;

/**
 * Every click on the bound view goes to FDeliverDetail's static deliver handler, whichever view
 * fired it.
 */
public class DeliverDetailClickListener implements View.OnClickListener {

    public final FDeliverDetail deliverDetail;

    public DeliverDetailClickListener(FDeliverDetail deliverDetail) {
        this.deliverDetail = deliverDetail;
    }

    @Override
    public void onClick(View v) {
        deliverDetail.openCamera();
    }
}
