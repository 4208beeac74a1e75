/*
 * Binds the dialog's RecyclerView and its two tab buttons from the inflated layout and attaches a
 * click listener to each button. It also keeps the two button views, so that unbind can detach
 * those listeners after it has nulled the dialog's fields. Each lookup throws, naming the field,
 * if the layout lacks the id or the view has the wrong type.
 */
package id.paket.paketfordriver.ui.deliver.detail.keterangan;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.deliver.keterangan.FailedClickListener;
import app.ui.deliver.keterangan.SuccessClickListener;

import id.paket.paketfordriver.R;

public class DialogDeliveryKeterangan_ViewBinding implements Unbinder {
  public DialogDeliveryKeterangan target;

  public View btnSuccessView;

  public View btnFailedView;

  @UiThread
  public DialogDeliveryKeterangan_ViewBinding(final DialogDeliveryKeterangan target, View source) {
    this.target = target;

    View view;
    target.rvKeterangan = Utils.findRequiredViewAsType(source, R.id.rvKeterangan, "field 'rvKeterangan'", RecyclerView.class);
    // The button is found as a plain View first, so the one reference can be cast into the
    // dialog's field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.btnSuccess, "field 'btnSuccess' and method 'onBtnSuccessClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btnSuccess, "field 'btnSuccess'", Button.class);
    btnSuccessView = view;
    view.setOnClickListener(new SuccessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnFailed, "field 'btnFailed' and method 'onBtnFailedClicked'");
    target.btnFailed = Utils.castView(view, R.id.btnFailed, "field 'btnFailed'", Button.class);
    btnFailedView = view;
    view.setOnClickListener(new FailedClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogDeliveryKeterangan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeterangan = null;
    target.btnSuccess = null;
    target.btnFailed = null;

    // The listeners are detached through the kept views, because the dialog's button fields were
    // set to null just above.
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
    btnFailedView.setOnClickListener(null);
    btnFailedView = null;
  }
}
