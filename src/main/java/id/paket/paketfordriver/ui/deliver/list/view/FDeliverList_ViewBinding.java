/*
 * Binds the FDeliverList page's views (its container, empty-data text, swipe layout, recycler list
 * and process button) to that fragment's fields, and wires the process button's click. unbind
 * reverses this and refuses to run twice.
 */
package id.paket.paketfordriver.ui.deliver.list.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deliver.list.listener.DeliveryProcessClickListener;

import id.paket.paketfordriver.R;

public class FDeliverList_ViewBinding implements Unbinder {
  public FDeliverList target;

  /**
   * Held so the click listener can be detached in unbind after the target's button field is
   * cleared.
   */
  public View btnProcessView;

  public FDeliverList_ViewBinding(final FDeliverList target, View source) {
    this.target = target;

    View view;
    target.fDeliverList = Utils.findRequiredViewAsType(source, R.id.f_deliver_list, "field 'fDeliverList'", RelativeLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.f_deliver_list_tv_nodata, "field 'tvNodata'", TextView.class);
    target.swipeLayoutDeliveryList = Utils.findRequiredViewAsType(source, R.id.swipeLayoutDeliveryList, "field 'swipeLayoutDeliveryList'", SwipeRefreshLayout.class);
    target.rvDeliverList = Utils.findRequiredViewAsType(source, R.id.rvDeliverList, "field 'rvDeliverList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnProcess, "field 'btnProcess' and method 'onClickProcess'");
    target.btnProcess = Utils.castView(view, R.id.btnProcess, "field 'btnProcess'", Button.class);
    btnProcessView = view;
    // The click handler is a DeliveryProcessClickListener given this binding and the target
    // fragment.
    view.setOnClickListener(new DeliveryProcessClickListener(this, target));
  }

  @Override
  public void unbind() {
    FDeliverList target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fDeliverList = null;
    target.tvNodata = null;
    target.swipeLayoutDeliveryList = null;
    target.rvDeliverList = null;
    target.btnProcess = null;

    btnProcessView.setOnClickListener(null);
    btnProcessView = null;
  }
}
