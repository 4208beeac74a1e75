/*
 * Ties AcMain's view fields to views in its layout and later clears them. The constructor looks up
 * each required view by id and type and throws when one is missing or of another class; unbind
 * nulls the same fields and the stored target, so a second unbind throws IllegalStateException.
 */
package id.paket.paketfordriver.ui.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import id.paket.paketfordriver.R;

public class AcMain_ViewBinding implements Unbinder {
  public AcMain target;

  @UiThread
  public AcMain_ViewBinding(AcMain target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view cannot be found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
    target.acMainTvDrawerFooter = Utils.findRequiredViewAsType(source, R.id.acMainTvDrawerFooter, "field 'acMainTvDrawerFooter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationView = null;
    target.drawer = null;
    target.frameMain = null;
    target.acMainTvDrawerFooter = null;
  }
}
