/*
 * ButterKnife binding for DeliveryListCounterFragment. The constructor finds the RecyclerView and
 * close button by id in the inflated view and writes them into the fragment, throwing when a
 * required view is missing or has another type. unbind clears the target first and then nulls both
 * fields.
 */
package id.paket.paketfordriver.ui.deliver.list.view.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class DeliveryListCounterFragment_ViewBinding implements Unbinder {
  public DeliveryListCounterFragment target;

  public DeliveryListCounterFragment_ViewBinding(DeliveryListCounterFragment target, View source) {
    this.target = target;

    target.rvDeliveryCounter = Utils.findRequiredViewAsType(source, R.id.rvDeliveryCounter, "field 'rvDeliveryCounter'", RecyclerView.class);
    target.btnCloseDialog = Utils.findRequiredViewAsType(source, R.id.btnCloseDialog, "field 'btnCloseDialog'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DeliveryListCounterFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeliveryCounter = null;
    target.btnCloseDialog = null;
  }
}
