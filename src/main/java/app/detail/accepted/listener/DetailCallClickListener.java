/*
 * Forwards a click to the accepted-request detail screen's call handler. ButterKnife's debouncing
 * base class drops rapid repeat clicks, so one tap triggers a single call action.
 */
package app.detail.accepted.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.detailAcceptedRequest.view.FDetailAcceptedRequest;
import id.paket.paketfordriver.ui.detailAcceptedRequest.view.FDetailAcceptedRequest_ViewBinding;

public class DetailCallClickListener extends DebouncingOnClickListener {

    public final FDetailAcceptedRequest_ViewBinding binding;
    public final FDetailAcceptedRequest request;

    public DetailCallClickListener(FDetailAcceptedRequest_ViewBinding binding, FDetailAcceptedRequest request) {
        this.binding = binding;
        this.request = request;
    }

    @Override
    public void doClick(View view) {
        request.onClickCall();
    }
}
