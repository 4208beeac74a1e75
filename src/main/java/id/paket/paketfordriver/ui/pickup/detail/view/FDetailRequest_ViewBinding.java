/*
 * Fills FDetailRequest's three text fields from the given view and attaches a DetailClickListener
 * to the accept button. unbind clears those fields and the listener, and a second call throws.
 */
package id.paket.paketfordriver.ui.pickup.detail.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pickup.detail.listener.DetailClickListener;

import id.paket.paketfordriver.R;

public class FDetailRequest_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        FDetailRequest target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDistance = null;
        target.txtName = null;
        target.txtAddress = null;

        // The button has no field on the fragment, so this binding keeps the view in order to
        // detach its listener.
        acceptButtonView.setOnClickListener(null);
        this.acceptButtonView = null;
    }

    public FDetailRequest target;

    public View acceptButtonView;

    public FDetailRequest_ViewBinding(final FDetailRequest target, View source) {
        this.target = target;

        View view;
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        // Only the method is named, because the accept button is looked up for its click listener
        // and stored only on this binding.
        view = Utils.findRequiredView(source, R.id.btnAccept, "method 'onClick'");
        acceptButtonView = view;
        view.setOnClickListener(new DetailClickListener(this, target));
    }
}
