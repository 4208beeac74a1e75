/*
 * Forwards a click on the delivery detail screen's success list to
 * FDeliverDetail.clickSuccessList, through ButterKnife's debouncing click base class.
 */
package app.deliver.detail.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail_ViewBinding;

public class SuccessListClickListener extends DebouncingOnClickListener {

    public final FDeliverDetail detail;

    public final FDeliverDetail_ViewBinding binding;

    public SuccessListClickListener(FDeliverDetail_ViewBinding binding, FDeliverDetail detail) {
        this.detail = detail;
        this.binding = binding;
    }

    /**
     * ButterKnife's base class calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View v) {
        detail.clickSuccessList();
    }

}
