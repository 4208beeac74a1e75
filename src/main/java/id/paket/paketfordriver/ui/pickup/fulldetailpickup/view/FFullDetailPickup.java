/*
 * Shows the packages of one pickup in a list and sends the user's actions to a
 * PackageListPresenter, which calls back through the PickupDetailView methods implemented here.
 * newInstance stores editable, pickupId and updatedOn as arguments, and onCreate reads them back.
 * onCreateView binds the views, creates the presenter and builds the adapter over the static
 * packageList, so every rebuild and edit works on that one shared list. The tariff editor and the
 * barcode scanner both return through onActivityResult: request code 9 creates or updates a
 * package, and any other code is parsed as a scan whose contents go to the presenter for lookup by
 * code. The OK menu item submits the list only once a vendor status has been chosen in the dialog
 * opened from the status row.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.preference.PreferenceHelper;
import app.controller.AlertDialogHelper;
import core.app.base.helper.IdGenerator;
import app.ui2.BaseFragment;
import app.ui.deliver.keterangan.VendorStatusCallback;
import app.pickup.packages.model.PackageListModel;
import app.pickup.packages.presenter.PackageListPresenter;
import app.pickup.detail.ConfirmScanListener;
import app.pickup.detail.DetailRefreshRunnable;
import app.pickup.detail.PickupDetailView;
import app.pickup.detail.PreDrawNotFoundListener;
import app.pickup.detail.SearchCollapseListener;
import app.pickup.detail.SearchQueryListener;
import app.pickup.detail.SwipeRefreshListener;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.CurrencyFormatter;
import app.util.DebugLog;
import app.util.NumberUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.detailAcceptedRequest.view.FDetailAcceptedRequest;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.adapter.AdFullDetailPickup;
import id.paket.paketfordriver.ui.tariffPlus.view.AcTarifPlus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Implements three callback roles: PickupDetailView for the presenter, View.OnClickListener for
 * the status row, and VendorStatusCallback for the status dialog, which hands its choice back
 * through onVendorStatus.
 */
public class FFullDetailPickup extends BaseFragment implements PickupDetailView, View.OnClickListener, VendorStatusCallback {
    public final String TAG = "FDetailProcess";

    /**
     * Bundle keys written in onSaveInstanceState; onCreateView and onViewStateRestored read the
     * query and the create flag back, and onViewStateRestored also reads the package list.
     */
    private static final String SAVED_INSTANCE_PACKAGE_LIST = "SAVED_INSTANCE_PACKAGE_LIST";
    private static final String SAVED_INSTANCE_QUERY = "SAVED_INSTANCE_QUERY";
    private static final String SAVED_INSTANCE_ABLE_TO_CREATE = "SAVED_INSTANCE_ABLE_TO_CREATE";


    @BindView(R.id.srlPickupPackageDetailProcess)
    public SwipeRefreshLayout srlPickupPackageDetailProcess;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.detailProcessFabAddPackage)
    public FloatingActionButton detailProcessFabAddPackage;
    @BindView(R.id.txtPackageCount)
    public TextView txtPackageCount;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.myParentView)
    public View myParentView;
    @BindView(R.id.rvPackage)
    public RecyclerView rvPackage;
    @BindView(R.id.parentClickableSuccsessListPickup)
    public View parentClickableSuccsessList;
    @BindView(R.id.tvSuccessLabelPickup)
    public TextView tvSuccessLabel;
    @BindView(R.id.tvSuccessPickup)
    public TextView tvSuccess;

    public SearchView searchView;

    public PackageListPresenter presenter;
    public Unbinder unbinder;
    public AdFullDetailPickup adapter;
    /**
     * Static, so it outlives any single fragment; onCreateView resets it to -1 only on a fresh
     * start. openTariffEditor and onActivityResult set it to the row being edited, or -99 for a
     * new package.
     */
    public static int selectedPosition = -1;

    /**
     * Static and shared with the adapter by reference, so code here changes it in place with
     * clear, add and addAll rather than assigning a new list; a new list would leave the adapter
     * showing the old one.
     */
    public static ArrayList<PojoBookingId> packageList = new ArrayList<>();

    public boolean editable;
    public String updatedOn;
    public String pickupId;


    /**
     * Number of checked packages, written by updateTotal and showPickupList; the OK item needs it
     * above zero when the vendor status has package_required set to 1.
     */
    public int selectedCount;
    /**
     * Holds the last scanned code. retryAddPackage uses it as the new booking code, and
     * selectPackageAt shows it in its success toast.
     */
    public String query = "";
    public String jobType;

    /**
     * Set by setAbleToCreate and kept across state saves; selectPackageAt reads it for a scanned
     * code that matches no row.
     */
    public boolean ableToCreate = false;
    public PojoVendorStatus vendorStatus;
    public Intent pendingIntent;
    public boolean scanPending = false;

    // Required empty public constructor
    public FFullDetailPickup() {
    }

    /**
     * Stores the three values under the argument keys that onCreate reads back.
     */
    public static FFullDetailPickup newInstance(boolean editable, String pickupId, String updatedOn) {
        FFullDetailPickup fragment = new FFullDetailPickup();
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_DETAIL_EDITABLE", editable);
        args.putString("EXTRA_UPDATED_ON", updatedOn);
        args.putString("EXTRA_PICKUP_ID", pickupId);
        fragment.setArguments(args);
        return fragment;
    }

    /*
    =================== LIFECYCLE =======================
      ------------------------------------------------------
    */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, editable stays false and pickupId and updatedOn stay null.
        if (getArguments() != null) {
            editable = getArguments().getBoolean("EXTRA_IS_DETAIL_EDITABLE");
            updatedOn = getArguments().getString("EXTRA_UPDATED_ON");
            pickupId = getArguments().getString("EXTRA_PICKUP_ID");
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_detail_process, menu);
        setupMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = parentActivity.getLayoutInflater().inflate(R.layout.f_detail_process, container, false);
        // Views must be bound and the presenter created before setupViews runs, because
        // setupAdapter passes the presenter to the adapter and fetchDetail calls it straight away.
        unbinder = ButterKnife.bind(this, rootView);
        presenter = new PackageListPresenter(new PackageListModel(), this);

        // The static selectedPosition may still hold a row from an earlier instance, so a fresh
        // start clears it; a restore keeps it.
        if (savedInstanceState == null) {
            selectedPosition = -1;
        }

        setupViews();

        // On a fresh start the bar moves to 5 and a DetailRefreshRunnable is posted after the app
        // timeout. On a restore, showLoadingStage(1) finishes the bar and stops the swipe refresh
        // straight away.
        if (savedInstanceState == null) {
            animateProgressBar(progressBar, 5);
            final Handler handler = new Handler();
            handler.postDelayed(new DetailRefreshRunnable(this), MyApp.Companion.getTimeoutMillis());
        } else {
            showLoadingStage(1);
            if (savedInstanceState.containsKey(SAVED_INSTANCE_QUERY)) {
                query = savedInstanceState.getString(SAVED_INSTANCE_QUERY);
            }
            if (savedInstanceState.containsKey(SAVED_INSTANCE_ABLE_TO_CREATE)) {
                ableToCreate = savedInstanceState.getBoolean(SAVED_INSTANCE_ABLE_TO_CREATE);
            }
        }
        AppUtils.logDebug("oncreate full detial pickup", "is able create" + ableToCreate);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are no longer usable, and requests registered under
        // this class and FDetailAcceptedRequest are cancelled.
        unbinder.unbind();

        MyApp.Companion.getInstance().cancelPendingRequests(FFullDetailPickup.class);
        MyApp.Companion.getInstance().cancelPendingRequests(FDetailAcceptedRequest.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuOkDetailProcess:

                // Without a vendor status nothing is submitted. When package_required is 1 at
                // least one package must be checked; for example, with selectedCount 0 the user
                // gets the no-selection message instead. With any other value of package_required
                // the list is submitted as it is.
                if (vendorStatus == null) {
                    showMessage(5, getString(R.string.status_needed));
                } else {
                    if (vendorStatus.realmGet$package_required() == 1) {
                        if (selectedCount > 0) {
                            submitPackages();
                        } else {
                            showMessage(5, parentActivity.getString(R.string.msg_no_selected_booking_code));
                        }
                    } else {
                        submitPackages();
                    }
                }

                break;
            case R.id.menuScanDetailProcess:
                startScanner();
                break;
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The list goes into the bundle as parcelables and comes back in onViewStateRestored.
        outState.putParcelableArrayList(SAVED_INSTANCE_PACKAGE_LIST, packageList);
        outState.putString(SAVED_INSTANCE_QUERY, query);
        outState.putBoolean(SAVED_INSTANCE_ABLE_TO_CREATE, ableToCreate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        // onCreateView runs first and setupAdapter has already emptied the static list, so addAll
        // refills it with just the saved rows. The presenter is then given the restored list.
        if (savedInstanceState.containsKey(SAVED_INSTANCE_PACKAGE_LIST)) {
            ArrayList<PojoBookingId> packageListParcelable = savedInstanceState.getParcelableArrayList(SAVED_INSTANCE_PACKAGE_LIST);
            if (packageListParcelable != null) {
                AppUtils.logLong('i', "FDetailProcess", "Package List Avaiable... size: " + packageListParcelable.size());
                packageList.addAll((Collection<? extends PojoBookingId>)
                        packageListParcelable);
                if (presenter != null) {
                    presenter.setupSelectedPackages(packageList);
                }

            }
        }
        if (savedInstanceState.containsKey(SAVED_INSTANCE_QUERY)) {
            query = savedInstanceState.getString(SAVED_INSTANCE_QUERY);
        }
        if (savedInstanceState.containsKey(SAVED_INSTANCE_ABLE_TO_CREATE)) {
            ableToCreate = savedInstanceState.getBoolean(SAVED_INSTANCE_ABLE_TO_CREATE);
        }
    }
    @OnClick(R.id.detailProcessFabAddPackage)
    public void addNewPackage(){
        // -99 marks a new package; openTariffEditor turns it into the create-new flag.
        presenter.onCheckTariffClicked(-99, null, false);
    }

    @Override
    public long getVendorStatusId() {
        // Reads vendorStatus directly, so it must already have been set through onVendorStatus or
        // showVendorStatus.
        return vendorStatus.realmGet$id();
    }

    @Override
    public boolean isPriceShown() {
        // isPriceShown and setPriceShown both use the adapter's show-price flag. That flag also
        // decides whether prices count in updateTotal and openPopScreen.
        return adapter.isShowPrice();
    }

    @Override
    public String getPickupId() {
        return this.pickupId;
    }

    @Override
    public void setPriceShown(boolean shown) {
        adapter.setShowPrice(shown);
    }

    @Override
    public boolean isActivityGone() {
        // Reports gone when there is no parent activity or it is finishing, and logs an error in
        // that case.
        if (parentActivity != null && !parentActivity.isFinishing()) {
            return false;
        }
        DebugLog.log(Log.ERROR, TAG + " - Activity not available anymore on onFinish()");
        return true;
    }

    public final void submitPackages() {
        // Sends the whole shared list to the presenter; the checked flags on each row carry the
        // selection.
        presenter.submitSelectedPackages(packageList);
    }

    public final void submitPickup() {
        // Binds the pickup data every time, but reloads the packages for updatedOn only when the
        // network is connected.
        presenter.bindPickupData();
        if (AppUtils.isNetworkConnected(MyApp.Companion.getInstance().getApplicationContext())) {
            presenter.loadPackages(updatedOn);
        }
    }


    @Override
    public void updateTotal(int totalCount, int checkedCount, double applyPrice) {
        this.selectedCount = checkedCount;
        String totalPrice = CurrencyFormatter.format(applyPrice).toString();

        if (!adapter.isShowPrice()) {
            totalPrice = "";
        }

        String innerTotalPrice = totalPrice.isEmpty() ? "Rp 0" : totalPrice;

        txtPackageCount.setText(String.format(Locale.ENGLISH, "%d/%d : %s",
                selectedCount, totalCount, innerTotalPrice));
    }

    @Override
    public void showMessage(int type, String message) {
        // Type 3 passes 6, type 5 passes 5 and every other type passes 2 as the third argument;
        // the snackbar is attached to myParentView.
        if (type == 3) {
            AppUtils.logDebug("snackbar", "snackbar dissmiss");
            AppUtils.showSnackbarOnPreDraw(getRootView(), message, 6);
        } else if (type == 5) {
            AppUtils.showSnackbarOnPreDraw(getRootView(), message, 5);
        } else {
            AppUtils.showSnackbarOnPreDraw(getRootView(), message, 2);
        }
    }

    @Override
    public View getRootView() {
        return myParentView;
    }

    @Override
    public void updateCreatedPackage(PojoBookingId editableBooking) {
        // Only the first row whose booking code matches gets the stored result, because of the
        // break. With no match, pendingIntent stays set until the next updatePackage.
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).getBooking_code().equals(editableBooking.getBooking_code())) {
                AppUtils.logDebug("FFullDetailPickup", "insurance value from create new booking " + editableBooking.getInsured_value());
                updatePackage(pendingIntent, i);
                break;
            }
        }
    }

    @Override
    public void setItemChecked(int position, PojoBookingId pojo, boolean isChecked, boolean isScannedChecked) {
        // Positions outside the list are ignored, so a stale callback after the list has been
        // replaced changes nothing.
        if (position < 0 || position >= packageList.size()) {
            return;
        }

        packageList.get(position).setChecked(isChecked);
        packageList.get(position).setScanned(isScannedChecked);
        adapter.notifyItemChanged(position);
        presenter.setupSelectedPackages(packageList);
    }

    @Override
    public void openTariffEditor(final PojoBookingId pojo, final int position, boolean isChecked) {
        // The package code falls back to the reference code when the booking code is empty.
        // Destination tariff code, service and weight are sent only when the row already has a
        // destination tariff code. Position -99 sets the create-new flag, and onActivityResult
        // reads the position and that flag back from the result intent.
        Intent updatePackage = new Intent(parentActivity, AcTarifPlus.class);
        if (pojo != null) {
            updatePackage.putExtra("PAKET_CODE", TextUtils.isEmpty(pojo.getBooking_code()) ? pojo.getReferenceCode() : pojo.getBooking_code());
            updatePackage.putExtra("EXTRA_NOTE", pojo.getNote());
            updatePackage.putExtra("EXTRA_CONTENT", pojo.getContent());
            updatePackage.putExtra("EXTRA_INSURANCE", pojo.getInsured_value());
            updatePackage.putExtra("EXTRA_INSURANCE_TYPE", pojo.realmGet$vendor_insurance());
            if (!TextUtils.isEmpty(pojo.getTo_tariff_code()) ){
                updatePackage.putExtra("EXTRA_DESTINATION_TARIFF_CODE", pojo.getTo_tariff_code());
                updatePackage.putExtra("EXTRA_SELECTED_SERVICE", pojo.getService());
                updatePackage.putExtra("EXTRA_WEIGHT", pojo.getWeight());
            }
        } else {
            DebugLog.log(Log.INFO, "User begin to create new pickup package item.");
        }
        updatePackage.putExtra("EXTRA_SELECTED_POSITION", position);
        updatePackage.putExtra("EXTRA_CREATE_NEW_TARIFF_PLUS", position == -99);

        selectedPosition = position;
        startActivityForResult(updatePackage, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppUtils.logLong('i', "FDetailProcess", "Activity result from tariff plus (OK). Req: " + requestCode + ", res code: " + resultCode + ", data: " + data);
        // Cleared on every result. Only a successful scan sets it again, and that is what makes
        // selectPackageAt and retryAddPackage reopen the scanner.
        scanPending = false;
        if (resultCode == Activity.RESULT_OK) {
            // 9 is the request code used in openTariffEditor. Every other request code is handed
            // to the scan result parser.
            if (requestCode == 9) {
                // Defaults to -1 when the result has no position, and then no existing row is
                // updated.
                int position = data.getIntExtra("EXTRA_SELECTED_POSITION", -1);
                boolean isNewTariffplus = data.getBooleanExtra("EXTRA_CREATE_NEW_TARIFF_PLUS", false);
                selectedPosition = position;

                if (isNewTariffplus) {
                    AppUtils.logDebug("isi request","create new package");
                    // Kept so updateCreatedPackage can apply the same result to the row with the
                    // matching booking code. updatePackage clears it.
                    pendingIntent = data;
                    createPackage(data);
                } else {
                    AppUtils.logDebug("isi request","update package");
                    // Guards the list access: a new package's -99 position or an empty list never
                    // reaches updatePackage from here.
                    if (packageList.size() > 0 && selectedPosition >= 0)
                        updatePackage(data, selectedPosition);

                }
            } else {
                // A null result means the scan was cancelled. Otherwise the code becomes the query
                // and the presenter is asked to select the package with that code.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult.getContents() == null) {
                    AppUtils.showToast(parentActivity, "Cancelled");
                } else {
                    scanPending = true;
                    query = scanResult.getContents();
                    presenter.selectPackageByCode(scanResult.getContents());
                }
            }
        }

        // Runs for every result, including cancelled and non-OK ones, so the presenter always sees
        // the current list.
        presenter.setupSelectedPackages(packageList);
    }

    /**
     * The price comes back as a double and is sent as text, for example 15000.0 becomes "15000.0".
     * Weight arrives as a string and is parsed; the eighth argument is always an empty string.
     */
    public final void createPackage(Intent data) {
        String pickupId = getPickupId();
        String selectedService = data.getStringExtra("EXTRA_SELECTED_SERVICE");
        String selectedTariff = String.valueOf(data.getDoubleExtra("EXTRA_SELECTED_PRICE", 0.0d));
        double weight = NumberUtils.parseDouble(data.getStringExtra("EXTRA_WEIGHT"));
        String content = data.getStringExtra("EXTRA_CONTENT");
        String note = data.getStringExtra("EXTRA_NOTE");
        String insuredValue = data.getStringExtra("EXTRA_INSURANCE");
        PojoVendorInsurance vendorInsurance = data.getParcelableExtra("EXTRA_INSURANCE_TYPE");
        presenter.submitBooking(pickupId, selectedService, selectedTariff, weight, content, note, insuredValue,"", vendorInsurance);

    }

    public final void updatePackage(Intent data, int position) {
        // The chosen row is marked checked and its tariff, service, weight, codes, insurance, note
        // and content are replaced from the result. The origin tariff code comes from the
        // "tariffCodeOrigin" preference, with an empty default. With null data only the pending
        // intent is cleared and the selection recomputed.
        if (data != null) {
            AppUtils.logDebug("update item","isi update " + position);
            packageList.get(position).setChecked(true);
            packageList.get(position).setTariff(String.valueOf(data.getDoubleExtra("EXTRA_SELECTED_PRICE", 0.0d)));
            packageList.get(position).setService(data.getStringExtra("EXTRA_SELECTED_SERVICE"));
            packageList.get(position).setWeight(NumberUtils.parseDouble(data.getStringExtra("EXTRA_WEIGHT")));
            packageList.get(position).setTo_tariff_code(data.getStringExtra("EXTRA_DESTINATION_TARIFF_CODE"));
            packageList.get(position).setFrom_tariff_code(PreferenceHelper.INSTANCE.getString2("tariffCodeOrigin", ""));
            packageList.get(position).setInsured_value(data.getStringExtra("EXTRA_INSURANCE"));
            packageList.get(position).setNote(data.getStringExtra("EXTRA_NOTE"));
            packageList.get(position).setContent(data.getStringExtra("EXTRA_CONTENT"));
            packageList.get(position).realmSet$vendor_insurance((PojoVendorInsurance)data.getParcelableExtra("EXTRA_INSURANCE_TYPE"));
            adapter.notifyItemChanged(position);
        }
        pendingIntent = null;

        presenter.setupSelectedPackages(packageList);
    }

    @Override
    public void onClick(View view) {
        // Only the status row is handled. The dialog opens on tab 3 with this fragment as its
        // listener, so a chosen status arrives in onVendorStatus.
        if (view == parentClickableSuccsessList) {
            AppUtils.logDebug("job_type", jobType);
            DialogDeliveryKeterangan dialogDeliveryKeterangan = new DialogDeliveryKeterangan();
            dialogDeliveryKeterangan.setJobType(jobType);
            dialogDeliveryKeterangan.initialTab = 3;
            dialogDeliveryKeterangan.vendorStatusListener = this;
            dialogDeliveryKeterangan.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void selectPackageAt(int value) {
        AppUtils.logDebug("index found", value + "");

        // A negative value means no row matched. A row that is already checked only gets the
        // duplicate dialog and returns early, which skips clearing the search field. Otherwise the
        // presenter handles the click, and when it returns false the scanner is reopened for a
        // scan in progress and a success toast is shown.
        if (value > -1) {
            rvPackage.scrollToPosition(value);
            PojoBookingId selectedPackge = packageList.get(value);
            if (selectedPackge.isChecked()) {
                AlertDialogHelper.INSTANCE.showDialog("Info", "Kode paket sama.", parentActivity, new ConfirmScanListener(this));
                return;
            }

            boolean showScanning = presenter.onItemClicked(value, selectedPackge, true);

            if (!showScanning) {
                if (scanPending)
                    startScanner();

                AppUtils.showToast(parentActivity, "Berhasil, paket " + query + " telah proses.");
            }

        } else {
            AppUtils.logDebug(TAG, "is able to create booking " + this.ableToCreate);
            // ableToCreate comes from setAbleToCreate. When it is set, the unknown code becomes a
            // new package. Otherwise the not-found handling waits for the next pre-draw of the
            // root view.
            if (ableToCreate) {
                retryAddPackage();
            } else {
                getRootView().getViewTreeObserver().addOnPreDrawListener(new PreDrawNotFoundListener(this));
            }
        }

        // Clears the search text after every lookup except the duplicate case above.
        if (searchView != null) {
            searchView.setQuery("", false);
        }
    }

    public void retryAddPackage() {
        // Adds the last query as a package, then reopens the scanner only when the lookup came
        // from a scan.
        addScannedPackage(query);
        if (scanPending)
            startScanner();
    }

    public void addScannedPackage(String query) {
        // The new row is checked, scanned and flagged isNewPackage, and its booking code and
        // reference code are both the scanned text. Inserting it at index 0 and flagging it is
        // what lets showPickupList keep it at the top after a reload.
        PojoBookingId detailProcessPojo = new PojoBookingId();
        detailProcessPojo.setChecked(true);

        // The "FROM_SCAN" suffix marks a booking created from a scan
        detailProcessPojo.setBooking_id(IdGenerator.INSTANCE.newId() + "FROM_SCAN");

        detailProcessPojo.setPickup_id(getPickupId());
        AppUtils.logDebug("FullDetailPickup", "search Query " + query);
        detailProcessPojo.setReferenceCode(query);
        detailProcessPojo.setBooking_code(query);
        detailProcessPojo.setScanned(true);
        detailProcessPojo.isNewPackage = true;
        packageList.add(0, detailProcessPojo);
        rvPackage.smoothScrollToPosition(0);
        adapter.notifyItemInserted(0);
        AppUtils.showToast(getContext(), "Paket " + query + " telah di tambahkan");
    }


    @Override
    public void showLoadingStage(int state) {
        // 0 starts the loading bar, 2 advances it, 1 completes it
        switch (state) {
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                animateProgressBar(progressBar, 45);
                break;
            case 1:
                // Stage 1 tolerates a missing bar, fades it out and always stops the swipe
                // refresh. Stages 0 and 2 expect the bar to be bound, and any other value does
                // nothing.
                if (progressBar != null) {
                    animateProgressBar(progressBar, 100);
                    progressBar.animate().alpha(0);
                }
                srlPickupPackageDetailProcess.setRefreshing(false);
                break;
            case 2:
                animateProgressBar(progressBar, 75);
                break;

        }

    }

    @Override
    public void showPickupInvalid() {
        // Tells the user this pickup is no longer valid.
        AlertDialogHelper.INSTANCE.showDialog("Info", "Pickup ini sudah tidak valid.", parentActivity);
    }

    @Override
    public void onVendorStatus(PojoVendorStatus vendorStatus) {
        // Called by the status dialog; stores the status and renders it.
        this.vendorStatus = vendorStatus;
        showVendorStatus(this.vendorStatus);
    }

    @Override
    public void setAddPackageVisible(boolean visible) {
        if (visible) {
            detailProcessFabAddPackage.setVisibility(View.VISIBLE);
        } else {
            detailProcessFabAddPackage.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPopScreen(String pickupId, List<PojoBookingId> bookingIdList, long vendorStatusId) {
        DebugLog.log(Log.INFO, TAG + " - Open POD Screen.");

        Intent pop = new Intent(getActivity(), AcPop.class);
        pop.putExtra("EXTRA_PICKUP_ID", pickupId);

        double totalPrice = 0.0d;
        List<PojoBookingId> selectedBookings = new ArrayList<>();

        // Only checked bookings are passed on, and their tariffs are summed only when prices are
        // shown. For example, checked tariffs "10000.0" and "5000.0" give "15000.0" as the money
        // received. When prices are hidden that extra is left out.
        for (PojoBookingId pojoBookingId : bookingIdList) {
            if (pojoBookingId.isChecked()) {
                if (adapter.isShowPrice()) {
                    totalPrice += Double.parseDouble(pojoBookingId.getTariff());
                }
                selectedBookings.add(pojoBookingId);
            }
        }

        // The cast holds because selectedBookings was created as an ArrayList above.
        pop.putParcelableArrayListExtra("EXTRA_LIST_BOOKING", (ArrayList<? extends Parcelable>) selectedBookings);
        if (adapter.isShowPrice()) {
            pop.putExtra("EXTRA_MONEY_RECEIVED", String.valueOf(totalPrice));
        }
        pop.putExtra("EXTRA_VENDOR_STATUS_ID", vendorStatusId);
        startActivity(pop);
    }

    @Override
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    /*
    =================== HANDLER =====================
      ------------------------------------------------
    */

    public final void setupViews() {
        // Adapter and refresh listener are wired before fetchDetail asks the presenter for the
        // header, so callbacks can reach them.
        setHasOptionsMenu(true);

        setupAdapter();
        setupRefresh();
        fetchDetail();
        parentClickableSuccsessList.setOnClickListener(this);
    }


    public final void setupMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menuSearchDetailProcess);
        MenuItem scanItem = menu.findItem(R.id.menuScanDetailProcess);
        // The scan item is always hidden and the OK item always shown; the search item, when
        // present, gets a white tint and a SearchView wired to the query and collapse listeners.
        scanItem.setVisible(false);
        MenuItem okItem = menu.findItem(R.id.menuOkDetailProcess);
        okItem.setVisible(true);
        if (searchItem != null) {
            Drawable drawable = searchItem.getIcon();
            drawable.setColorFilter(ColorUtils.getColorFilter(parentActivity, R.color.white_100));
            searchItem.setIcon(drawable);
            searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menuSearchDetailProcess));
            SearchManager searchManager =
                    (SearchManager) parentActivity.getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(parentActivity.getComponentName()));
            searchView.setQueryHint(getString(R.string.hint_scan_barcode));
            searchView.setOnQueryTextListener(new SearchQueryListener(this));

            MenuItemCompat.setOnActionExpandListener(searchItem, new SearchCollapseListener(this, menu));
        }
    }

    public final void setupAdapter() {
        // Empties the static list first so that rows left by an earlier instance are not shown;
        // the adapter then shares this same list.
        packageList.clear();
        AppUtils.logDebug("is editable", editable + "");
        adapter = new AdFullDetailPickup(packageList, presenter, editable);
        rvPackage.setLayoutManager(new LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false));
        rvPackage.setAdapter(adapter);
    }

    public final void setupRefresh() {
        srlPickupPackageDetailProcess.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    public final void fetchDetail() {
        presenter.showPickupHeader();
    }

    public final void startScanner() {
        try {
            // Binding the integrator to this fragment sends the scan result to this fragment's
            // onActivityResult under the integrator's request code, which the non-9 branch parses.
            // A failure to start is only logged.
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt(parentActivity.getString(R.string.hint_scan_barcode));
            integrator.setBeepEnabled(true);
            integrator.initiateScan();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            DebugLog.log(Log.ERROR, "Tidak dapat membuka kamera.", e);
        }
    }
    /*
    ==================== HELPER =======================
      --------------------------------------------------
    */

    public final void animateProgressBar(ProgressBar progressBar, int to) {
        if (progressBar != null) {
            AppUtils.logDebug(TAG, "Begin progress bar animation by : " + to);
            // Animates the progress property from its current value to the target over 500 ms,
            // slowing down as it nears the target.
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", to);
            progressAnimator.setDuration(500);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        }
    }

    @Override
    public void showRequesterName(String username) {
        AppUtils.logDebug(TAG, "Requester name (user name): " + username);
        txtName.setText(username);
    }

    @Override
    public void showPickupList(List<PojoBookingId> bookingIds) {
        // Newly added packages are kept at the first positions

        selectedCount = 0;
        // For each incoming booking whose booking id matches a current row, copy is called with
        // that row, and each checked match adds one to selectedCount.
        for (PojoBookingId booking : bookingIds) {
            for (PojoBookingId oldBooking : packageList) {
                if(booking.getBooking_id().equals(oldBooking.getBooking_id())) {
                    booking.copy(oldBooking);

                    if (oldBooking.isChecked()) {
                        selectedCount++;
                    }
                }
            }
        }

        // Walking backwards while inserting at index 0 keeps the new rows in their order. Example:
        // new rows A then B; B is inserted first, then A goes in front of it, giving A, B.
        for (ListIterator<PojoBookingId> iterator = packageList.listIterator(packageList.size()); iterator.hasPrevious();) {
            PojoBookingId booking = iterator.previous();

            if (booking.isNewPackage)
                bookingIds.add(0, booking);
        }

        // Refills the shared list in place so the adapter keeps the same reference.
        packageList.clear();
        packageList.addAll(bookingIds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAbleToCreate(boolean value) {
        // Read by selectPackageAt to decide whether an unknown scanned code is added.
        this.ableToCreate = value;
    }

    @Override
    public List<PojoBookingId> getPackages() {
        // Returns the shared list itself, so changes made by the caller show up in the adapter.
        return packageList;
    }

    @Override
    public void clearPackages() {
        // Empties the shared list and refreshes the whole adapter.
        packageList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showVendorStatus(PojoVendorStatus pojo) {
        // A null status is ignored. Each color is masked to its RGB bits for the HTML tag; for
        // example 0xFF112233 becomes "112233". A category containing "_FAIL" shows the red failed
        // text, and any other category shows the success color and text.
        if (pojo != null) {
            vendorStatus = pojo;

            String netral = Integer.toHexString(ContextCompat.getColor(parentActivity, R.color.black_90) & 0x00FFFFFF);
            String guda = Integer.toHexString(ContextCompat.getColor(parentActivity, R.color.action_success) & 0x00FFFFFF);
            String merah = Integer.toHexString(ContextCompat.getColor(parentActivity, R.color.red) & 0x00FFFFFF);
            boolean failed = pojo.realmGet$category().contains("_FAIL");

            // &#8212; is the HTML entity for an em dash.
            String formatted = String.format("<font color=#%s>Keterangan</font> &#8212; <font color=#%s>%s</font>", netral, failed ? merah : guda,
                    failed ? parentActivity.getString(R.string.btn_gagal) : parentActivity.getString(R.string.success));

            tvSuccessLabel.setText(Html.fromHtml(formatted));
            tvSuccess.setTextColor(ContextCompat.getColor(parentActivity, R.color.black_100));
            tvSuccess.setText(pojo.realmGet$status_text());
        }
    }
}
