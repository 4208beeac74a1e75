/*
 * Forwards a tap on a pickup row to the adapter's static item-menu opener, along with the list and
 * the request captured when the listener was built.
 */
package pickup.list.adapter.listener;

import android.view.View;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.ui.pickup.list.view.adapters.AdPickupList;

public class PickupItemClickListener implements View.OnClickListener {
    public final PojoAcceptedRequest request;
    public final AdPickupList.PickupItemViewHolder holder;
    public final AdPickupList  list;

    public PickupItemClickListener(AdPickupList list, AdPickupList.PickupItemViewHolder holder, PojoAcceptedRequest request) {
        this.list = list;
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so a row that has moved reports
        // its current index.
        AdPickupList.openItemMenu(list, v, holder.getAdapterPosition(), request);
    }
}
