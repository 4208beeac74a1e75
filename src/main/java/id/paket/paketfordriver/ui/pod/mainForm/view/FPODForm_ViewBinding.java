/*
 * Binds nine FPODForm view fields from the inflated layout and wires the clear button, then on
 * unbind nulls those fields and detaches the listener. Every lookup is required, so a missing id
 * or a view of the wrong type fails at bind time. The fragment's view fields are usable only
 * between construction of this binding and unbind. unbind works once; target is cleared on the
 * first call, and a second call throws IllegalStateException.
 */
package id.paket.paketfordriver.ui.pod.mainForm.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.pod.form.listener.PodFormClickListener;

import id.paket.paketfordriver.R;

public class FPODForm_ViewBinding implements Unbinder {
  public FPODForm target;

  /**
   * Kept only so unbind can remove the clear button's listener, since the fragment has no field
   * for it.
   */
  public View viewBtnClear;

  public FPODForm_ViewBinding(final FPODForm target, View source) {
    this.target = target;

    View view;
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    target.textViewSenderName = Utils.findRequiredViewAsType(source, R.id.textViewSenderName, "field 'textViewSenderName'", TextView.class);
    target.textViewReceiverName = Utils.findRequiredViewAsType(source, R.id.textViewReceiverName, "field 'textViewReceiverName'", TextView.class);
    target.parentPayment = Utils.findRequiredViewAsType(source, R.id.parentPayment, "field 'parentPayment'", ViewGroup.class);
    target.textViewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethod, "field 'textViewPaymentMethod'", TextView.class);
    target.textViewPaymentAmount = Utils.findRequiredViewAsType(source, R.id.textViewPaymentAmount, "field 'textViewPaymentAmount'", TextView.class);
    target.deliveryPodSignHereHelper = Utils.findRequiredViewAsType(source, R.id.deliveryPodSignHereHelper, "field 'deliveryPodSignHereHelper'", TextView.class);
    target.deliveryPodAddName = Utils.findRequiredViewAsType(source, R.id.deliveryPodAddName, "field 'deliveryPodAddName'", TextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clearData'");
    viewBtnClear = view;
    // The listener receives both the binding and the fragment, so it can reach the fragment after
    // the button is found.
    view.setOnClickListener(new PodFormClickListener(this, target));
  }

  @Override
  public void unbind() {
    FPODForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail at the check above.
    this.target = null;

    target.parentView = null;
    target.textViewSenderName = null;
    target.textViewReceiverName = null;
    target.parentPayment = null;
    target.textViewPaymentMethod = null;
    target.textViewPaymentAmount = null;
    target.deliveryPodSignHereHelper = null;
    target.deliveryPodAddName = null;
    target.signaturePad = null;

    // Removes the listener so the button no longer refers to the fragment through it after unbind.
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
