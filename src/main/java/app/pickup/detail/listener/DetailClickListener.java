/*
 * Debounced click handler that calls FDetailRequest.onClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until a runnable it posts enables clicking
 * again. The view binding is stored but not read by doClick.
 */
package app.pickup.detail.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.pickup.detail.view.FDetailRequest;
import id.paket.paketfordriver.ui.pickup.detail.view.FDetailRequest_ViewBinding;

public class DetailClickListener extends DebouncingOnClickListener {

    public final FDetailRequest_ViewBinding binding;
    public final FDetailRequest request;
    public DetailClickListener(FDetailRequest_ViewBinding binding, FDetailRequest request){
        this.binding = binding;
        this.request = request;
    }

    @Override
    public void doClick(View view) {
        request.onClick();
    }
}
