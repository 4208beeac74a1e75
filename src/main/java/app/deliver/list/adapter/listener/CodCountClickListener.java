/*
 * Shows a fixed help toast explaining the COD count whenever the attached view is clicked, using
 * the context held by the given counter adapter.
 */
package app.deliver.list.adapter.listener;

import android.view.View;

import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.list.view.adapter.AdDeliveryListCounter;

public class CodCountClickListener implements View.OnClickListener {

    public final AdDeliveryListCounter counter;

    public CodCountClickListener(AdDeliveryListCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showToast(counter.context,
                counter.context.getString(R.string.msg_helper_cod_count));
    }
}
