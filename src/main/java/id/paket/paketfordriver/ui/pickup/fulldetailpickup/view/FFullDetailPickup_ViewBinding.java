/*
 * Connects FFullDetailPickup's package list, count, name, progress, success row and refresh layout
 * to the views of the given layout. It also attaches an AddPackageClickListener to the add-package
 * button. unbind clears every one of those fields and detaches the listener. A binding serves one
 * fragment and can be unbound once, because a second call throws IllegalStateException.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.pickup.detail.AddPackageClickListener;

import id.paket.paketfordriver.R;

public class FFullDetailPickup_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as spent.
   */
  public FFullDetailPickup target;

  /**
   * Copy of the button view, kept so its listener can be removed after the fragment's field is
   * cleared.
   */
  public View addPackageFabView;

  public FFullDetailPickup_ViewBinding(final FFullDetailPickup target, View source) {
    this.target = target;

    View view;
    target.txtPackageCount = Utils.findRequiredViewAsType(source, R.id.txtPackageCount, "field 'txtPackageCount'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rvPackage, "field 'rvPackage'", RecyclerView.class);
    // findRequiredView without a class, so these fields receive plain Views. The success row's id
    // differs from its field name by the "Pickup" suffix.
    target.myParentView = Utils.findRequiredView(source, R.id.myParentView, "field 'myParentView'");
    target.parentClickableSuccsessList = Utils.findRequiredView(source, R.id.parentClickableSuccsessListPickup, "field 'parentClickableSuccsessList'");
    target.tvSuccessLabel = Utils.findRequiredViewAsType(source, R.id.tvSuccessLabelPickup, "field 'tvSuccessLabel'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccessPickup, "field 'tvSuccess'", TextView.class);
    // The button is cast to FloatingActionButton, and the cast throws if the layout gives that id
    // to another widget type.
    view = Utils.findRequiredView(source, R.id.detailProcessFabAddPackage, "field 'detailProcessFabAddPackage' and method 'addNewPackage'");
    target.detailProcessFabAddPackage = Utils.castView(view, R.id.detailProcessFabAddPackage, "field 'detailProcessFabAddPackage'", FloatingActionButton.class);
    addPackageFabView = view;
    // The listener holds both this binding and the fragment.
    view.setOnClickListener(new AddPackageClickListener(this, target));
    target.srlPickupPackageDetailProcess = Utils.findRequiredViewAsType(source, R.id.srlPickupPackageDetailProcess, "field 'srlPickupPackageDetailProcess'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FFullDetailPickup target = this.target;
    // Guards against a second unbind. The check runs before any field changes, so a repeated call
    // leaves nothing half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPackageCount = null;
    target.txtName = null;
    target.progressBar = null;
    target.rvPackage = null;
    target.myParentView = null;
    target.parentClickableSuccsessList = null;
    target.tvSuccessLabel = null;
    target.tvSuccess = null;
    target.detailProcessFabAddPackage = null;
    target.srlPickupPackageDetailProcess = null;

    // Removing the listener also drops its references to this binding and the fragment.
    addPackageFabView.setOnClickListener(null);
    addPackageFabView = null;
  }
}
