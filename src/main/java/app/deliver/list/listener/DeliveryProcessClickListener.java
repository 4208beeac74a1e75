/*
 * Runs the list's process action on click. The ButterKnife debouncing base class suppresses rapid
 * repeat clicks before doClick is reached.
 */
package app.deliver.list.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList_ViewBinding;

public class DeliveryProcessClickListener extends DebouncingOnClickListener {

    public final FDeliverList_ViewBinding binding;
    public final FDeliverList list;

    public DeliveryProcessClickListener(FDeliverList_ViewBinding binding, FDeliverList list) {
        this.binding = binding;
        this.list = list;
    }

    @Override
    public void doClick(View view) {
        list.onClickProcess();
    }
}
