/*
 * Binds the delivery list screen's views to FDeliverListMain's fields, wires the create button's
 * click, and undoes both on unbind. The constructor looks up each view by id and casts it to the
 * field's type. unbind clears those fields and detaches the click listener.
 */
package id.paket.paketfordriver.ui.deliver.list.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.deliver.list.listener.DeliveryCreateClickListener;

import id.paket.paketfordriver.R;

public class FDeliverListMain_ViewBinding implements Unbinder {
  public FDeliverListMain target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the target's field
   * is cleared.
   */
  public View btnCreateDeliveryView;

  public FDeliverListMain_ViewBinding(final FDeliverListMain target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout or the view has another
    // type, so a layout lacking any of these views cannot bind.
    target.f_deliver_parent_root = Utils.findRequiredViewAsType(source, R.id.f_deliver_parent_root, "field 'f_deliver_parent_root'", RelativeLayout.class);
    target.progressBarTop = Utils.findRequiredViewAsType(source, R.id.f_deliver_pb, "field 'progressBarTop'", ProgressBar.class);
    target.tabLayoutDelivery = Utils.findRequiredViewAsType(source, R.id.tabLayoutDelivery, "field 'tabLayoutDelivery'", TabLayout.class);
    target.containerDelivery = Utils.findRequiredViewAsType(source, R.id.containerDelivery, "field 'containerDelivery'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnCreateDelivery, "field 'btnCreateDelivery' and method 'btnCreateDeliveryClicked'");
    target.btnCreateDelivery = Utils.castView(view, R.id.btnCreateDelivery, "field 'btnCreateDelivery'", FloatingActionButton.class);
    btnCreateDeliveryView = view;
    // The listener gets both this binding and the target, and it is removed again in unbind.
    view.setOnClickListener(new DeliveryCreateClickListener(this, target));
  }

  @Override
  public void unbind() {
    FDeliverListMain target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.f_deliver_parent_root = null;
    target.progressBarTop = null;
    target.tabLayoutDelivery = null;
    target.containerDelivery = null;
    target.btnCreateDelivery = null;

    btnCreateDeliveryView.setOnClickListener(null);
    btnCreateDeliveryView = null;
  }
}
