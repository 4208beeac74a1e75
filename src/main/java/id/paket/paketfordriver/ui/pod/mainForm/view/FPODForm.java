/*
 * Proof-of-delivery form screen: shows sender, receiver and a cash-on-delivery amount for the
 * passed bookings, collects a signature and leaves loading and saving to a presenter via the
 * PodFormScreen callbacks. Arguments from newInstance are read in onCreate; onCreateView binds
 * views, creates a new PodFormPresenter, starts its location client and gives it the booking ids.
 * The presenter calls back to show booking data, read the signature, store its file name and
 * report submission, which finishes the activity with the file name as result. fileUri and
 * podFilePath are static, so all instances share them and they outlive one fragment.
 */
package id.paket.paketfordriver.ui.pod.mainForm.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.pod.form.listener.PodFormScreen;
import app.pod.form.listener.PodSignatureListener;
import app.pod.form.presenter.PodFormPresenter;
import app.pod.form.presenter.PodFormView;
import app.ui2.BaseFragment;
import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class FPODForm extends BaseFragment implements PodFormScreen {
  @BindView(R.id.parentView)
  public LinearLayout parentView;
  @BindView(R.id.textViewSenderName)
  public TextView textViewSenderName;
  @BindView(R.id.textViewReceiverName)
  public TextView textViewReceiverName;
  @BindView(R.id.parentPayment)
  public ViewGroup parentPayment;
  @BindView(R.id.textViewPaymentMethod)
  public TextView textViewPaymentMethod;
  @BindView(R.id.textViewPaymentAmount)
  public TextView textViewPaymentAmount;
  @BindView(R.id.deliveryPodSignHereHelper)
  public TextView deliveryPodSignHereHelper;
  @BindView(R.id.deliveryPodAddName)
  public TextView deliveryPodAddName;
  @BindView(R.id.signaturePad)
  public SignaturePad signaturePad;
  public PodFormView presenter;
  public Unbinder unbinder;
  public String[] bookingIds;
  public String typedName;
  /**
   * Static, so it is shared across form instances; clearData resets it to null.
   */
  public static Uri fileUri;
  /**
   * Set only by showBookingDeliver, so isReferenceCodeValid fails until booking data has been
   * shown.
   */
  public String referenceCode;
  /**
   * Static; written by setSignatureFileName, reset to "" by clearData and returned as the result
   * extra on submit.
   */
  public static String podFilePath;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments or the id key, bookingIds and typedName stay null, and the presenter then
    // gets no reference codes.
    if (getArguments() != null && getArguments().containsKey("BOOKING_ID_KEY")) {
      bookingIds = getArguments().getStringArray("BOOKING_ID_KEY");
      typedName = getArguments().getString("POD_TYPED_NAME", "");
    }

    AppUtils.logDebug("FPODForm", "Booking ID received on POD page: " + Arrays.toString(bookingIds));
    AppUtils.logDebug("FPODForm", "Typed name from Delivery Detail page: " + typedName);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = parentActivity.getLayoutInflater().inflate(R.layout.f_pod_form2, container, false);
    unbinder = ButterKnife.bind(this, view);
    // A new presenter is made on every onCreateView, so a recreated view never reuses the old one.
    presenter = new PodFormPresenter(this);

    initViews();

    // Each new presenter starts its own location client, also after recreation.
    presenter.initLocationClient();
    presenter.connectLocation();

    if (bookingIds != null) {
      presenter.setReferenceCodes(bookingIds);
    }

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until onCreateView binds them again.
    unbinder.unbind();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_pod, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Only the done item triggers a save; every item still goes to super, whose result is
    // returned.
    if (item.getItemId() == R.id.menuDonePOD) {
      presenter.savePod();
    }

    return super.onOptionsItemSelected(item);
  }

  public final void initViews() {
    // Without this the fragment's onCreateOptionsMenu is not called and the done item never
    // appears.
    setHasOptionsMenu(true);
    deliveryPodAddName.setText(typedName);
    signaturePad.setOnSignedListener(new PodSignatureListener(this));
  }

  @Override
  @OnClick(R.id.btnClear)
  public void clearData() {
    // Empties the signature pad
    signaturePad.clear();
    // Clearing the static fields with the pad keeps a later submit from returning the file of a
    // cleared signature.
    fileUri = null;
    podFilePath = "";
  }

  public final void animateSignHere(boolean visible) {
    // When visible is true the helper fades out to alpha 0; when false it fades back to fully
    // opaque.
    if (visible) {
      deliveryPodSignHereHelper.animate().alpha(0F);
    } else {
      deliveryPodSignHereHelper.animate().alpha(1F);
    }
  }

  /**
   * The bundle keys match those read in onCreate, which is how the ids and name reach the
   * fragment.
   */
  public static FPODForm newInstance(String[] bookingIds, String typedName) {
    FPODForm f = new FPODForm();
    Bundle b = new Bundle();
    b.putStringArray("BOOKING_ID_KEY", bookingIds);
    b.putString("POD_TYPED_NAME", typedName);
    f.setArguments(b);
    return f;
  }

  @Override public void showBookingDeliver(PojoBookingDeliver bookingDeliver) {
    referenceCode = bookingDeliver.getReferenceCode();
    textViewSenderName.setText(String.valueOf(bookingDeliver.getFromName()));
    textViewReceiverName.setText(String.valueOf(bookingDeliver.getToName()));
    double payment = bookingDeliver.getCodAmount();
    // A zero or negative COD amount hides the whole payment section.
    if (payment <= 0) {
      parentPayment.setVisibility(View.GONE);
    } else {
      // Indonesian symbols group with dots and no decimals: 1500000.0 becomes "1.500.000".
      DecimalFormat formatter =
          new DecimalFormat("#,##0", new DecimalFormatSymbols(new Locale("id", "ID")));
      String formatted = formatter.format(payment);
      parentPayment.setVisibility(View.VISIBLE);
      textViewPaymentMethod.setText(R.string.lbl_payment_type_cod);
      textViewPaymentAmount.setText(formatAmount(String.valueOf(formatted)));
    }
  }

  @Override public void setSubmitted(boolean submit) {
    AppUtils.logDebug("FPODForm", "POD is finished --> " + submit);
    // Only a true value finishes the screen; false is just logged.
    if (submit) {
      Intent i = new Intent();
      i.putExtra("POD_IS_SAVED", true);
      i.putExtra("EXTRA_POD_FILE_NAME", podFilePath);
      AppUtils.logDebug("FPODForm", "POD is finished file name --> " + podFilePath);
      parentActivity.setResult(Activity.RESULT_OK, i);
      parentActivity.finish();
    }
  }

  @Override public void showMessage(String message) {
    AppUtils.showInfoSnackbar(parentView, message);
  }

  @Override public boolean isReferenceCodeValid() {
    // Null or empty reference code shows a message and blocks the caller.
    if (TextUtils.isEmpty(referenceCode)) {
      showMessage(getString(R.string.msg_resi_empty));
      return false;
    }
    return true;
  }

  @Override public String getSignatureFileName() {
    return podFilePath;
  }

  @Override public boolean hasLocationPermission() {
    boolean isFinePermissionGranted =
        androidx.core.content.ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
    boolean isCoarsePermissionGranted =
        androidx.core.content.ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
    // Either fine or coarse location permission is enough.
    return isFinePermissionGranted || isCoarsePermissionGranted;
  }

  @Override public Bitmap getSignatureBitmap() {
    // isEmpty tells whether nothing has been signed yet
    if (signaturePad.isEmpty()) return null;
    return signaturePad.getSignatureBitmap();
  }

  @Override public Context getScreenContext() {
    return parentActivity;
  }

  @Override public void setSignatureFileName(String fileName) {
    podFilePath = fileName;
    AppUtils.logDebug("FPODForm", "Set pod file: " + fileName);
  }

  @Override public String getName() {
    return typedName;
  }

  @Override public boolean isDestroyed() {
    // A null parent activity counts as destroyed as well as one that is finishing.
    return parentActivity == null || parentActivity.isFinishing();
  }

  @Override public String getSignatureSvg() {
    return signaturePad.getSignatureSvg();
  }

  public final CharSequence formatAmount(String str) {
    // Returns null when the activity is gone, since the label string needs it.
    if(parentActivity == null || parentActivity.isFinishing()){ return null;}
    String label = parentActivity.getString(R.string.lbl_idr);
    String textAmount = label + " " + str;
    SpannableStringBuilder builder = new SpannableStringBuilder(textAmount);
    // Label gets normal weight, the rest bold: with a 3-char label and "1.500.000", text is 13
    // chars, normal spans 0–3 and bold 3–13, which covers the space and the amount.
    builder.setSpan(new StyleSpan(Typeface.NORMAL), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new StyleSpan(Typeface.BOLD), label.length(), textAmount.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return builder;
  }
}
