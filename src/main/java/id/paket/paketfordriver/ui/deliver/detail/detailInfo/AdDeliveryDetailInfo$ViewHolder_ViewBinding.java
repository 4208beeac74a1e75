/*
 * Fills the thirteen TextView fields of the row ViewHolder from the views with matching ids inside
 * a row view, and sets them back to null on unbind, which may run only once per binding.
 */
package id.paket.paketfordriver.ui.deliver.detail.detailInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdDeliveryDetailInfo$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; unbind sets it to null, and that null marks the binding
   * as cleared.
   */
  public AdDeliveryDetailInfo.ViewHolder target;

  public AdDeliveryDetailInfo$ViewHolder_ViewBinding(AdDeliveryDetailInfo.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and throws IllegalStateException when the view is
    // absent or is not a TextView, with the quoted field name in the message, so a row layout
    // missing one of these ids fails when the holder is created rather than on first use.
    target.txtBookingCode = Utils.findRequiredViewAsType(source, R.id.txtBookingCode, "field 'txtBookingCode'", TextView.class);
    target.tvLabelCod = Utils.findRequiredViewAsType(source, R.id.tvLabelCod, "field 'tvLabelCod'", TextView.class);
    target.tvValueCod = Utils.findRequiredViewAsType(source, R.id.tvValueCod, "field 'tvValueCod'", TextView.class);
    target.tvLabelInsurance = Utils.findRequiredViewAsType(source, R.id.tvLabelInsurance, "field 'tvLabelInsurance'", TextView.class);
    target.tvValueInsurance = Utils.findRequiredViewAsType(source, R.id.tvValueInsurance, "field 'tvValueInsurance'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tvLabelName, "field 'tvLabelName'", TextView.class);
    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.tvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tvLabelAddress, "field 'tvLabelAddress'", TextView.class);
    target.tvValueAddress = Utils.findRequiredViewAsType(source, R.id.tvValueAddress, "field 'tvValueAddress'", TextView.class);
    target.tvLabelWeight = Utils.findRequiredViewAsType(source, R.id.tvLabelWeight, "field 'tvLabelWeight'", TextView.class);
    target.tvValueWeight = Utils.findRequiredViewAsType(source, R.id.tvValueWeight, "field 'tvValueWeight'", TextView.class);
    target.tvLabelPiece = Utils.findRequiredViewAsType(source, R.id.tvLabelPiece, "field 'tvLabelPiece'", TextView.class);
    target.tvValuePiece = Utils.findRequiredViewAsType(source, R.id.tvValuePiece, "field 'tvValuePiece'", TextView.class);
  }

  @Override
  public void unbind() {
    AdDeliveryDetailInfo.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer references the row's views after unbinding.
    target.txtBookingCode = null;
    target.tvLabelCod = null;
    target.tvValueCod = null;
    target.tvLabelInsurance = null;
    target.tvValueInsurance = null;
    target.tvLabelName = null;
    target.tvValueName = null;
    target.tvLabelAddress = null;
    target.tvValueAddress = null;
    target.tvLabelWeight = null;
    target.tvValueWeight = null;
    target.tvLabelPiece = null;
    target.tvValuePiece = null;
  }
}
