/*
 * Drives a proof-of-pickup form for a corporate pickup. The form has a signature pad, a
 * person-in-charge name, a photo, a package count and the money received. onCreate turns the
 * fragment arguments into a total amount and a package count. onCreateView binds the views and
 * builds a PickupPodDetailPresenter around this fragment, which it reaches through the
 * CorporatePopView callbacks (bindRequest, showPop, setSignatureDrawn and others) and getters.
 * onViewCreated wires the listeners and asks the presenter to load the pickup, and the Done menu
 * item calls submitPod. The signature bitmap and the photo paths live in static fields
 * (signatureImage here, photoPath and pendingPhotoPath in FDeliverDetail), so they outlive this
 * fragment across the camera round trip.
 */
package id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.gcacace.signaturepad.views.SignaturePad;

import app.controller.DateFormatter;
import app.controller.AppStorage.FilePathResolver;
import app.controller.ImageDecoder;
import app.ui2.BaseFragment;
import app.ui.pickup.detail.PickupPodDetailPresenter;
import app.ui.pickup.detail.PickupPodPresenter;
import app.pickup.corporate.CorporatePopView;
import app.pickup.corporate.listener.PicNameClickListener;
import app.pickup.corporate.listener.PopNoopListener;
import app.pickup.corporate.listener.PopResetClickListener;
import app.pickup.corporate.listener.PopSignatureListener;
import app.pickup.corporate.listener.ShowPackagesClickListener;
import app.pickup.corporate.listener.SignatureRestoreListener;
import app.pickup.dialog.PickupPopDialog;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.CurrencyFormatter;
import app.util.NumberUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;
import id.paket.paketfordriver.ui.main.view.AcMain;

import java.util.ArrayList;
import java.util.List;

public class FPop extends BaseFragment implements CorporatePopView {

    // Signature kept while the camera is open, restored in setupListeners()
    public static Bitmap signatureImage;

    @BindView(R.id.btnClear)
    public View btnClear;
    @BindView(R.id.parentView)
    public LinearLayout parentView;
    @BindView(R.id.btnPhotoPickupCorporateDetail)
    public FrameLayout btnPhotoPickupCorporateDetail;
    @BindView(R.id.tvMoneyReceivedPop)
    public TextView tvMoneyReceivedPop;
    @BindView(R.id.corpDetailAddName)
    public TextView corpDetailAddName;
    @BindView(R.id.ivPhotoPickupCorporateDetail)
    public ImageView ivPhotoPickupCorporateDetail;
    @BindView(R.id.corpDetailParentFinishedPickup)
    public RelativeLayout corpDetailParentFinishedPickup;
    @BindView(R.id.pickupPodParentSignatureSection)
    public ViewGroup pickupPodParentSignatureSection;
    @BindView(R.id.rlParentCancelReasonPickupCorporateDetail)
    public LinearLayout rlParentCancelReasonPickupCorporateDetail;
    @BindView(R.id.popParentPackageCount)
    public ViewGroup popParentPackageCount;
    @BindView(R.id.tvInfoTitlePop)
    public TextView tvInfoTitlePop;
    @BindView(R.id.tvTitleMoneyReceivedPop)
    public TextView tvTitleMoneyReceivedPop;
    @BindView(R.id.corpDetailPackageCount)
    public TextView corpDetailPackageCount;
    @BindView(R.id.tvInfoPop)
    public TextView tvInfoPop;
    @BindView(R.id.corpDetailEditSignatureName)
    public Button corpDetailEditSignatureName;
    @BindView(R.id.signaturePad)
    public SignaturePad signaturePad;
    @BindView(R.id.corpDetailBtnShowProceedPackages)
    public Button corpDetailBtnShowProceedPackages;
    @BindView(R.id.corpDetailSignHereHelper)
    public TextView corpDetailSignHereHelper;
    @BindView(R.id.corpDetailSignedDate)
    public TextView corpDetailSignedDate;
    @BindView(R.id.corpDetailMessage)
    public TextView corpDetailMessage;

    @BindColor(R.color.white_100)
    public int white100;
    /**
     * Width and height in pixels that loadPhoto asks the decoder for, so the photo is loaded as a
     * small square thumbnail.
     */
    @BindDimen(R.dimen.clickable_size)
    public int len48dp;

    public Unbinder unbinder;
    /**
     * packageCount stays a string, defaulting to "0". onCreate sets it from EXTRA_PACKAGE_COUNT or
     * the bookings size, and getPackageCount converts it with NumberUtils.toInt.
     */
    public String pickupId, picName, packageCount = "0", simplePickupNote;
    /**
     * Built in onCreate as money received plus the insurance of each booking, then shown through
     * showTotalAmount.
     */
    public double totalAmount;
    /**
     * Stays -1 unless the arguments carry EXTRA_VENDOR_STATUS_ID; bindRequest uses it to look up
     * vendorStatus.
     */
    public long vendorStatusId = -1;
    public PickupPodPresenter presenter;
    public PojoVendorStatus vendorStatus;
    public List<PojoBookingId> bookings;
    /**
     * Set to true by showPop; both menu callbacks pass it to updateMenuItem, so the Done item is
     * hidden once a POP is displayed.
     */
    public boolean podFinished = false;

    @Override
    public String getPhotoPath() {
        // Reads the static path shared with FDeliverDetail. A fresh onCreateView resets it to an
        // empty string, and onActivityResult fills it after a successful capture.
        return FDeliverDetail.photoPath;
    }

    @Override
    public boolean isInputComplete() {
        // Checks run in a fixed order and only the first failure is shown, each as a snackbar with
        // argument 5. With vendorStatus null, all three mandatory checks return false, so the
        // null-status case reaches its own branch. Example: mandatory_signature is 1, picName is
        // set and btnClear is GONE, so the signature message is shown and false is returned.
        boolean isValid = false;

        if (isPicNameMissing()) {
            AppUtils.showSnackbarOnPreDraw(parentView, getString(R.string.msg_pickupe_pic_empty), 5);
        } else if (isSignatureMissing()) {
            AppUtils.showSnackbarOnPreDraw(parentView, getString(R.string.msg_signature_empty), 5);
        } else if (isPhotoMissing()) {
            AppUtils.showSnackbarOnPreDraw(parentView, getString(R.string.msg_picture), 5);
        } else if (vendorStatus == null) {
            AppUtils.showSnackbarOnPreDraw(parentView, getString(R.string.status_needed), 5);
        } else {
            isValid = true;
        }

        return isValid;
    }

    @Override
    public double getTotalPrice() {
        return totalAmount;
    }

    @Override
    public String getPickupId() {
        return pickupId;
    }

    @Override
    public String getSimplePickupNote() {
        return simplePickupNote;
    }

    @Override
    public PojoVendorStatus getVendorStatus() {
        return vendorStatus;
    }

    public final void clearData() {
        // Clears both the on-screen pad and the static copy, so setupListeners has nothing to
        // restore afterwards.
        signaturePad.clear();
        signatureImage = null;
    }

    @Override
    public int getPackageCount() {
        return NumberUtils.toInt(packageCount);
    }

    @Override
    public String getName() {
        return picName;
    }

    /**
     * Starts a transaction and, if a fragment already holds this tag, dismisses and removes it; it
     * casts that fragment to DialogFragment. The transaction is returned uncommitted so the caller
     * can add to it and commit it through DialogFragment.show.
     */
    public final FragmentTransaction removeDialogByTag(String tag) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ((androidx.fragment.app.DialogFragment) prev).dismiss();
            ft.remove(prev);
        }

        return ft;
    }

    public final void setPicNameText(String name) {
        // A null or empty name shows the HTML placeholder text instead of a blank label.
        if (TextUtils.isEmpty(name)) {
            corpDetailAddName.setText(Html.fromHtml(parentActivity.getString(R.string.msg_corp_detail_pic_name_empty)));
        } else {
            corpDetailAddName.setText(name);
        }
    }

    @Override
    public boolean hasLocationPermission() {
        // Either fine or coarse location permission is enough for this to return true.
        return androidx.core.content.ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(parentActivity, Manifest.permission
                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    @Override
    public Bitmap getSignatureBitmap() {
        // Returns null for an empty pad rather than a blank bitmap.
        return !signaturePad.isEmpty() ? signaturePad.getSignatureBitmap() : null;
    }

    @Override
    public String getSignatureSvg() {
        return signaturePad.getSignatureSvg();
    }

    public final boolean isPicNameMissing() {
        // The name is only demanded when the status marks the signature as mandatory (value 1); it
        // shares the flag that isSignatureMissing checks.
        return vendorStatus != null && vendorStatus.realmGet$mandatory_signature() == 1 && TextUtils.isEmpty(picName);
    }

    public final boolean isPhotoMissing() {
        // Looks at the static photoPath, which onActivityResult sets only after the camera returns
        // RESULT_OK.
        return vendorStatus != null && vendorStatus.realmGet$mandatory_photo() == 1 && TextUtils.isEmpty(FDeliverDetail.photoPath);
    }

    @Override
    public String getStatusCode() {
        return vendorStatus != null ? vendorStatus.realmGet$status_code() : null;
    }

    public final boolean isSignatureMissing() {
        // The signature counts as present only while btnClear is VISIBLE; in this class
        // setSignatureDrawn(true) is what makes it visible, so changing btnClear's visibility
        // elsewhere changes this check.
        return vendorStatus != null && vendorStatus.realmGet$mandatory_signature() == 1 && (btnClear.getVisibility() == View.INVISIBLE || btnClear.getVisibility() == View.GONE);
    }

    /**
     * Each listener gets this fragment, so the signature, name and clear actions call back into
     * its public methods. Any bitmap saved before the camera opened is put back on the pad.
     * loadPhoto(null) always takes the empty-path branch and shows the tinted placeholder icon.
     */
    public final void setupListeners() {

        setHasOptionsMenu(true);

        corpDetailBtnShowProceedPackages.setOnClickListener(new ShowPackagesClickListener(this));
        signaturePad.setOnSignedListener(new PopSignatureListener(this));
        corpDetailEditSignatureName.setOnClickListener(new PicNameClickListener(this));
        btnClear.setOnClickListener(new PopResetClickListener(this));

        if (signatureImage != null) {
            AppUtils.logDebug("FPop", " signature save not null");
            signaturePad.setSignatureBitmap(signatureImage);
        }

        loadPhoto(null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2, started by onClickedPhoto, is handled. The pending path becomes
        // photoPath only on RESULT_OK, so a cancelled capture keeps the previous photo path.
        if (resultCode == Activity.RESULT_OK) {
            AppUtils.logDebug("result activity", "activity result ok " + FDeliverDetail.photoPath);
            switch (requestCode) {
                case 2:
                    FDeliverDetail.photoPath = FDeliverDetail.pendingPhotoPath;
                    loadPhoto(FDeliverDetail.photoPath);
                    break;
            }
        } else {
            AppUtils.logLong('w', "FPickupCorporateDetail", "Result is NOT OK");
        }
    }

    @OnClick(R.id.corpDetailPackageCount)
    public void onClickPackageCount() {
        try {
            // Without bookings (no EXTRA_LIST_BOOKING and no POP loaded), a message is shown
            // instead of the dialog.
            if (bookings != null) {
                AppUtils.logDebug("FPop", "package count " + bookings.toString());
                // removeDialogByTag ensures at most one package dialog with this tag exists.
                // addToBackStack makes Back pop the dialog's transaction.
                FragmentTransaction ft = removeDialogByTag("dialog-package-pop");
                ft.addToBackStack(null);
                PickupPopDialog dialog = new PickupPopDialog();
                Bundle args = new Bundle();
                // The list is passed as a parcelable array under the same key that onCreate reads
                // as an ArrayList.
                args.putParcelableArray("EXTRA_LIST_BOOKING", bookings.toArray(new PojoBookingId[bookings.size()]));
                dialog.setArguments(args);
                dialog.show(ft, "dialog-package-pop");
            } else {
                showMessage("Detail Paket Tidak Tersedia");
            }
        } catch (IllegalStateException ise) {
            showMessage("Activity has been closed");
        }
    }

    @OnClick(R.id.btnPhotoPickupCorporateDetail)
    public void onClickedPhoto() {
        // A new bitmap is saved only when the pad is not empty; otherwise any earlier static value
        // stays.
        if (!signaturePad.isEmpty())
            signatureImage = signaturePad.getTransparentSignatureBitmap();

        // The pending path is always the same file name in the same directory, so each capture
        // overwrites the previous file.
        FDeliverDetail.pendingPhotoPath = DateFormatter.directory.getPath() + "P.image";
        Intent intent = AppUtils.createCameraIntent(parentActivity, FDeliverDetail.pendingPhotoPath, new PopNoopListener(this));
        // Nothing happens if no camera intent is built or no activity can handle it.
        if (intent != null) {
            if (intent.resolveActivity(parentActivity.getPackageManager()) != null) {
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // totalAmount is reset, then built in order. Example: EXTRA_MONEY_RECEIVED "15000" plus
        // two insured bookings whose calculateInsurance results are 500 and 700 gives 16200.0.
        totalAmount = 0.0;
        if (getArguments() != null) {
            Bundle args = getArguments();
            pickupId = args.getString("EXTRA_PICKUP_ID");

            if (args.containsKey("EXTRA_MONEY_RECEIVED")) {
                totalAmount += Double.parseDouble(args.getString("EXTRA_MONEY_RECEIVED"));
            }

            if (args.containsKey("EXTRA_SIMPLE_PICKUP_NOTE")) {
                simplePickupNote = args.getString("EXTRA_SIMPLE_PICKUP_NOTE");
            }

            if (args.containsKey("EXTRA_LIST_BOOKING")) {
                bookings = args.getParcelableArrayList("EXTRA_LIST_BOOKING");
                for (PojoBookingId bag :
                        bookings) {
                    // Bookings with an empty insured value add nothing to the total.
                    if (!TextUtils.isEmpty(bag.getInsured_value())) {
                        AppUtils.logDebug("FPop", "isi insurance " + bag.getInsured_value());
                        totalAmount += AppUtils.calculateInsurance(bag.realmGet$vendor_insurance(), bag.getInsured_value());
                    }
                }
            }

            if (args.containsKey("EXTRA_VENDOR_STATUS_ID")) {
                vendorStatusId = args.getLong("EXTRA_VENDOR_STATUS_ID");
            }

            // An explicit count argument wins. Otherwise the bookings size is used, for example
            // three bookings give "3", and with neither the count stays "0".
            if (args.containsKey("EXTRA_PACKAGE_COUNT")) {
                packageCount = args.getString("EXTRA_PACKAGE_COUNT");
            } else {
                if (bookings != null)
                    packageCount = String.valueOf(bookings.size());
            }
        }
        AppUtils.logDebug("oncreate total price", totalAmount + "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_pod, menu);

        super.onCreateOptionsMenu(menu, inflater);

        // Applies the finished state right after inflating, so a form already shown read-only
        // never offers Done.
        updateMenuItem(menu.findItem(R.id.menuDonePOD), podFinished);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = parentActivity.getLayoutInflater().inflate(R.layout.f_pickup_corporate_detail, container, false);

        unbinder = ButterKnife.bind(this, v);

        // The presenter gets this fragment as its CorporatePopView; every later presenter call in
        // this class relies on this assignment.
        presenter = new PickupPodDetailPresenter(this);

        // Each new presenter opens its own location client. Only a fresh start clears the static
        // signature and photo path; after recreation those statics survive, so a signature or
        // photo from before the camera trip is kept.
        presenter.initLocationClient();
        presenter.connectLocationClient();
        if (savedInstanceState == null) {
            signatureImage = null;
            FDeliverDetail.photoPath = "";
            AppUtils.logDebug("FPOP", "instance null");
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done hands submission to the presenter, and super's result is still returned for every
        // item.
        if (item.getItemId() == R.id.menuDonePOD)
            presenter.submitPod();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs again after showPop calls supportInvalidateOptionsMenu, which is how the Done item
        // disappears once podFinished is set.
        updateMenuItem(menu.findItem(R.id.menuDonePOD), podFinished);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        AppUtils.logDebug("pickup id", "isinya " + pickupId);
        // The pickup is only loaded when an id was passed in the arguments.
        if (!TextUtils.isEmpty(pickupId))
            presenter.loadPickup(pickupId);
    }

    @Override
    public List<PojoBookingId> getBookingList() {
        return bookings;
    }

    @Override
    public void setMoneyVisible(boolean isEnabled) {
        AppUtils.logDebug("is cash show money", String.valueOf(isEnabled));
        try {
            // Money shows only when enabled and job_status is "1". If vendorStatus or its
            // job_status is null, the NullPointerException is caught and both views are made
            // visible. Example: job_status "0" hides them.
            int visibility = isEnabled && vendorStatus.realmGet$job_status().equals("1") ? View.VISIBLE : View.GONE;
            tvTitleMoneyReceivedPop.setVisibility(visibility);
            tvMoneyReceivedPop.setVisibility(visibility);
        } catch (NullPointerException npe) {
            tvTitleMoneyReceivedPop.setVisibility(View.VISIBLE);
            tvMoneyReceivedPop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSignatureDrawn(boolean isDrawn) {
        // Besides fading the helper text, this sets btnClear's visibility, which
        // isSignatureMissing reads as the record of whether a signature exists.
        if (isDrawn) {
            corpDetailSignHereHelper.animate().alpha(0f);
            btnClear.setVisibility(View.VISIBLE);
        } else {
            corpDetailSignHereHelper.animate().alpha(1f);
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Empty strings are left out of the bundle, so onCreate's containsKey checks skip them. A null
     * bookings list leaves the key out, and packageCount then stays "0". vendorStatusId is always
     * stored.
     */
    public static FPop newInstance(String pickupID, String packageCount, String moneyReceived, ArrayList<PojoBookingId> bookings, long vendorStatusId,
                                   String simplePickupNote) {

        FPop f = new FPop();

        Bundle args = new Bundle();
        args.putString("EXTRA_PICKUP_ID", pickupID);

        if (!TextUtils.isEmpty(packageCount)) {
            args.putString("EXTRA_PACKAGE_COUNT", packageCount);
        }

        if (!TextUtils.isEmpty(moneyReceived)) {
            args.putString("EXTRA_MONEY_RECEIVED", moneyReceived);
        }

        if (!TextUtils.isEmpty(simplePickupNote)) {
            args.putString("EXTRA_SIMPLE_PICKUP_NOTE", simplePickupNote);
        }

        if (bookings != null) {
            args.putParcelableArrayList(("EXTRA_LIST_BOOKING"), bookings);
        }

        args.putLong("EXTRA_VENDOR_STATUS_ID", vendorStatusId);

        f.setArguments(args);

        return f;
    }

    @Override
    public void bindRequest(PojoAcceptedRequest request) {
        try {

            // The status is looked up by the stored id. If it or its fields are null, the catch
            // stops the binding at that step and leaves the remaining views unchanged.
            vendorStatus = presenter.getVendorStatusById(vendorStatusId);
            AppUtils.logDebug("FPop", "vendor status id " + vendorStatusId + " job_status " + vendorStatus.realmGet$job_status());
            // A job_status of "0" selects the cancel layout: the reason block is shown and the
            // package count block is hidden.
            boolean isCancel = vendorStatus.realmGet$job_status().equals("0");
            String packageCount = this.packageCount;
            corpDetailPackageCount.setText("" + packageCount);
            tvInfoPop.setText(vendorStatus.realmGet$status_text());
            rlParentCancelReasonPickupCorporateDetail.setVisibility(isCancel ? View.VISIBLE : View.GONE);
            popParentPackageCount.setVisibility(isCancel ? View.GONE : View.VISIBLE);
            AppUtils.logDebug("money received", totalAmount + "");
            // String.valueOf of a double is never empty, so this always reaches
            // setMoneyVisible(true). For example, 16200.0 becomes "16200.0" before formatting.
            showTotalAmount(String.valueOf(totalAmount));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void showTotalAmount(String amount) {
        AppUtils.logDebug("show total amount", amount + "");
        // An empty amount hides the money views without changing their text.
        if (!TextUtils.isEmpty(amount)) {
            AppUtils.logDebug("money not null", amount + "");
            setMoneyVisible(true);
            tvMoneyReceivedPop.setText(CurrencyFormatter.formatCurrency(Double.parseDouble(amount)));
        } else {
            setMoneyVisible(false);
        }
    }

    public final void loadPhoto(String path) {
        boolean photoPathEmpty = TextUtils.isEmpty(path);
        AppUtils.logLong('i', "FPickupCorporateDetail", "Is editable --> " + FDeliverDetail.editable + ", is empty --> " + photoPathEmpty);
        if (!photoPathEmpty) {
            // The path is resolved and decoded at len48dp by len48dp. If decoding gives null, the
            // previous image stays.
            Bitmap bmp = ImageDecoder.loader.load(FilePathResolver.resolver.resolvePath(path), len48dp, len48dp, 0);
            if (bmp != null) {
                ivPhotoPickupCorporateDetail.clearColorFilter();
                ivPhotoPickupCorporateDetail.clearColorFilter();
                ivPhotoPickupCorporateDetail.setImageBitmap(bmp);
            }
        } else {
            // With no path, the placeholder icon is tinted with the theme tint colour.
            int tintColor = ColorUtils.getTintColor(parentActivity);
            ivPhotoPickupCorporateDetail.setColorFilter(tintColor);
            ivPhotoPickupCorporateDetail.setImageResource(R.drawable.ic_photo_black_24dp);
        }

        // FDeliverDetail.editable is a static flag; when it is false, the cancel-reason block
        // stops taking clicks.
        if (!FDeliverDetail.editable)
            rlParentCancelReasonPickupCorporateDetail.setClickable(false);
    }

    @Override
    public Context getContext2() {
        return parentActivity;
    }

    /**
     * A single flag drives both enabled and visible, so a hidden item also cannot be triggered.
     */
    public final void updateMenuItem(MenuItem item, boolean isGone) {
        if (item != null) {
            item.setEnabled(!isGone);
            item.setVisible(!isGone);
        }
    }

    @Override
    public void setBookingList(ArrayList<PojoBookingId> bookings) {
        // Only logs the list size; the bookings field is not changed here.
        AppUtils.logLong('v', "FPickupCorporateDetail", "Show packages size: " + bookings.size());
    }

    @Override
    public void showFinishedMessage(boolean isVisible, String message, int packageCount) {
        // The proceed-packages button is hidden in every case, whatever isVisible is.
        if (isVisible) {
            corpDetailParentFinishedPickup.setVisibility(View.VISIBLE);
            corpDetailMessage.setText(String.valueOf(message));
        } else {
            corpDetailParentFinishedPickup.setVisibility(View.GONE);
        }

        corpDetailBtnShowProceedPackages.setVisibility(View.GONE);
    }

    @Override
    public void showPop(PojoPop pop) {
        // A saved POP replaces the form's values: the status comes from its code, along with the
        // money, count, name and photo. The signature restore is deferred to a pre-draw listener
        // on the pad.
        if (pop != null) {
            vendorStatus = presenter.getVendorStatusByCode(pop.realmGet$statusCode());
            showTotalAmount(String.valueOf(pop.realmGet$moneyReceived()));
            corpDetailPackageCount.setText(String.valueOf(pop.realmGet$packageCount())); //menampilkan jumlah package?

            if (!TextUtils.isEmpty(pop.realmGet$signFile()))
                if (signaturePad != null)
                    signaturePad.getViewTreeObserver().addOnPreDrawListener(new SignatureRestoreListener(this, pop));

            corpDetailAddName.setText(pop.realmGet$pic());

            if (vendorStatus != null) {
                if (vendorStatus.realmGet$job_status().equals("0")) {
                    rlParentCancelReasonPickupCorporateDetail.setVisibility(View.VISIBLE);
                    tvInfoPop.setText(vendorStatus.realmGet$status_text());
                    popParentPackageCount.setVisibility(View.GONE);
                    tvTitleMoneyReceivedPop.setVisibility(View.GONE);
                    tvMoneyReceivedPop.setVisibility(View.GONE);
                }
            } else {
                // When no status matches the POP's code, the info text falls back to the cancelled
                // label.
                tvInfoPop.setText(this.getContext().getString(R.string.lbl_row_pickup_cancelled));
            }

            loadPhoto(pop.realmGet$photoFile());
            // bookings is replaced by the POP's own list, which onClickPackageCount then shows.
            bookings = presenter.getBookingsByPopId(pop.realmGet$popId());
        } else {
            // With no POP, only the total built in onCreate is shown.
            showTotalAmount(String.valueOf(totalAmount));
        }

        // Whether or not a POP was found, the form becomes read-only. Done is hidden through the
        // menu refresh, the photo and the pad stop taking input, and removing the signed listener
        // keeps setSignatureDrawn from showing btnClear again.
        podFinished = true;
        btnPhotoPickupCorporateDetail.setClickable(false);
        parentActivity.supportInvalidateOptionsMenu();
        signaturePad.setEnabled(false);
        corpDetailEditSignatureName.setVisibility(View.GONE);
        corpDetailSignHereHelper.setVisibility(View.GONE);
        btnClear.setVisibility(View.GONE);
        signaturePad.setOnSignedListener(null);
        pickupPodParentSignatureSection.setBackgroundColor(white100);
    }

    @Override
    public void openPickupPage(boolean isFinished) {
        AppUtils.logDebug("FPickupCorporateDetail", "POD is finished --> " + isFinished);
        if (isFinished) {
            // Returns to AcMain with POD_IS_SAVED and EXTRA_OPEN_PAGE "0". CLEAR_TOP brings an
            // existing AcMain forward and removes the activities above it.
            Intent i = new Intent(getActivity(), AcMain.class);
            i.putExtra("POD_IS_SAVED", true);
            i.putExtra("EXTRA_OPEN_PAGE", String.valueOf(0));
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
        }
    }

    public void showMessage(String message) {
        // Shows the text as an info snackbar on the root layout; the package dialog path uses this
        // for its error texts.
        AppUtils.showInfoSnackbar(parentView, message);
    }

}
