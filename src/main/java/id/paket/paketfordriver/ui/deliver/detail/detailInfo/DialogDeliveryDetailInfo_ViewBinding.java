/*
 * Fills the dialog's RecyclerView and Done button fields from the inflated dialog layout and sets
 * them to null on unbind; onCreateView keeps the Unbinder that ButterKnife.bind returns and
 * onDestroyView calls unbind.
 */
package id.paket.paketfordriver.ui.deliver.detail.detailInfo;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class DialogDeliveryDetailInfo_ViewBinding implements Unbinder {
  public DialogDeliveryDetailInfo target;

  public DialogDeliveryDetailInfo_ViewBinding(DialogDeliveryDetailInfo target, View source) {
    this.target = target;

    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rvPackage, "field 'rvPackage'", RecyclerView.class);
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
  }

  @Override
  public void unbind() {
    DialogDeliveryDetailInfo target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackage = null;
    target.buttonDone = null;
  }
}
