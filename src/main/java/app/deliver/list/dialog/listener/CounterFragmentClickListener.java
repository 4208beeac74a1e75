/*
 * Forwards a click on the attached view to dismiss the given counter sheet fragment, with no other
 * state change.
 */
package app.deliver.list.dialog.listener;

import android.view.View;

import id.paket.paketfordriver.ui.deliver.list.view.fragment.DeliveryListCounterFragment;

/**
 * The close button dismisses the summary sheet.
 */
public class CounterFragmentClickListener implements View.OnClickListener {

    public final DeliveryListCounterFragment fragment;

    public CounterFragmentClickListener(DeliveryListCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
