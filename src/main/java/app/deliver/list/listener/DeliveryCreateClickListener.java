/*
 * Calls the main screen's create-delivery handler on click. The ButterKnife debouncing base class
 * filters out rapid repeat clicks before doClick runs.
 */
package app.deliver.list.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain_ViewBinding;

public class DeliveryCreateClickListener extends DebouncingOnClickListener {

    public final FDeliverListMain_ViewBinding binding;
    public final FDeliverListMain main;

    public DeliveryCreateClickListener(FDeliverListMain_ViewBinding binding, FDeliverListMain main) {
        this.binding = binding;
        this.main = main;
    }

    @Override
    public void doClick(View view) {
        main.btnCreateDeliveryClicked();
    }
}
