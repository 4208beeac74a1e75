/*
 * Butter Knife binding for AdSearchRegion.ViewHolder: the constructor looks up four required views
 * by ID in the row view and stores them in the holder's fields, and unbind() clears them.
 */
package id.paket.paketfordriver.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdSearchRegion$ViewHolder_ViewBinding implements Unbinder {
  public AdSearchRegion.ViewHolder target;

  public AdSearchRegion$ViewHolder_ViewBinding(AdSearchRegion.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.relativeLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.relativeLayoutIndicator, "field 'relativeLayoutIndicator'", RelativeLayout.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.parentRowRegion = Utils.findRequiredViewAsType(source, R.id.parentRowRegion, "field 'parentRowRegion'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdSearchRegion.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutIndicator = null;
    target.tvRegion = null;
    target.tvCode = null;
    target.parentRowRegion = null;
  }
}
