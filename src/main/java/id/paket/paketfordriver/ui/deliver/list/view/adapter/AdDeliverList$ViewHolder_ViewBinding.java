/*
 * Wires an AdDeliverList.ViewHolder to the views inside one inflated delivery row and fills its
 * color and label fields. The constructor looks up each row view by id through Utils and stores it
 * on the holder. It then resolves two colors and two strings from the row's context once, so every
 * later bind reuses them without a resource lookup. unbind is the reverse step: it drops the
 * holder reference and nulls each view field, and it may run at most once per binding.
 */
package id.paket.paketfordriver.ui.deliver.list.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdDeliverList$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as already
   * cleared.
   */
  public AdDeliverList.ViewHolder target;

  public AdDeliverList$ViewHolder_ViewBinding(AdDeliverList.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the row layout lacks that id,
    // so the layout ids and these lookups must change together.
    target.parentFailCounter = Utils.findRequiredViewAsType(source, R.id.parentFailCounter, "field 'parentFailCounter'", LinearLayout.class);
    target.parentRowDeliveryRegular = Utils.findRequiredViewAsType(source, R.id.parentRowDeliveryRegular, "field 'parentRowDeliveryRegular'", RelativeLayout.class);
    target.deliverItemSeparator = Utils.findRequiredView(source, R.id.deliverItemSeparator, "field 'deliverItemSeparator'");
    target.txtBookingCode = Utils.findRequiredViewAsType(source, R.id.txtBookingCode, "field 'txtBookingCode'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvIsCancelled = Utils.findRequiredViewAsType(source, R.id.tvIsCancelled, "field 'tvIsCancelled'", TextView.class);
    target.textViewReceiverName = Utils.findRequiredViewAsType(source, R.id.textViewReceiverName, "field 'textViewReceiverName'", TextView.class);
    target.textViewReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textViewReceiverAddress, "field 'textViewReceiverAddress'", TextView.class);
    target.vfCheck = Utils.findRequiredViewAsType(source, R.id.vfCheck, "field 'vfCheck'", ViewFlipper.class);
    target.vfSyncedStatus = Utils.findRequiredViewAsType(source, R.id.vfSyncedStatus, "field 'vfSyncedStatus'", ViewFlipper.class);
    target.deliveryItemIbMenu = Utils.findRequiredViewAsType(source, R.id.deliveryItemIbMenu, "field 'deliveryItemIbMenu'", ImageButton.class);
    target.llParentLabelRowDelivery = Utils.findRequiredView(source, R.id.llParentLabelRowDelivery, "field 'llParentLabelRowDelivery'");

    // Colors and strings are resolved against the row view's own context, so the theme and locale
    // follow the view that was inflated.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.green = ContextCompat.getColor(context, R.color.action_success);
    target.red = ContextCompat.getColor(context, R.color.red);
    target.labelDone = res.getString(R.string.success);
    target.labelFailed = res.getString(R.string.lbl_cancelled);
  }

  @Override
  public void unbind() {
    // Kept in a local so the view fields can still be nulled after this.target has been reset.
    AdDeliverList.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the color ints and label strings stay on the holder.
    target.parentFailCounter = null;
    target.parentRowDeliveryRegular = null;
    target.deliverItemSeparator = null;
    target.txtBookingCode = null;
    target.tvServiceType = null;
    target.tvPrice = null;
    target.tvIsCancelled = null;
    target.textViewReceiverName = null;
    target.textViewReceiverAddress = null;
    target.vfCheck = null;
    target.vfSyncedStatus = null;
    target.deliveryItemIbMenu = null;
    target.llParentLabelRowDelivery = null;
  }
}
