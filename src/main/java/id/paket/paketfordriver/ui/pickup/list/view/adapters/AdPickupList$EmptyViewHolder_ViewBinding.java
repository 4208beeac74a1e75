/*
 * Connects the two message TextViews of an AdPickupList.EmptyViewHolder to views in an inflated
 * empty-state row, and clears them again on unbind.
 */
package id.paket.paketfordriver.ui.pickup.list.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdPickupList$EmptyViewHolder_ViewBinding implements Unbinder {
  public AdPickupList.EmptyViewHolder target;

  public AdPickupList$EmptyViewHolder_ViewBinding(AdPickupList.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.tvEmptySubMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptySubMessage, "field 'tvEmptySubMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AdPickupList.EmptyViewHolder target = this.target;
    // Only one unbind is allowed: target is nulled before the fields are, so a repeat call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyMessage = null;
    target.tvEmptySubMessage = null;
  }
}
