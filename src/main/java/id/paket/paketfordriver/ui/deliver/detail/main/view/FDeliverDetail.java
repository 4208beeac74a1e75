/*
 * Shows one or more bookings being delivered, collects the receiver's name, an optional photo and
 * a signature, and asks for confirmation before handing the result to the presenter. The presenter
 * loads deliveries and calls back through showDeliveries, showVendorStatus and finishDelivery,
 * while the view fields bound in onCreateView are filled and re-enabled or locked according to the
 * static editable flag. Camera, signature form and cash-on-delivery payment results come back
 * through onActivityResult, keyed by request code. Booking ids, file paths, vendor status and
 * editable are static, so they are shared by every instance and outlive view recreation;
 * onCreateView resets them on a fresh start.
 */
package id.paket.paketfordriver.ui.deliver.detail.main.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivan.couriersdk.Payment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.controller.AlertDialogHelper;
import app.controller.AppStorage;
import app.controller.DateFormatter;
import app.controller.ImageDecoder;
import app.preference.PreferenceHelper;
import app.ui2.BaseFragment;
import app.ui.deliver.data.DeliverDataSourceImpl;
import app.deliver.detail.listener.ActivationCallback;
import app.deliver.detail.listener.BatteryReceiver;
import app.deliver.detail.listener.CallStateReceiver;
import app.deliver.detail.listener.MoreInfoClickListener;
import app.deliver.detail.listener.CashlessSuccessRunnable;
import app.deliver.detail.listener.NameClickListener;
import app.deliver.detail.listener.TakePhotoClickListener;
import app.deliver.detail.listener.DetailCallback;
import app.deliver.detail.listener.DetailListener;
import app.deliver.detail.listener.EcodClickListener;
import app.deliver.detail.listener.ConfirmDeliveryDialogListener;
import app.deliver.detail.listener.PaymentResultCallback;
import app.deliver.detail.listener.ClearPhotoClickListener;
import app.deliver.detail.listener.CallClickListener;
import app.deliver.detail.listener.MoreInfoIconClickListener;
import app.deliver.detail.listener.ScrollToInputRunnable;
import app.deliver.detail.listener.OpenPodFormClickListener;
import app.deliver.detail.listener.WhatsAppClickListener;
import app.deliver.detail.listener.ScrollToInputClickListener;
import app.deliver.detail.listener.BookingCodeClickListener;
import app.deliver.detail.listener.ClearPodClickListener;
import app.ui.deliver.presenter.DeliverDetailPresenter;
import app.util.ActivationHelper;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.CurrencyFormatter;
import app.util.LocationHolder;
import app.util.NumberUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.deliver.detail.detailInfo.DialogDeliveryDetailInfo;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.pod.mainForm.view.AcPODForm;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FDeliverDetail extends BaseFragment implements DetailListener {

    /**
     * Cached ids for the current delivery; getBookingIds fills it from the fragment arguments when
     * it is null or empty.
     */
    public static String[] bookingIds;
    /**
     * Static, so it keeps its value across fragment instances; showDeliveries sets it to false
     * when the first delivery already has a recorded status, and the update and bind methods then
     * lock the inputs.
     */
    public static boolean editable = true;
    public DeliverDetailPresenter presenter;

    /**
     * Committed file name of the parcel photo, empty when there is none; isPhotoMissing and
     * updatePhotoImage read it.
     */
    public static String photoPath;
    /**
     * Target path the camera writes to; it becomes photoPath only when the capture returns
     * RESULT_OK, so a cancelled capture leaves the committed photo alone.
     */
    public static String pendingPhotoPath;
    /**
     * File name returned by the signature form or stored on the delivery; empty means no signature
     * yet.
     */
    public static String podPath;

    /**
     * Chosen or stored delivery status; null until showVendorStatus or showDeliveries sets it, and
     * the mandatory-photo and mandatory-signature flags are read from it.
     */
    public static PojoVendorStatus vendorStatus;

    /**
     * Both receivers are built with this fragment and registered only on demand by
     * registerBatteryReceiver and callPhone.
     */
    public BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    public BroadcastReceiver connectivityReceiver = new CallStateReceiver(this);
    @BindView(R.id.ac_deliver_package)
    public ScrollView parentScrollView;
    @BindView(R.id.deliveryDetailPcs)
    public TextView deliveryDetailPcs;
    @BindView(R.id.txtAddress)
    public TextView txtAddress;
    @BindView(R.id.txtBookingCode)
    public TextView txtBookingCode;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.parentView)
    public View parentView;
    @BindView(R.id.parentClickablePhoto)
    public FrameLayout parentClickablePhoto;
    @BindView(R.id.imageViewPhoto)
    public ImageView imageViewPhoto;
    @BindView(R.id.imageButtonClearPhoto)
    public ImageButton imageButtonClearPhoto;
    @BindView(R.id.parentClickablePod)
    public FrameLayout parentClickablePod;
    @BindView(R.id.imageViewPodState)
    public ImageView imageViewPodState;
    @BindView(R.id.imageButtonClearPod)
    public ImageButton imageButtonClearPod;
    @BindView(R.id.parentClickableSuccsessList)
    public RelativeLayout parentClickableSuccsessList;
    @BindView(R.id.parentCod)
    public LinearLayout parentCod;
    @BindView(R.id.textViewPayment)
    public TextView textViewPayment;
    @BindView(R.id.deliveryDetailReceiverNameCard)
    public CardView deliveryDetailReceiverNameCard;
    @BindView(R.id.deliveryDetailReceiverNameParent)
    public RelativeLayout deliveryDetailReceiverNameParent;
    @BindView(R.id.imageButtonMoreInfo)
    public ImageButton imageButtonMoreInfo;
    @BindView(R.id.separatowToInput)
    public View separatowToInput;
    @BindView(R.id.tvSuccessLabel)
    public TextView tvSuccessLabel;
    @BindView(R.id.tvSuccess)
    public TextView tvSuccess;
    @BindView(R.id.btnWA)
    public ImageButton btnWA;
    @BindView(R.id.textViewPhoneNumber)
    public TextView textViewPhoneNumber;
    @BindView(R.id.edtReceivedBy)
    public EditText edtReceivedBy;
    @BindView(R.id.ivDownArrow)
    public ImageView ivDownArrow;
    @BindView(R.id.btnMoreInfo)
    public Button btnMoreInfo;
    @BindView(R.id.textCashlessPayment)
    public TextView textCashlessPayment;


    /**
     * Edge length in pixels of the photo and signature thumbnails, used as the decode and resize
     * target.
     */
    @BindDimen(R.dimen.clickable_size)
    public int len48dp;
    /**
     * Job type of the first delivery, passed to the status dialog so it can filter its choices.
     */
    public String jobType;

    public Unbinder unbinder;

    /**
     * Sum of the cash-on-delivery amounts of all listed deliveries, recomputed in showDeliveries
     * and sent to the payment page.
     */
    public double codAmount = 0;
    /**
     * Transaction id of the first delivery, set in bindDeliverData; launchEcodPayment sends it
     * with codAmount, so it is empty until deliveries are shown.
     */
    public String transactionId = "";

    /**
     * Stores the ids under the same argument key that onCreateView and getBookingIds read back.
     */
    public static FDeliverDetail newInstance(String[] ids) {
        FDeliverDetail frm = new FDeliverDetail();
        Bundle bundle = new Bundle();
        bundle.putStringArray("BOOKING_ID_KEY", ids);
        frm.setArguments(bundle);
        return frm;
    }

    /**
     * Dials the shown number without registering the call-state receiver, unlike callPhone.
     */
    public void dialPhoneNumber() {
        AppUtils.dialPhone(parentActivity, textViewPhoneNumber.getText().toString());
    }

    /**
     * AppUtils.createCameraIntent may return null, and the intent is only started when some
     * activity can handle it; otherwise nothing happens and no result arrives.
     */
    public final void openCamera() {
        pendingPhotoPath = DateFormatter.directory.getPath() + "P.image";
        Intent takePictureIntent = AppUtils.createCameraIntent(parentActivity, pendingPhotoPath, new DetailCallback(this));

        if (takePictureIntent != null) {
            if (takePictureIntent.resolveActivity(parentActivity.getPackageManager()) != null) {
                // Request code 2 routes the result to the photo branch of onActivityResult.
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    public final void openPodForm() {
        // An empty name is rejected before the pattern check because the pattern also accepts the
        // empty string; only ASCII letters, digits and spaces pass, so "Budi S." fails because of
        // the dot.
        if (!TextUtils.isEmpty(edtReceivedBy.getText()) && edtReceivedBy.getText().toString().matches("[a-zA-Z0-9 ]*")) {
            AppUtils.hideKeyboard(parentActivity, edtReceivedBy);
            Intent i = new Intent(parentActivity, AcPODForm.class);
            i.putExtra("BOOKING_ID_KEY", getBookingIds());
            i.putExtra("POD_TYPED_NAME", String.valueOf(edtReceivedBy.getText()));
            // Request code 3 routes the result to the signature branch, which reads the returned
            // file name extra.
            startActivityForResult(i, 3);
        } else {
            showMessage(parentActivity.getString(R.string.msg_delivery_receiver_empty));
        }
    }

    @OnClick(R.id.parentSuccsessList)
    public void clickSuccessList() {
        showKeteranganDialog();
    }

    /**
     * Showing a dialog while the fragment is not resumed or is being removed can throw after state
     * has been saved, so those cases return quietly; the presenter receives the selection.
     */
    public void showKeteranganDialog() {
        if (!isResumed() || isRemoving()) {
            return;
        }
        DialogDeliveryKeterangan dialog = new DialogDeliveryKeterangan();
        dialog.setJobType(jobType);
        dialog.setSelectionListener(presenter);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Same lifecycle guard as the status dialog; the dialog gets the full id list so it can list
     * every booking.
     */
    public final void showDeliveryDetailInfo() {
        if (!isResumed() || isRemoving()) {
            return;
        }
        DialogDeliveryDetailInfo dialog = DialogDeliveryDetailInfo.newInstance(getBookingIds());
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Payment callbacks may arrive off the main thread, so the UI update is posted to the
     * activity's UI thread.
     */
    public final void onPaymentSuccess() {
        parentActivity.runOnUiThread(new CashlessSuccessRunnable(this));
    }

    public final void callPhone() {
        // The call state receiver records the attempt once the call ends.
        parentActivity.registerReceiver(connectivityReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        AppUtils.dialPhone(parentActivity, textViewPhoneNumber.getText().toString());
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * as soon as it is registered.
     */
    public final void registerBatteryReceiver() {
        parentActivity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Requires vendorStatus to be non-null; validateInput calls it only after that check. A photo
     * is missing only when the status marks it mandatory (flag 1) and no path is committed.
     */
    public final boolean isPhotoMissing() {
        return vendorStatus.realmGet$mandatory_photo() == 1 && TextUtils.isEmpty(photoPath);
    }

    /**
     * Same rule as the photo check, applied to the signature flag and podPath.
     */
    public final boolean isSignatureMissing() {
        return vendorStatus.realmGet$mandatory_signature() == 1 && TextUtils.isEmpty(podPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppUtils.logLong('w', "FDeliverDetail", "Delivery detail. Request code: " + requestCode + ", res: " + resultCode);
        AppUtils.logLong('w', "FDeliverDetail", "BASE. Request code: " + requestCode + ", res: " + resultCode);
        // The payment SDK's result (request 38) is handled before the generic result-code check,
        // so it is processed whatever resultCode is, and the method returns right after.
        if (ecodPayment != null && data != null && requestCode == 38) {
            AppUtils.logDebug("brivivan payment data", "1");
            if (this.ecodPayment != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Every extra is logged with its value and runtime class to trace what the
                    // payment page returned.
                    Set<String> keys = bundle.keySet();
                    Iterator<String> it = keys.iterator();
                    while (it.hasNext()) {
                        String key = it.next();

                        Object obj = bundle.get(key);
                        String text = String.format("%s %s (%s)", key,
                                String.valueOf(obj), obj == null ? "null" : obj.getClass().getName());
                        AppUtils.logDebug("brivivan payment data", text);
                    }
                }


                // The SDK result arrives as a JSON string under "result"; a missing string becomes
                // a null object, which handlePaymentResult ignores.
                String rs = bundle != null ? bundle.getString("result") : null;

                try {
                    JSONObject result = rs != null ? new JSONObject(rs) : null;
                    handlePaymentResult(result);
                } catch (JSONException e) {
                    // A malformed result is printed and dropped, so no payment success is
                    // recorded.
                    e.printStackTrace();

                }
                AppUtils.logDebug("brivivan payment data", "2");

            } else {
                showMessage("No data from ECODI.");
            }
            return;
        }

        // For a cancelled camera capture the photo is cleared only when no committed photo is on
        // screen (clear button hidden); a visible earlier photo is kept.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 2 && imageButtonClearPhoto.getVisibility() != View.VISIBLE) clearPhoto();
            AppUtils.logLong('w', "FDeliverDetail", "Result is NOT OK");

            return;
        }

        switch (requestCode) {
            case 2:
                // Promote the pending camera path now that the capture succeeded, then redraw the
                // thumbnail.
                photoPath = pendingPhotoPath;
                updatePhotoImage(photoPath);
                break;
            case 3:
                // The signature form hands back its saved file name, which becomes the committed
                // signature.
                podPath = data.getStringExtra("EXTRA_POD_FILE_NAME");
                updatePodImage(podPath);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Items are addressed by position, so index 0 is the retry item, always hidden, and index
        // 1 is the confirm item, shown only while the delivery is editable.
        inflater.inflate(R.menu.menu_deliver_package, menu);

        MenuItem retry = menu.getItem(0);
        retry.setVisible(false);

        MenuItem confimDelivery = menu.getItem(1);
        confimDelivery.setVisible(editable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_deliver_detail, container, false);

        // Views must be bound before the presenter starts, since its callbacks write to them.
        unbinder = ButterKnife.bind(this, v);

        // The payment object is built only when the preference enables it; if construction throws,
        // it stays null, which later hides the cashless label and makes launchEcodPayment show an
        // error.
        if (PreferenceHelper.INSTANCE.getBoolean("ENABLE_ECOD", false)) {
            try {
                ecodPayment = new Payment(parentActivity);
            } catch (Exception e) {
                AppUtils.logLong('e', "FDeliverDetail", e.getLocalizedMessage());
            }
        }
        presenter = new DeliverDetailPresenter(this, new DeliverDataSourceImpl());
        // A fresh start clears the static photo, signature and status left over from an earlier
        // delivery and takes ids from the arguments; a restore keeps them and redraws the kept
        // status.
        if (savedInstanceState == null) {
            photoPath = "";
            podPath = "";
            vendorStatus = null;

            Bundle arg = getArguments();
            if (arg != null && arg.containsKey("BOOKING_ID_KEY")) {
                String [] ids = arg.getStringArray("BOOKING_ID_KEY");
                if (ids != null) bookingIds = ids;
            }
        } else {
            showVendorStatus(vendorStatus);
        }

        // Deliveries are requested before listeners are attached; the presenter answers through
        // showDeliveries.
        presenter.loadDeliveries();
        setupListeners();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released here, so any callback arriving after this must not touch them.
        unbinder.unbind();
        AppUtils.logDebug("destroy", "deliver detail " + podPath);
    }

    /**
     * No item id is checked, so every item leads to the GPS check and confirmation; only the
     * confirm item is ever visible.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LocationManager lm = (LocationManager)
                parentActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gps_enabled) {
            // A stored location of exactly 0,0 is treated as not yet known and triggers a fetch,
            // but confirmation still proceeds at once.
            if (LocationHolder.latitude == 0 && LocationHolder.longitude == 0)
                presenter.fetchLocation();
            confirmDelivery();
        } else {
            AppUtils.showToast(parentActivity, parentActivity.getString(R.string.msg_gps_not_found));
            // With GPS off the user is sent to the location settings and nothing is confirmed.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing extra is saved; the static fields carry the state across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the presenter's copy first, then redraws the empty tile and resets the committed
     * path.
     */
    public final void clearPhoto() {
        presenter.clearPhoto();
        updatePhotoImage("");
        photoPath = "";
    }

    public final void clearPod() {
        presenter.clearPod();
        updatePodImage("");
        podPath = "";
    }

    /**
     * The default text is the failure message; a status whose category contains "_SUCCESS"
     * switches to the accepted message with the receiver's name, and a visible COD panel adds the
     * payment amount.
     */
    public final void confirmDelivery() {
        if (validateInput()) {
            String msg = parentActivity.getString(R.string.msg_delivery_detail_is_delivery_fail);
            if (vendorStatus.realmGet$category().contains("_SUCCESS")) {
                msg = parentActivity.getString(R.string.msg_confirm_has_accept_package, String.valueOf(edtReceivedBy.getText()));
                if (parentCod.getVisibility() == View.VISIBLE)
                    msg = parentActivity.getString(R.string.msg_confirm_has_accept_package_with_cod, String.valueOf(edtReceivedBy.getText()), String.valueOf(textViewPayment.getText()));
            }

            // The actual submission happens in the dialog listener once the user accepts.
            AlertDialogHelper.INSTANCE.show(msg, parentActivity, new ConfirmDeliveryDialogListener(this));
        }
    }

    /**
     * Does nothing unless the payment preference is on; the activation result comes back to this
     * fragment through the callback.
     */
    public final void activateEcod() {
        if (!PreferenceHelper.INSTANCE.getBoolean("ENABLE_ECOD", false)) return;
        ActivationHelper.INSTANCE.activate(parentActivity, new ActivationCallback(this));
    }

    /**
     * Moves the cursor to the end, forces the keyboard open and focuses the field before
     * scrolling.
     */
    public final void scrollToInput() {
        edtReceivedBy.setSelection(edtReceivedBy.getText().length());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(edtReceivedBy.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        edtReceivedBy.requestFocusFromTouch();
        // The scroll is posted with a 500 ms delay rather than run at once, so it happens after
        // the keyboard request above has been handled.
        parentScrollView.postDelayed(new ScrollToInputRunnable(this), 500L);
    }

    /**
     * Returns the cached ids when there is at least one; a null or empty cache falls back to the
     * arguments and caches them. The result is null when neither holds ids.
     */
    public String[] getBookingIds() {
        if (bookingIds != null && bookingIds.length > 0) return  bookingIds;
        Bundle arg = getArguments();
        if (arg != null && arg.containsKey("BOOKING_ID_KEY")) {
            String [] ids = arg.getStringArray("BOOKING_ID_KEY");
            if (ids != null) bookingIds = ids;
        }

        return bookingIds;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPodPath() {
        return podPath;
    }

    /**
     * Missing ids only produce an info dialog; listeners are still attached.
     */
    public final void setupListeners() {
        if (getBookingIds() == null) {
            AlertDialogHelper.INSTANCE.showWithTitle("Info", "Booking id tidak ditemukan.", parentActivity, null);
        }

        setHasOptionsMenu(true);

        // The cashless label is hidden without ids and shown for exactly one id only when the
        // preference is on and the payment object exists; with several ids its layout visibility
        // is left as is.
        if (getBookingIds() == null) {
            textCashlessPayment.setVisibility(View.GONE);
        } else if (getBookingIds().length == 1) {

            boolean isEake = PreferenceHelper.INSTANCE.getBoolean("ENABLE_ECOD", false) && ecodPayment != null;
            if (!isEake) textCashlessPayment.setVisibility(View.GONE);
            else textCashlessPayment.setVisibility(View.VISIBLE);
        }


        // Each listener wraps this fragment and calls back into its public methods, such as
        // openCamera, openPodForm or launchEcodPayment.
        parentCod.setClickable(true);
        parentCod.setOnClickListener(new EcodClickListener(this));
        imageButtonMoreInfo.setOnClickListener(new MoreInfoIconClickListener(this));

        btnWA.setOnClickListener(new WhatsAppClickListener(this));
        btnMoreInfo.setOnClickListener(new MoreInfoClickListener(this));
        txtName.setOnClickListener(new NameClickListener(this));
        textViewPhoneNumber.setOnClickListener(new CallClickListener(this));
        deliveryDetailReceiverNameParent.setOnClickListener(new ScrollToInputClickListener(this));
        txtBookingCode.setOnClickListener(new BookingCodeClickListener(this));
        parentClickablePhoto.setOnClickListener(new TakePhotoClickListener(this));
        imageButtonClearPhoto.setOnClickListener(new ClearPhotoClickListener(this));
        parentClickablePod.setOnClickListener(new OpenPodFormClickListener(this));
        imageButtonClearPod.setOnClickListener(new ClearPodClickListener(this));
    }

    /**
     * Checks run in order and the first failing one shows its message and returns false: status
     * chosen, delivery editable, receiver name given (not needed for a "_FAIL" category), name
     * alphanumeric, mandatory signature present, mandatory photo present, booking ids present.
     */
    public boolean validateInput() {
        // Computed before the null check below, so a null status counts as not failed.
        boolean isFail = vendorStatus != null ? vendorStatus.realmGet$category().contains("_FAIL") : false;
        if (vendorStatus == null || TextUtils.isEmpty(vendorStatus.realmGet$status_code())) {
            showMessage(parentActivity.getString(R.string.msg_success_code_empty));
        } else if (!editable) {
            showMessage(parentActivity.getString(R.string.msg_deliver_data_not_editable));
        } else if (TextUtils.isEmpty(edtReceivedBy.getText()) && !isFail) {
            edtReceivedBy.requestFocus();
            showMessage(parentActivity.getString(R.string.msg_receiver_empty));
        } else if (!edtReceivedBy.getText().toString().matches("[a-zA-Z0-9 ]*")) {
            edtReceivedBy.requestFocus();
            showMessage(parentActivity.getString(R.string.alpha_numeric_message));
        } else if (isSignatureMissing()) {
            showMessage(getString(R.string.msg_signature_empty));
        } else if (isPhotoMissing()) {
            showMessage(getString(R.string.msg_picture));
        } else if (getBookingIds() == null || getBookingIds().length == 0) {
            showMessage(getString(R.string.msg_booking_code_not_found));
        } else {
            return true;
        }

        return false;
    }

    /**
     * Cash-on-delivery payment client, null when the preference is off or construction failed in
     * onCreateView.
     */
    public Payment ecodPayment = null;

    /**
     * Uses the transaction id and total set by showDeliveries; String.valueOf on a double gives,
     * for example, a total of 20000 as "20000.0".
     */
    public final void launchEcodPayment() {
        if (!PreferenceHelper.INSTANCE.getBoolean("ENABLE_ECOD", false)) return;

        if (ecodPayment == null) {
            showMessage("Ecod sedang mengalami gangguan.");
            return;
        }

        ecodPayment.launchPaymentPage(
                transactionId,
                String.valueOf(codAmount),
                new PaymentResultCallback(this)
        );
    }

    /**
     * A null status is ignored and keeps any earlier one; otherwise it becomes the shared status
     * used by validation and confirmation.
     */
    @Override
    public void showVendorStatus(final PojoVendorStatus status) {
        if (status == null) return;
        vendorStatus = status;

        // Masking with 0x00FFFFFF drops the alpha byte so only RGB goes into the font tag; an
        // opaque 0xFF2E7D32 becomes 0x2E7D32 and is written as "2e7d32".
        int green = ContextCompat.getColor(getContext(), R.color.action_success) & 0x00FFFFFF;
        final String hex_green = Integer.toHexString(green);

        int red = ContextCompat.getColor(getContext(), R.color.red) & 0x00FFFFFF;
        final String hex_red = Integer.toHexString(red);

        int black = ContextCompat.getColor(getContext(), R.color.black_90) & 0x00FFFFFF;
        final String hex_black = Integer.toHexString(black);
        // Despite its name, this flag is true for a failed category; it picks the red failure
        // label, otherwise the green success label.
        final boolean successLabel = status.realmGet$category().contains("_FAIL");
        String text;
        text = String.format("<font color=#%s>Keterangan</font> &#8212; <font color=#%s>%s</font>"
                , hex_black
                , successLabel ? hex_red : hex_green
                , successLabel ? parentActivity.getString(R.string.btn_gagal) : parentActivity.getString(R.string.success)
        );

        // Only non-failure statuses move focus to the receiver name, since a failure does not
        // require one.
        if (!successLabel) edtReceivedBy.requestFocus();

        tvSuccessLabel.setText(Html.fromHtml(text));


        // Replaces the grey placeholder colour set in showDeliveries once a real status is shown.
        tvSuccess.setTextColor(ContextCompat.getColor(parentActivity, R.color.black_100));
        tvSuccess.setText(status.realmGet$status_text());

    }

    @Override
    public void showDeliveries(List<PojoBookingDeliver> deliverList) {
        // An empty or null list only shows a message and leaves every field and the COD total
        // unchanged.
        if (deliverList == null || deliverList.isEmpty()) {
            showMessage(parentActivity.getString(R.string.msg_delivery_detail_no_delivery_found));
            return;
        }


        // The total covers all deliveries; for two deliveries of 15000 and 5000 it is 20000, and
        // the COD panel becomes visible.
        codAmount = 0;
        for (PojoBookingDeliver d : deliverList) {
            codAmount += d.getCodAmount();
        }

        updateCodAmount(codAmount);

        // Falls back to the reference code when the first delivery has no booking code; with
        // several deliveries "..." is appended, giving for example "ABC123...".
        String bookingCode = TextUtils.isEmpty(deliverList.get(0).getBooking_code())
                ? deliverList.get(0).getReferenceCode() : deliverList.get(0).getBooking_code();

        setBookingCode(bookingCode + (deliverList.size() > 1 ? "..." : ""));

        // Only the first delivery's piece count is shown; with one piece or fewer the count is
        // cleared and the booking code is centred vertically in its row.
        int pcs = NumberUtils.toInt(deliverList.get(0).getPcs());
        if (pcs > 1) {
            deliveryDetailPcs.setText(parentActivity.getString(R.string.lbl_koli_count, pcs));
        } else {
            deliveryDetailPcs.setText(null);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) txtBookingCode.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
        }


        updateMoreInfoButton(deliverList.size());


        // Only when no status was chosen or restored is it looked up from the first delivery's
        // stored success code; finding one makes the screen read-only.
        if (vendorStatus == null) {
            vendorStatus = presenter.getVendorStatus(deliverList.get(0).getSuccessCode());
            editable = vendorStatus == null;
        }

        AppUtils.logDebug("FDeliverDetail", "Is editable --> " + editable);

        // Read-only screens show the stored status at once, while editable screens with no status
        // show a grey placeholder.
        if (!editable) {
            showVendorStatus(vendorStatus);
        } else {

            if (vendorStatus == null) {
                tvSuccess.setTextColor(ContextCompat.getColor(parentActivity, R.color.material_color_grey_400));
            }

        }



        // Binding must come before the image updates because it may load stored signature and
        // photo names into podPath and photoPath, which the updates then draw.
        bindDeliverData(deliverList.get(0));
        updatePodImage(podPath);
        updatePhotoImage(photoPath);

        jobType = deliverList.get(0).getJob_type();
    }

    /**
     * Returns the message and all booking ids to the calling activity as a successful, not
     * cancelled, delivery and closes it.
     */
    @Override
    public void finishDelivery(String msg) {
        AppUtils.logDebug("FDeliverDetail", "Delivery finish. Msg: " + msg);

        Intent i = new Intent();
        i.putExtra("EXTRA_MESSAGE", msg);
        i.putExtra("EXTRA_SUCCESS_DELIVER_BOOKING_ID", getBookingIds());
        i.putExtra("EXTRA_CANCEL_DELIVERY", false);

        parentActivity.setResult(Activity.RESULT_OK, i);
        parentActivity.finish();
    }

    @Override
    public String getDefaultCallDuration() {
        return "0";
    }

    public final void setBookingCode(String code) {
        txtBookingCode.setText(code);
    }

    /**
     * A non-empty name is resolved to a full path and loaded by Picasso as a square thumbnail,
     * with a broken-image icon on error; an empty name shows the tinted check icon and hides the
     * clear button.
     */
    public final void updatePodImage(String fileName) {
        boolean isEmpty = TextUtils.isEmpty(fileName);

        if (!isEmpty) {
            imageViewPodState.clearColorFilter();
            Uri uri = Uri.fromFile(new File(AppStorage.FilePathResolver.resolvePath(fileName)));
            RequestCreator rq1 = Picasso.with(parentActivity).load(uri);
            rq1.resize(len48dp, len48dp);
            rq1.centerCrop();
            rq1.error(R.drawable.ic_broken_image_black_24dp);
            rq1.into(imageViewPodState);
        } else {
            imageViewPodState.setColorFilter(ColorUtils.getDefaultColor(parentActivity));
            imageViewPodState.setImageResource(R.drawable.ic_check_24dp);
            imageButtonClearPod.setVisibility(View.GONE);
        }

        // While editable the clear button appears only when a file is present; read-only screens
        // disable the tile so no new signature can be taken.
        if (editable) {
            if (!isEmpty) imageButtonClearPod.setVisibility(View.VISIBLE);
        } else {
            parentClickablePod.setClickable(false);
            parentClickablePod.setEnabled(false);
        }
    }

    /**
     * The small icon is always hidden; the text button appears only for more than one delivery and
     * counts the extra ones, so 3 deliveries give "+2".
     */
    public final void updateMoreInfoButton(int deliverSize) {
        boolean visible = deliverSize > 1;

        imageButtonMoreInfo.setVisibility(View.GONE);
        btnMoreInfo.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) btnMoreInfo.setText(String.format("+%s", String.valueOf(deliverSize - 1)));
    }

    /**
     * A missing parent activity counts as finishing, so callers can skip UI work in both cases.
     */
    public boolean isActivityFinishing() {
        return parentActivity == null || parentActivity.isFinishing();
    }

    /**
     * Status codes 200 and 202 are handled alike: the result is saved through the presenter and
     * the success runnable updates the UI; any other code is ignored.
     */
    public final void handlePaymentResult(JSONObject result) {
        AppUtils.logDebug("brivivan payment data", "halo success");

        try {
            if (result != null) {
                int status = result.getInt("statusCode");
                AppUtils.logDebug("brivivan payment data", "success " + status);
                if (status == 200) {
                    // success
                    presenter.saveFormData(result);
                    onPaymentSuccess();
                } else if (status == 202) {
                    presenter.saveFormData(result);
                    onPaymentSuccess();
                }
            }
        } catch (JSONException e) {
            // a result without a status code is ignored
        }
    }

    /**
     * The bitmap is decoded synchronously at thumbnail size; if decoding returns null the previous
     * image stays on screen.
     */
    public final void updatePhotoImage(String fileName) {
        AppUtils.logDebug("FDeliverDetail photo file name", fileName);

        boolean isEmpty = TextUtils.isEmpty(fileName);
        if (!isEmpty) {
            imageViewPhoto.clearColorFilter();
            Bitmap bitmap = ImageDecoder.INSTANCE.loadBitmap(AppStorage.FilePathResolver.resolvePath(fileName), len48dp, len48dp, 0);
            if (bitmap != null) imageViewPhoto.setImageBitmap(bitmap);

        } else {
            imageViewPhoto.setColorFilter(ColorUtils.getDefaultColor(parentActivity));
            imageViewPhoto.setImageResource(R.drawable.ic_photo_black_24dp);
            imageButtonClearPhoto.setVisibility(View.GONE);
        }

        // Same editable rule as the signature tile: the clear button follows the file, and
        // read-only screens disable the camera tile.
        if (editable) {
            if (!isEmpty) imageButtonClearPhoto.setVisibility(View.VISIBLE);
        } else {
            parentClickablePhoto.setClickable(false);
            parentClickablePhoto.setEnabled(false);
        }
    }

    public final void bindDeliverData(PojoBookingDeliver deliver) {
        // A delivery counts as cashless when its payment data string is non-empty, which switches
        // the label to the success text and colour.
        boolean isCashless = deliver.getBrivivanPaymentData() != null && !deliver.getBrivivanPaymentData().isEmpty();

        textCashlessPayment.setText(isCashless ? "ECOD Sukses" : "ECOD");
        int colorRes = isCashless ? R.color.action_success : R.color.myAccentColor;
        textCashlessPayment.setTextColor(ContextCompat.getColor(parentActivity, colorRes));

        transactionId = deliver.getTransaction_id();
        txtAddress.setText(deliver.getTo_address());

        // The chat button needs both a phone number and one that AppUtils accepts as Indonesian;
        // without a number both the number and the button are hidden.
        if (!TextUtils.isEmpty(deliver.getTo_phone())) {
            textViewPhoneNumber.setVisibility(View.VISIBLE);
            textViewPhoneNumber.setText(deliver.getTo_phone());
            btnWA.setVisibility(View.VISIBLE);

            if (!AppUtils.isIndonesianPhone(deliver.getTo_phone())) {
                btnWA.setVisibility(View.GONE);
            }

        } else {
            textViewPhoneNumber.setVisibility(View.GONE);
            btnWA.setVisibility(View.GONE);
        }
        txtName.setText(deliver.getToName());
        edtReceivedBy.setText(deliver.getReceived_by());

        // Stored file names overwrite the paths only when present, so a photo or signature just
        // taken is kept when the record has none.
        if (!TextUtils.isEmpty(deliver.getSignatureFileName())) {
            podPath = deliver.getSignatureFileName();
        }

        if (!TextUtils.isEmpty(deliver.getPhotoFileName())) {
            photoPath = deliver.getPhotoFileName();
        }

        // Read-only mode blocks typing, the status picker and the tap-to-focus row, and hides the
        // picker arrow.
        if (!editable) {
            edtReceivedBy.setInputType(InputType.TYPE_NULL);
            parentClickableSuccsessList.setEnabled(false);
            ivDownArrow.setVisibility(View.INVISIBLE);
            deliveryDetailReceiverNameParent.setEnabled(false);
        }
    }

    /**
     * The panel is hidden for a zero total, but the formatted amount is still written to the text.
     */
    public final void updateCodAmount(double codAmount) {
        parentCod.setVisibility(codAmount > 0 ? View.VISIBLE : View.GONE);
        textViewPayment.setText(CurrencyFormatter.format(codAmount));
    }

    /**
     * Messages go to a snackbar anchored on the root view, so it must be bound when this is
     * called.
     */
    public final void showMessage(String msg) {
        AppUtils.showInfoSnackbar(parentView, msg);
    }
}
