/*
 * Connects the views of the layout given to the constructor to FPop's fields, so the fragment's
 * code can use them once the binding exists. Two of those views, the package count area and the
 * photo button, also get click listeners, and the constructor reads a color and a size for the
 * fragment. unbind undoes the work: it clears the fields and removes both listeners. It has to run
 * after the constructor, and only once per binding, because a second call throws.
 */
package id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.pickup.corporate.listener.PackageCountClickListener;
import app.pickup.corporate.listener.PhotoClickListener;

import id.paket.paketfordriver.R;

public class FPop_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Setting it to null is how unbind later
   * tells that the bindings were already cleared.
   */
  public FPop target;

  /**
   * Keeps the raw clickable view on the binding itself, because unbind clears the fragment's own
   * field before it removes this view's listener.
   */
  public View popParentPackageCountView;

  public View btnPhotoView;

  public FPop_ViewBinding(final FPop target, View source) {
    this.target = target;

    // Scratch variable, reused for the two views that are both stored in a field and given a click
    // listener.
    View view;
    // Each findRequiredViewAsType call looks up the id under source and throws if the view is
    // missing or is not of the given class. The quoted text only names the field in that error.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", LinearLayout.class);
    target.corpDetailParentFinishedPickup = Utils.findRequiredViewAsType(source, R.id.corpDetailParentFinishedPickup, "field 'corpDetailParentFinishedPickup'", RelativeLayout.class);
    target.corpDetailMessage = Utils.findRequiredViewAsType(source, R.id.corpDetailMessage, "field 'corpDetailMessage'", TextView.class);
    target.corpDetailBtnShowProceedPackages = Utils.findRequiredViewAsType(source, R.id.corpDetailBtnShowProceedPackages, "field 'corpDetailBtnShowProceedPackages'", Button.class);
    // The description names both the field and the method, because this view is stored on the
    // fragment and also handles clicks.
    view = Utils.findRequiredView(source, R.id.popParentPackageCount, "field 'popParentPackageCount' and method 'onClickPackageCount'");
    target.popParentPackageCount = Utils.castView(view, R.id.popParentPackageCount, "field 'popParentPackageCount'", ViewGroup.class);
    popParentPackageCountView = view;
    // The listener gets both this binding and the fragment, so it can reach either one when the
    // view is tapped.
    view.setOnClickListener(new PackageCountClickListener(this, target));
    target.corpDetailPackageCount = Utils.findRequiredViewAsType(source, R.id.corpDetailPackageCount, "field 'corpDetailPackageCount'", TextView.class);
    target.tvMoneyReceivedPop = Utils.findRequiredViewAsType(source, R.id.tvMoneyReceivedPop, "field 'tvMoneyReceivedPop'", TextView.class);
    target.tvInfoTitlePop = Utils.findRequiredViewAsType(source, R.id.tvInfoTitlePop, "field 'tvInfoTitlePop'", TextView.class);
    target.pickupPodParentSignatureSection = Utils.findRequiredViewAsType(source, R.id.pickupPodParentSignatureSection, "field 'pickupPodParentSignatureSection'", ViewGroup.class);
    target.corpDetailSignHereHelper = Utils.findRequiredViewAsType(source, R.id.corpDetailSignHereHelper, "field 'corpDetailSignHereHelper'", TextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    target.corpDetailAddName = Utils.findRequiredViewAsType(source, R.id.corpDetailAddName, "field 'corpDetailAddName'", TextView.class);
    target.corpDetailSignedDate = Utils.findRequiredViewAsType(source, R.id.corpDetailSignedDate, "field 'corpDetailSignedDate'", TextView.class);
    target.corpDetailEditSignatureName = Utils.findRequiredViewAsType(source, R.id.corpDetailEditSignatureName, "field 'corpDetailEditSignatureName'", Button.class);
    // Bound with findRequiredView and no class, so the fragment receives a plain View rather than
    // a Button.
    target.btnClear = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear'");
    target.tvTitleMoneyReceivedPop = Utils.findRequiredViewAsType(source, R.id.tvTitleMoneyReceivedPop, "field 'tvTitleMoneyReceivedPop'", TextView.class);
    target.tvInfoPop = Utils.findRequiredViewAsType(source, R.id.tvInfoPop, "field 'tvInfoPop'", TextView.class);
    target.rlParentCancelReasonPickupCorporateDetail = Utils.findRequiredViewAsType(source, R.id.rlParentCancelReasonPickupCorporateDetail, "field 'rlParentCancelReasonPickupCorporateDetail'", LinearLayout.class);
    target.ivPhotoPickupCorporateDetail = Utils.findRequiredViewAsType(source, R.id.ivPhotoPickupCorporateDetail, "field 'ivPhotoPickupCorporateDetail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnPhotoPickupCorporateDetail, "field 'btnPhotoPickupCorporateDetail' and method 'onClickedPhoto'");
    target.btnPhotoPickupCorporateDetail = Utils.castView(view, R.id.btnPhotoPickupCorporateDetail, "field 'btnPhotoPickupCorporateDetail'", FrameLayout.class);
    btnPhotoView = view;
    view.setOnClickListener(new PhotoClickListener(this, target));

    // The color and size are resolved through the source view's context, so they follow that
    // view's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getColor returns the resolved ARGB int, not the resource id.
    target.white100 = ContextCompat.getColor(context, R.color.white_100);
    // getDimensionPixelSize turns the dimension into whole pixels for the current screen density,
    // rounding the raw value as needed.
    target.len48dp = res.getDimensionPixelSize(R.dimen.clickable_size);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and this.target is cleared before any field is reset, so a
    // second unbind fails at the null check.
    FPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.corpDetailParentFinishedPickup = null;
    target.corpDetailMessage = null;
    target.corpDetailBtnShowProceedPackages = null;
    target.popParentPackageCount = null;
    target.corpDetailPackageCount = null;
    target.tvMoneyReceivedPop = null;
    target.tvInfoTitlePop = null;
    target.pickupPodParentSignatureSection = null;
    target.corpDetailSignHereHelper = null;
    target.signaturePad = null;
    target.corpDetailAddName = null;
    target.corpDetailSignedDate = null;
    target.corpDetailEditSignatureName = null;
    target.btnClear = null;
    target.tvTitleMoneyReceivedPop = null;
    target.tvInfoPop = null;
    target.rlParentCancelReasonPickupCorporateDetail = null;
    target.ivPhotoPickupCorporateDetail = null;
    target.btnPhotoPickupCorporateDetail = null;

    // The listeners are detached through the views stored on the binding, because the fragment's
    // matching fields are already null at this point.
    popParentPackageCountView.setOnClickListener(null);
    popParentPackageCountView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
  }
}
