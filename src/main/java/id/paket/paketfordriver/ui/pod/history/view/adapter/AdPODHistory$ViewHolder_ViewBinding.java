/*
 * Binds a history row holder to its inflated row and wires click listeners on the two row buttons,
 * then undoes both in unbind. The constructor looks up three views by id and stores them into the
 * holder's fields, and it keeps the two button views so their listeners can be detached later.
 * Each lookup is required, so a missing id or wrong view type fails at bind time rather than
 * later. unbind works once; the target is cleared on the first call.
 */
package id.paket.paketfordriver.ui.pod.history.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pod.history.click.PodHistoryViewClickListener;
import app.pod.history.click.PodHistoryItemClickListener;

import id.paket.paketfordriver.R;

public class AdPODHistory$ViewHolder_ViewBinding implements Unbinder {
  public AdPODHistory.ViewHolder target;
  /**
   * Kept only so unbind can remove this button's listener; the holder itself has no field for it.
   */
  public View viewBtnSignature;
  public View viewBtnResi;

  public AdPODHistory$ViewHolder_ViewBinding(final AdPODHistory.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtPODDate = Utils.findRequiredViewAsType(source, R.id.txtPODDate, "field 'txtPODDate'", TextView.class);
    target.txtPODResi = Utils.findRequiredViewAsType(source, R.id.txtPODResi, "field 'txtPODResi'", TextView.class);
    target.vStatus = Utils.findRequiredView(source, R.id.vStatus, "field 'vStatus'");
    view = Utils.findRequiredView(source, R.id.btnSignature, "method 'btnClick'");
    viewBtnSignature = view;
    // The listener receives both this binding and the holder, so it can reach the holder after the
    // button is found.
    view.setOnClickListener(new PodHistoryViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnResi, "method 'btnClick'");
    viewBtnResi = view;
    view.setOnClickListener(new PodHistoryItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    AdPODHistory.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPODDate = null;
    target.txtPODResi = null;
    target.vStatus = null;

    viewBtnSignature.setOnClickListener(null);
    viewBtnSignature = null;
    viewBtnResi.setOnClickListener(null);
    viewBtnResi = null;
  }
}
