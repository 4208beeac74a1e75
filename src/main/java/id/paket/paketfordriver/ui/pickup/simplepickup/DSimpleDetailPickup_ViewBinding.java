/*
 * Connects DSimpleDetailPickup's fields to the views of its inflated layout, wires its two
 * buttons, and clears those links again on unbind. The constructor looks up each view by id,
 * assigns it to the matching field, and gives the full detail and continue buttons listeners built
 * from this binding and the fragment. It keeps both button views in its own fields, so unbind can
 * remove their listeners after the fragment's references are nulled. unbind may run only once per
 * binding.
 */
package id.paket.paketfordriver.ui.pickup.simplepickup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.pickup.simpledetail.ContinueClickListener;
import app.pickup.simpledetail.FullDetailClickListener;

import id.paket.paketfordriver.R;

public class DSimpleDetailPickup_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  public DSimpleDetailPickup target;

  /**
   * Held only so that unbind can detach this button's click listener.
   */
  public View viewBtnFullDetail;

  public View viewBtnLanjut;

  public DSimpleDetailPickup_ViewBinding(final DSimpleDetailPickup target, View source) {
    this.target = target;

    View view;
    // Each lookup's description names the field or method, and Utils puts it in the exception it
    // raises when the id is missing from the layout.
    target.edtMoneyReceivedPackageCountChangerDialog = Utils.findRequiredViewAsType(source, R.id.edtMoneyReceivedPackageCountChangerDialog, "field 'edtMoneyReceivedPackageCountChangerDialog'", EditText.class);
    target.tvCashPackageCountChangerDialog = Utils.findRequiredViewAsType(source, R.id.tvCashPackageCountChangerDialog, "field 'tvCashPackageCountChangerDialog'", TextView.class);
    target.llParentCashPackageCountChangerDialog = Utils.findRequiredViewAsType(source, R.id.llParentCashPackageCountChangerDialog, "field 'llParentCashPackageCountChangerDialog'", LinearLayout.class);
    target.edtPackageCount = Utils.findRequiredViewAsType(source, R.id.edtPackagePackageCountChangerDialog, "field 'edtPackageCount'", EditText.class);
    target.packageCountAdd = Utils.findRequiredViewAsType(source, R.id.btnAddPackagePackageCountChangerDialog, "field 'packageCountAdd'", ImageButton.class);
    target.packageCountSubstract = Utils.findRequiredViewAsType(source, R.id.btnSubstractPackageCountChangerDialog, "field 'packageCountSubstract'", ImageButton.class);
    // The one lookup serves both as the fragment's btnFullDetail field and as the click source.
    view = Utils.findRequiredView(source, R.id.btnFullDetail, "field 'btnFullDetail' and method 'onFullDetailClicked'");
    target.btnFullDetail = view;
    viewBtnFullDetail = view;
    view.setOnClickListener(new FullDetailClickListener(this, target));
    target.edtNoteSimplePickupShadow = Utils.findRequiredViewAsType(source, R.id.edtNoteSimplePickupShadow, "field 'edtNoteSimplePickupShadow'", AutoCompleteTextView.class);
    target.edtNoteSimplePickup = Utils.findRequiredViewAsType(source, R.id.edtNoteSimplePickup, "field 'edtNoteSimplePickup'", EditText.class);
    // The continue button is not stored on the fragment; only this binding keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.btnLanjutPackageCountChangerDialog, "method 'onClickLanjut'");
    viewBtnLanjut = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    DSimpleDetailPickup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoneyReceivedPackageCountChangerDialog = null;
    target.tvCashPackageCountChangerDialog = null;
    target.llParentCashPackageCountChangerDialog = null;
    target.edtPackageCount = null;
    target.packageCountAdd = null;
    target.packageCountSubstract = null;
    target.btnFullDetail = null;
    target.edtNoteSimplePickupShadow = null;
    target.edtNoteSimplePickup = null;

    viewBtnFullDetail.setOnClickListener(null);
    viewBtnFullDetail = null;
    viewBtnLanjut.setOnClickListener(null);
    viewBtnLanjut = null;
  }
}
