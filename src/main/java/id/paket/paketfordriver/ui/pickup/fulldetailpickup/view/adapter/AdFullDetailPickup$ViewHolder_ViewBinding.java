/*
 * Attaches the views of one package row to the fields of an AdFullDetailPickup.ViewHolder and
 * later detaches them. The constructor looks up each view by resource id inside the given source
 * view and stores it in the holder. Utils.findRequiredView and findRequiredViewAsType fail when an
 * id is missing or has the wrong type. unbind then sets those same fields back to null, and it may
 * run only once per binding.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdFullDetailPickup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  public AdFullDetailPickup.ViewHolder target;

  public AdFullDetailPickup$ViewHolder_ViewBinding(AdFullDetailPickup.ViewHolder target,
      View source) {
    this.target = target;

    // parentRowMain is held as a plain View, so it needs no type check; the other lookups name
    // their expected class. The quoted label names the field in the error raised when the id is
    // absent.
    target.parentRowMain = Utils.findRequiredView(source, R.id.parentRowMain, "field 'parentRowMain'");
    target.txtBookingCode = Utils.findRequiredViewAsType(source, R.id.txtBookingCode, "field 'txtBookingCode'", TextView.class);
    target.packageParentSelectedValues = Utils.findRequiredViewAsType(source, R.id.packageParentSelectedValues, "field 'packageParentSelectedValues'", ViewGroup.class);
    target.cbBookingCode = Utils.findRequiredViewAsType(source, R.id.cbBookingCode, "field 'cbBookingCode'", CheckBox.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.packageTvWeight = Utils.findRequiredViewAsType(source, R.id.packageTvWeight, "field 'packageTvWeight'", TextView.class);
    target.packageTvDestinationTariffCode = Utils.findRequiredViewAsType(source, R.id.packageTvDestinationTariffCode, "field 'packageTvDestinationTariffCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.packageIvGoTo = Utils.findRequiredViewAsType(source, R.id.packageIvGoTo, "field 'packageIvGoTo'", ImageView.class);
    target.packageBtnCheckTariff = Utils.findRequiredViewAsType(source, R.id.packageBtnCheckTariff, "field 'packageBtnCheckTariff'", Button.class);
  }

  @Override
  public void unbind() {
    AdFullDetailPickup.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentRowMain = null;
    target.txtBookingCode = null;
    target.packageParentSelectedValues = null;
    target.cbBookingCode = null;
    target.tvServiceType = null;
    target.packageTvWeight = null;
    target.packageTvDestinationTariffCode = null;
    target.tvPrice = null;
    target.packageIvGoTo = null;
    target.packageBtnCheckTariff = null;
  }
}
