/*
 * Connects the fragment's delivery detail layout to its fields. Each view is looked up by id in
 * the inflated source view, checked against the field's type and assigned; the lookup throws,
 * naming the field, if the id is missing or the type differs. The success-list row also gets a
 * click listener, and a clickable-size dimension is read into a pixel field. unbind reverses all
 * this once, nulling each view field and detaching the row's listener, but leaves the pixel value
 * as it is.
 */
package id.paket.paketfordriver.ui.deliver.detail.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deliver.detail.listener.SuccessListClickListener;

import id.paket.paketfordriver.R;

public class FDeliverDetail_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  public FDeliverDetail target;

  /**
   * The success-list row is kept here so unbind can still remove its listener after the fragment's
   * own field for it has been nulled.
   */
  public View successListView;

  @UiThread
  public FDeliverDetail_ViewBinding(final FDeliverDetail target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ here: parentScrollView takes the view with id
    // ac_deliver_package, and that view must be a ScrollView.
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.ac_deliver_package, "field 'parentScrollView'", ScrollView.class);
    // parentView and separatowToInput are taken as plain Views with no type check, so any kind of
    // view with those ids is accepted.
    target.parentView = Utils.findRequiredView(source, R.id.parentView, "field 'parentView'");
    target.parentCod = Utils.findRequiredViewAsType(source, R.id.parentCod, "field 'parentCod'", LinearLayout.class);
    target.textViewPayment = Utils.findRequiredViewAsType(source, R.id.textViewPayment, "field 'textViewPayment'", TextView.class);
    target.txtBookingCode = Utils.findRequiredViewAsType(source, R.id.txtBookingCode, "field 'txtBookingCode'", TextView.class);
    target.deliveryDetailPcs = Utils.findRequiredViewAsType(source, R.id.deliveryDetailPcs, "field 'deliveryDetailPcs'", TextView.class);
    target.imageButtonMoreInfo = Utils.findRequiredViewAsType(source, R.id.imageButtonMoreInfo, "field 'imageButtonMoreInfo'", ImageButton.class);
    target.btnMoreInfo = Utils.findRequiredViewAsType(source, R.id.btnMoreInfo, "field 'btnMoreInfo'", Button.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.textViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textViewPhoneNumber, "field 'textViewPhoneNumber'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.textCashlessPayment = Utils.findRequiredViewAsType(source, R.id.textCashlessPayment, "field 'textCashlessPayment'", TextView.class);
    target.btnWA = Utils.findRequiredViewAsType(source, R.id.btnWA, "field 'btnWA'", ImageButton.class);
    target.separatowToInput = Utils.findRequiredView(source, R.id.separatowToInput, "field 'separatowToInput'");
    // The row is found untyped first, so the one reference serves the cast field, the kept view
    // and the listener. The error message names both the field and the clickSuccessList method.
    view = Utils.findRequiredView(source, R.id.parentClickableSuccsessList, "field 'parentClickableSuccsessList' and method 'clickSuccessList'");
    target.parentClickableSuccsessList = Utils.castView(view, R.id.parentClickableSuccsessList, "field 'parentClickableSuccsessList'", RelativeLayout.class);
    successListView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new SuccessListClickListener(this, target));
    target.tvSuccessLabel = Utils.findRequiredViewAsType(source, R.id.tvSuccessLabel, "field 'tvSuccessLabel'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.ivDownArrow, "field 'ivDownArrow'", ImageView.class);
    target.deliveryDetailReceiverNameCard = Utils.findRequiredViewAsType(source, R.id.deliveryDetailReceiverNameCard, "field 'deliveryDetailReceiverNameCard'", CardView.class);
    target.deliveryDetailReceiverNameParent = Utils.findRequiredViewAsType(source, R.id.deliveryDetailReceiverNameParent, "field 'deliveryDetailReceiverNameParent'", RelativeLayout.class);
    target.edtReceivedBy = Utils.findRequiredViewAsType(source, R.id.edtReceivedBy, "field 'edtReceivedBy'", EditText.class);
    target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewPhoto, "field 'imageViewPhoto'", ImageView.class);
    target.imageButtonClearPod = Utils.findRequiredViewAsType(source, R.id.imageButtonClearPod, "field 'imageButtonClearPod'", ImageButton.class);
    target.imageButtonClearPhoto = Utils.findRequiredViewAsType(source, R.id.imageButtonClearPhoto, "field 'imageButtonClearPhoto'", ImageButton.class);
    target.imageViewPodState = Utils.findRequiredViewAsType(source, R.id.imageViewPodState, "field 'imageViewPodState'", ImageView.class);
    target.parentClickablePod = Utils.findRequiredViewAsType(source, R.id.parentClickablePod, "field 'parentClickablePod'", FrameLayout.class);
    target.parentClickablePhoto = Utils.findRequiredViewAsType(source, R.id.parentClickablePhoto, "field 'parentClickablePhoto'", FrameLayout.class);

    // Resources come from the source view's context, so the dimension is resolved for that
    // context's screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into whole pixels. For example, a 48dp dimension
    // on a screen with density 2.0 gives 96. This plain int is not cleared by unbind.
    target.len48dp = res.getDimensionPixelSize(R.dimen.clickable_size);
  }

  @Override
  public void unbind() {
    FDeliverDetail target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the fragment holds no view references once its view is gone,
    // which means the fragment must not read these fields after unbinding.
    target.parentScrollView = null;
    target.parentView = null;
    target.parentCod = null;
    target.textViewPayment = null;
    target.txtBookingCode = null;
    target.deliveryDetailPcs = null;
    target.imageButtonMoreInfo = null;
    target.btnMoreInfo = null;
    target.txtName = null;
    target.textViewPhoneNumber = null;
    target.txtAddress = null;
    target.textCashlessPayment = null;
    target.btnWA = null;
    target.separatowToInput = null;
    target.parentClickableSuccsessList = null;
    target.tvSuccessLabel = null;
    target.tvSuccess = null;
    target.ivDownArrow = null;
    target.deliveryDetailReceiverNameCard = null;
    target.deliveryDetailReceiverNameParent = null;
    target.edtReceivedBy = null;
    target.imageViewPhoto = null;
    target.imageButtonClearPod = null;
    target.imageButtonClearPhoto = null;
    target.imageViewPodState = null;
    target.parentClickablePod = null;
    target.parentClickablePhoto = null;

    // Removing the listener drops the row view's link back to this binding and the fragment.
    successListView.setOnClickListener(null);
    successListView = null;
  }
}
