/*
 * Connects each view field of an AdPickupList.PickupItemViewHolder to its view in an inflated
 * pickup row, and releases those references on unbind. The constructor looks up every view by id
 * and unbind nulls the same fields, so the two lists must stay in step whenever a field is added
 * or removed.
 */
package id.paket.paketfordriver.ui.pickup.list.view.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.paket.paketfordriver.R;

public class AdPickupList$PickupItemViewHolder_ViewBinding implements Unbinder {
  public AdPickupList.PickupItemViewHolder target;

  public AdPickupList$PickupItemViewHolder_ViewBinding(AdPickupList.PickupItemViewHolder target,
      View source) {
    // The target is kept so unbind can reach it later; it is the only state this class holds.
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, when
    // the id is missing from the row or the view found is of another type.
    target.rowPickupTvStatus = Utils.findRequiredViewAsType(source, R.id.rowPickupTvStatus, "field 'rowPickupTvStatus'", TextView.class);
    target.rowPickupTvTime = Utils.findRequiredViewAsType(source, R.id.rowPickupTvTime, "field 'rowPickupTvTime'", TextView.class);
    target.rowPickupTvName = Utils.findRequiredViewAsType(source, R.id.rowPickupTvName, "field 'rowPickupTvName'", TextView.class);
    target.rowPickupTvAddress = Utils.findRequiredViewAsType(source, R.id.rowPickupTvAddress, "field 'rowPickupTvAddress'", TextView.class);
    target.rowPickupTvPhone = Utils.findRequiredViewAsType(source, R.id.rowPickupTvPhone, "field 'rowPickupTvPhone'", TextView.class);
    // Fields declared as plain View use findRequiredView, which only checks that the view exists
    // and does no type cast.
    target.rowPickupViewBlock = Utils.findRequiredView(source, R.id.rowPickupViewBlock, "field 'rowPickupViewBlock'");
    target.rowPickupTvExtraNote = Utils.findRequiredViewAsType(source, R.id.rowPickupTvExtraNote, "field 'rowPickupTvExtraNote'", TextView.class);
    target.rowPickupTvBadgeCount = Utils.findRequiredViewAsType(source, R.id.rowPickupTvBadgeCount, "field 'rowPickupTvBadgeCount'", TextView.class);
    target.rowPickupIbMenu = Utils.findRequiredViewAsType(source, R.id.rowPickupIbMenu, "field 'rowPickupIbMenu'", ImageButton.class);
    target.btnMoveDown = Utils.findRequiredViewAsType(source, R.id.btnMoveDown, "field 'btnMoveDown'", ImageButton.class);
    target.btnMoveUp = Utils.findRequiredViewAsType(source, R.id.btnMoveUp, "field 'btnMoveUp'", ImageButton.class);
    target.parentSorting = Utils.findRequiredView(source, R.id.parentSorting, "field 'parentSorting'");
    target.btnSetPosition = Utils.findRequiredViewAsType(source, R.id.btnSetPosition, "field 'btnSetPosition'", Button.class);
    target.rowPickupVgPayments = Utils.findRequiredViewAsType(source, R.id.rowPickupVgPayments, "field 'rowPickupVgPayments'", LinearLayout.class);
    target.rowPickupTvCash = Utils.findRequiredViewAsType(source, R.id.rowPickupTvCash, "field 'rowPickupTvCash'", TextView.class);
    target.rowPickupTvNonCash = Utils.findRequiredViewAsType(source, R.id.rowPickupTvNonCash, "field 'rowPickupTvNonCash'", TextView.class);
    target.vfSyncedStatusRowPickupCombined = Utils.findRequiredViewAsType(source, R.id.vfSyncedStatusRowPickupCombined, "field 'vfSyncedStatusRowPickupCombined'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    AdPickupList.PickupItemViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail at once with
    // IllegalStateException rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views; any of these fields
    // read after this point is null.
    target.rowPickupTvStatus = null;
    target.rowPickupTvTime = null;
    target.rowPickupTvName = null;
    target.rowPickupTvAddress = null;
    target.rowPickupTvPhone = null;
    target.rowPickupViewBlock = null;
    target.rowPickupTvExtraNote = null;
    target.rowPickupTvBadgeCount = null;
    target.rowPickupIbMenu = null;
    target.btnMoveDown = null;
    target.btnMoveUp = null;
    target.parentSorting = null;
    target.btnSetPosition = null;
    target.rowPickupVgPayments = null;
    target.rowPickupTvCash = null;
    target.rowPickupTvNonCash = null;
    target.vfSyncedStatusRowPickupCombined = null;
  }
}
