/*
 * Finds the row's radio button by id in the inflated item view and stores it on the holder, and
 * clears that reference on unbind. The lookup throws, naming the field, if the id is missing or
 * the view is not a RadioButton.
 */
package id.paket.paketfordriver.ui.deliver.detail.keterangan;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdDeliveryKeterangan$ViewHolder_ViewBinding implements Unbinder {
  public AdDeliveryKeterangan.ViewHolder target;

  @UiThread
  public AdDeliveryKeterangan$ViewHolder_ViewBinding(AdDeliveryKeterangan.ViewHolder target,
      View source) {
    this.target = target;

    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AdDeliveryKeterangan.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtValue = null;
  }
}
