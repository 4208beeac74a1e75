/*
 * Connects an AdDeliveryListCounter.ViewHolder to the views of one counter row. The constructor
 * finds each required view by id and stores it on the holder. unbind later clears the holder
 * reference and each of those fields, and may be called only once.
 */
package id.paket.paketfordriver.ui.deliver.list.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdDeliveryListCounter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  public AdDeliveryListCounter.ViewHolder target;

  public AdDeliveryListCounter$ViewHolder_ViewBinding(AdDeliveryListCounter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw with a message naming the field, so these ids must stay
    // in step with the counter row layout.
    target.parentListImage = Utils.findRequiredViewAsType(source, R.id.parentListImage, "field 'parentListImage'", FrameLayout.class);
    target.deliveryCounterListIcon = Utils.findRequiredViewAsType(source, R.id.deliveryCounterListIcon, "field 'deliveryCounterListIcon'", ImageView.class);
    target.tvLabelTotal = Utils.findRequiredViewAsType(source, R.id.tvLabelTotal, "field 'tvLabelTotal'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
    target.tvLabelCod = Utils.findRequiredViewAsType(source, R.id.tvLabelCod, "field 'tvLabelCod'", TextView.class);
    target.tvCodItems = Utils.findRequiredViewAsType(source, R.id.tvCodItems, "field 'tvCodItems'", TextView.class);
    target.tvCodAmount = Utils.findRequiredViewAsType(source, R.id.tvCodAmount, "field 'tvCodAmount'", TextView.class);
    target.guideVerticalLabel = Utils.findRequiredViewAsType(source, R.id.guideVerticalLabel, "field 'guideVerticalLabel'", Guideline.class);
    target.txtKilo = Utils.findRequiredViewAsType(source, R.id.txtKilo, "field 'txtKilo'", TextView.class);
    target.txtKoli = Utils.findRequiredViewAsType(source, R.id.txtKoli, "field 'txtKoli'", TextView.class);
  }

  @Override
  public void unbind() {
    AdDeliveryListCounter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder no longer keeps the row's views reachable.
    target.parentListImage = null;
    target.deliveryCounterListIcon = null;
    target.tvLabelTotal = null;
    target.tvItemCount = null;
    target.tvLabelCod = null;
    target.tvCodItems = null;
    target.tvCodAmount = null;
    target.guideVerticalLabel = null;
    target.txtKilo = null;
    target.txtKoli = null;
  }
}
