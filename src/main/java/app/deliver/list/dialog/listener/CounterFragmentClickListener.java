package app.deliver.list.dialog.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.list.view.fragment.DeliveryListCounterFragment;

/**
 * A click on the attached view only clears the fragment's cached views.
 */
public class CounterFragmentClickListener implements View.OnClickListener {

    public final DeliveryListCounterFragment fragment;

    public CounterFragmentClickListener(DeliveryListCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearCachedViews();
    }
}
