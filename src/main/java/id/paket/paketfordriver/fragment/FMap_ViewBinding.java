/*
 * Binds FMap's parentMap and wvMap to views found by id in the given root, failing if either view
 * is missing or of the wrong type. unbind nulls both fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package id.paket.paketfordriver.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FMap_ViewBinding implements Unbinder {
  public FMap target;

  public FMap_ViewBinding(FMap target, View source) {
    this.target = target;

    target.parentMap = Utils.findRequiredViewAsType(source, id.paket.paketfordriver.R.id.parentClickableMap, "field 'parentMap'", FrameLayout.class);
    target.wvMap = Utils.findRequiredViewAsType(source, id.paket.paketfordriver.R.id.wvMap, "field 'wvMap'", WebView.class);
  }

  @Override
  public void unbind() {
    FMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentMap = null;
    target.wvMap = null;
  }
}
