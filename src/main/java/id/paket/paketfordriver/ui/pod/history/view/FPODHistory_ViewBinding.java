/*
 * Assigns FPODHistory's list and root layout fields from the inflated view by id and sets them
 * back to null on unbind, which throws if called a second time.
 */
package id.paket.paketfordriver.ui.pod.history.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class FPODHistory_ViewBinding implements Unbinder {
  public FPODHistory target;

  public FPODHistory_ViewBinding(FPODHistory target, View source) {
    this.target = target;

    target.rvHistoryPOD = Utils.findRequiredViewAsType(source, R.id.rvHistoryPOD, "field 'rvHistoryPOD'", RecyclerView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FPODHistory target = this.target;
    // target doubles as the bound flag, so it is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryPOD = null;
    target.parentView = null;
  }
}
