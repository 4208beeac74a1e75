/*
 * Binds FPickMyLocation's anchor and parent layout from the inflated view and wires the
 * use-this-location button to a listener that is given this binding and the fragment. unbind nulls
 * those fields and the button's listener; a second call throws, because target is already cleared.
 */
package id.paket.paketfordriver.ui.pickMyLocation.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.pickmylocation.listener.PickMyLocationClickListener;

import id.paket.paketfordriver.R;

public class FPickMyLocation_ViewBinding implements Unbinder {
  public FPickMyLocation target;

  public View useThisLocationButton;

  public FPickMyLocation_ViewBinding(final FPickMyLocation target, View source) {
    this.target = target;

    View view;
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    // The button is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnUseThisLocation, "method 'onClick'");
    useThisLocationButton = view;
    view.setOnClickListener(new PickMyLocationClickListener(this,target));
  }

  @Override
  public void unbind() {
    FPickMyLocation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anchor = null;
    target.parentView = null;

    useThisLocationButton.setOnClickListener(null);
    useThisLocationButton = null;
  }
}
