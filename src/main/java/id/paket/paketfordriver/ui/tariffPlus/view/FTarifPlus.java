/*
 * Edits one tariff-plus entry: it reads its starting values from the arguments, fills the form,
 * and lets a TariffPlusPresenter drive the lookup, while it implements TariffPlusScreen to show
 * the loading, result, empty and error states. The plus and minus buttons queue a lookup through
 * triggerSearch, which keeps one delayed Runnable on one main-looper Handler, so only the latest
 * request runs. A region picked in the search screen sets the destination code without the text
 * watcher and asks for tariffs at once. Listener classes reach the fragment's fields through the
 * static accessors. The Done menu item packs the chosen tariff and the form fields into the host
 * activity's result.
 */
package id.paket.paketfordriver.ui.tariffPlus.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.preference.PreferenceHelper;
import app.tariff.listener.HeightFocusListener;
import app.tariff.listener.InsuranceMenuListener;
import app.tariff.listener.InsuranceTextWatcher;
import app.tariff.listener.KeyboardLayoutListener;
import app.tariff.listener.LengthFocusListener;
import app.tariff.listener.SearchDelayWatcher;
import app.tariff.listener.TabSelectListener;
import app.tariff.listener.TariffCodeFetcher;
import app.tariff.listener.TariffPlusScreen;
import app.tariff.listener.WidthFocusListener;
import app.tariff.plus.TariffPlusPresenter;
import app.ui2.BaseFragment;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.NumberUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoTariffPlusDetail;
import id.paket.paketfordriver.pojo.PojoTariffPlusTariff;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.ui.searchRegion.view.AcSearchRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Tariff-plus editor hosted by AcTarifPlus: looks up the tariff of a booking code, or between the
 * driver's origin tariff code and a destination tariff code, for a weight raised to the volumetric
 * minimum, lets the driver pick the service by tab, takes note, content, insured value and
 * insurance vendor, and returns all of it to the caller. Views are bound by FTarifPlus_ViewBinding.
 */
public class FTarifPlus extends BaseFragment implements TariffPlusScreen, View.OnClickListener {

    public final String TAG = "FTarifPlus";
    /**
     * Request code for AcSearchRegion; onActivityResult acts only on a RESULT_OK reply with data
     * that carries this code.
     */
    public static final int REQUEST_SEARCH_REGION = 10;
    /** Typing in the tariff code waits this long before the lookup runs. */
    public static final long SEARCH_DELAY = 1000;

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and released by unbind in
     * onDestroyView, so touch them only between those two calls.
     */
    public ScrollView tariffPlusScrollview;
    public RelativeLayout linearLayoutParentOfAll;
    public EditText edtWeight;
    public TextView tvResultWeight;
    public TextView tvServiceType;
    public TextView tvPrice;
    public EditText edtTarifCode;
    public TextView tvAddress;
    public View tariffPlusVHeaderSeparator;
    public ImageButton btnPlus;
    public ImageButton btnMin;
    public ImageButton btnSearch;
    public CardView parentResult;
    public TabLayout tabLayout;
    public RelativeLayout tariffPlusVgLoadingContainerMain;
    public ProgressBar progressBarMain;
    public EditText edtNote;
    public EditText edtInsuranceTarifPlus;
    public TextView tvPremiTarifPlus;
    public EditText edtContent;
    public EditText edtPanjang;
    public EditText edtLebar;
    public EditText edtTinggi;
    public CardView parentNodel;
    public ImageView btnPremiTypeTarifPlus;
    /**
     * Shown in tvServiceType while tariffs load, and as the message when no tariff is chosen.
     */
    public String lbl_initial_loading;
    public String lbl_no_tariff_code;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the view fields.
     */
    public Unbinder unbinder;
    public TariffPlusPresenter presenter;
    /**
     * searchRunnable is the only callback ever posted to this handler, so
     * removeCallbacks(searchRunnable) cancels whatever lookup is pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable searchRunnable = new TariffCodeFetcher(this);
    /**
     * Kept in a field so that setTariffCode can detach and reattach this same instance around a
     * setText made in code.
     */
    public final SearchDelayWatcher tariffCodeWatcher = new SearchDelayWatcher(this);
    /**
     * Kept so that onDestroyView can remove the same listener it added to the view tree observer.
     */
    public KeyboardLayoutListener keyboardListener;
    /** True while the soft keyboard is taken to be up (KeyboardLayoutListener keeps it). */
    public boolean keyboardVisible;

    /**
     * Starting values from the arguments; code is the booking code, which is looked up only when
     * no destination tariff code is entered and this is not a new entry.
     */
    public String code;
    public String note;
    public String content;
    /**
     * Sent back unchanged in the result so the caller can place the edited entry; -1 when the
     * argument is absent.
     */
    public int selectPosition;
    public boolean isCreateNew;
    public String tariffCode;
    /**
     * Service to reselect: showDetail fills it only when it is empty, and applyTariffAt overwrites
     * it with the service of the chosen tab.
     */
    public String actualService;
    /**
     * The default is 1 when the argument is absent.
     */
    public double weight;
    public String insuredValue;
    /**
     * The chosen vendor; setInsuranceOptions clears it when the loaded list has no vendor with its
     * id.
     */
    public PojoVendorInsurance insurance;

    /**
     * Empty rather than null, so the bounds check in applyTariffAt holds before any lookup;
     * showTariffs replaces the array and showEmptyState empties it again.
     */
    public PojoTariffPlusTariff[] tariffs = new PojoTariffPlusTariff[0];
    /**
     * Null means no tariff is chosen, and returnResult then refuses to finish.
     */
    public PojoTariffPlusTariff selectedTariff;
    public List<PojoVendorInsurance> insuranceList = new ArrayList<>();

    /**
     * Arguments survive the fragment being recreated, which plain fields would not; every key here
     * is read back in onCreate.
     */
    public static FTarifPlus newInstance(String code, String note, String content, int selectPosition, boolean isCreateNew,
                                         String tariffCode, String actualService, double weight, String insurance,
                                         PojoVendorInsurance vendorInsurance) {
        Bundle args = new Bundle();
        args.putString("PAKET_CODE", code);
        args.putString("EXTRA_NOTE", note);
        args.putString("EXTRA_CONTENT", content);
        args.putInt("EXTRA_SELECTED_POSITION", selectPosition);
        args.putBoolean("EXTRA_CREATE_NEW_TARIFF_PLUS", isCreateNew);
        args.putString("EXTRA_DESTINATION_TARIFF_CODE", tariffCode);
        args.putString("EXTRA_SELECTED_SERVICE", actualService);
        args.putDouble("EXTRA_WEIGHT", weight);
        args.putString("EXTRA_INSURANCE", insurance);
        args.putParcelable("EXTRA_INSURANCE_TYPE", vendorInsurance);
        FTarifPlus fragment = new FTarifPlus();
        fragment.setArguments(args);
        return fragment;
    }

    // =============================================================================================
    // Accessors the listeners in app.tariff.listener call
    // =============================================================================================

    public static Handler getHandler(FTarifPlus f) {
        return f.handler;
    }

    public static Runnable getSearchRunnable(FTarifPlus f) {
        return f.searchRunnable;
    }

    /** Queues the tariff lookup; a newer call or keystroke replaces the pending one. */
    public static void triggerSearch(FTarifPlus f) {
        // Removing before posting keeps at most one lookup pending: taps at 0 ms and 600 ms give a
        // single lookup at 1600 ms.
        f.handler.removeCallbacks(f.searchRunnable);
        f.handler.postDelayed(f.searchRunnable, SEARCH_DELAY);
    }

    public static boolean isKeyboardVisible(FTarifPlus f) {
        return f.keyboardVisible;
    }

    public static void setKeyboardVisible(FTarifPlus f, boolean visible) {
        f.keyboardVisible = visible;
    }

    public static TariffPlusPresenter getPresenter(FTarifPlus f) {
        return f.presenter;
    }

    public static List<PojoVendorInsurance> getInsuranceList(FTarifPlus f) {
        return f.insuranceList;
    }

    public static void setInsurance(FTarifPlus f, PojoVendorInsurance insurance) {
        f.insurance = insurance;
    }

    /** The insured value as plain digits ("1.500.000" gives "1500000"). */
    public static String getInsuranceInput(FTarifPlus f) {
        return CurrencyFormatter.clean(f.edtInsuranceTarifPlus.getText().toString());
    }

    /** Shows the chosen vendor's premium for the insured value (vendor formula, x = insured value). */
    public static void refreshPremium(FTarifPlus f) {
        // The type suffix is added only when a vendor is set and its type is not empty, which
        // gives "Premi <amount> (<type>)".
        double premium = AppUtils.calculateInsurance(f.insurance, getInsuranceInput(f));
        String text = "Premi " + CurrencyFormatter.formatCurrency(premium);
        if (f.insurance != null && !TextUtils.isEmpty(f.insurance.realmGet$insurance_type())) {
            text += " (" + f.insurance.realmGet$insurance_type() + ")";
        }
        f.tvPremiTarifPlus.setText(text);
    }

    /** Selects the service of the tab at position and shows its price. */
    public static void applyTariffAt(FTarifPlus f, int position) {
        // Positions out of range are ignored, which includes every position while tariffs is
        // empty, so the previous selection stays.
        if (position < 0 || position >= f.tariffs.length) return;
        f.selectedTariff = f.tariffs[position];
        // actualService follows the tab, so a later lookup reselects this same service in
        // showTariffs.
        f.actualService = f.selectedTariff.service_code;
        f.tvServiceType.setText(f.selectedTariff.service_name + " [" + f.selectedTariff.service_code + "]");
        f.tvPrice.setText(CurrencyFormatter.formatCurrency(f.selectedTariff.tariff));
    }

    public static FragmentActivity getBaseActivity(FTarifPlus f) {
        return f.getActivity();
    }

    public static FragmentActivity getHostActivity(FTarifPlus f) {
        return f.getActivity();
    }

    // =============================================================================================
    // Init
    // =============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the Done item never appears.
        setHasOptionsMenu(true);
        // With no arguments set, the getters fall back to their defaults: position -1, not new,
        // weight 1, and null for the strings.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        code = args.getString("PAKET_CODE");
        note = args.getString("EXTRA_NOTE");
        content = args.getString("EXTRA_CONTENT");
        selectPosition = args.getInt("EXTRA_SELECTED_POSITION", -1);
        isCreateNew = args.getBoolean("EXTRA_CREATE_NEW_TARIFF_PLUS", false);
        tariffCode = args.getString("EXTRA_DESTINATION_TARIFF_CODE");
        actualService = args.getString("EXTRA_SELECTED_SERVICE");
        weight = args.getDouble("EXTRA_WEIGHT", 1);
        insuredValue = args.getString("EXTRA_INSURANCE");
        insurance = args.getParcelable("EXTRA_INSURANCE_TYPE");
        // Made once per fragment instance, so the same presenter is reused when the view is
        // created again.
        presenter = new TariffPlusPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_tarif_plus, container, false);
        // Must run before initViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        // Rounded up to whole units, so a weight of 2.3 shows as 3.
        edtWeight.setText(String.valueOf((int) Math.ceil(weight)));
        edtTarifCode.setText(tariffCode);
        edtNote.setText(note);
        edtContent.setText(content);
        // Shown in grouped form; getInsuranceInput strips it back to digits when the value is
        // read.
        edtInsuranceTarifPlus.setText(CurrencyFormatter.format(insuredValue));
        // The address, result, empty and loading panels start hidden until the presenter reports a
        // state.
        tvAddress.setVisibility(View.GONE);
        parentResult.setVisibility(View.GONE);
        parentNodel.setVisibility(View.GONE);
        tariffPlusVgLoadingContainerMain.setVisibility(View.GONE);

        btnPlus.setOnClickListener(this);
        btnMin.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnPremiTypeTarifPlus.setOnClickListener(this);
        // Added after the setText above, so filling in the saved code does not queue a lookup.
        edtTarifCode.addTextChangedListener(tariffCodeWatcher);
        // Added after the insured value is filled in, so the initial text does not go through this
        // watcher.
        edtInsuranceTarifPlus.addTextChangedListener(new InsuranceTextWatcher(this));
        edtPanjang.setOnFocusChangeListener(new LengthFocusListener(this));
        edtLebar.setOnFocusChangeListener(new WidthFocusListener(this));
        edtTinggi.setOnFocusChangeListener(new HeightFocusListener(this));
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        // Hiding the keyboard after typing weight or dimensions runs the lookup again.
        View content = getActivity() != null ? getActivity().findViewById(android.R.id.content) : null;
        // Falls back to the fragment's own view when the activity or its content view is not
        // available.
        keyboardListener = new KeyboardLayoutListener(this, content != null ? content : view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        // Both calls start presenter work only after every view and listener above is wired.
        presenter.refreshInsurance();
        presenter.beginTariffPlus();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending lookup so that it cannot run against views that are about to be
        // unbound.
        handler.removeCallbacks(searchRunnable);
        // Removed while the view still exists, so the listener stops reacting to layout passes of
        // this view.
        if (getView() != null) getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDestroyView();
        // Unbinding comes after super; the bound view fields cannot be used from here on.
        unbinder.unbind();
        // Drops the network requests kept under this class, so no reply is handled for the
        // destroyed view.
        MyApp.Companion.getInstance().cancelPendingRequests(FTarifPlus.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tariff_plus, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Done item returns the result; every other item goes to the default handling.
        if (item.getItemId() == R.id.menuDoneTariffPlus) {
            returnResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Plus and minus change the weight through the presenter, then queue one delayed lookup
        // instead of running one per tap.
        if (id == R.id.btnPlus || id == R.id.btnMin) {
            presenter.adjustQuantity(id == R.id.btnPlus);
            triggerSearch(this);
        } else if (id == R.id.btnSearch) {
            // Opens the region search with the current address and code as the keyword; the reply
            // comes back in onActivityResult under REQUEST_SEARCH_REGION.
            Intent search = new Intent(getActivity(), AcSearchRegion.class);
            search.putExtra("EXTRA_KEY_ADDRESS", tvAddress.getText().toString());
            search.putExtra("EXTRA_KEY_KEYWORD", edtTarifCode.getText().toString());
            search.putExtra("EXTRA_BLOCK_QUERY", true);
            startActivityForResult(search, REQUEST_SEARCH_REGION);
        } else if (id == R.id.btnPremiTypeTarifPlus) {
            PopupMenu popup = new PopupMenu(getActivity(), btnPremiTypeTarifPlus);
            // Item ids are list positions: InsuranceMenuListener reads the vendor at the item id.
            for (int i = 0; i < insuranceList.size(); i++) {
                popup.getMenu().add(0, i, i, insuranceList.get(i).realmGet$insurance_type());
            }
            popup.setOnMenuItemClickListener(new InsuranceMenuListener(this));
            popup.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one with no data, leaves the code and the address as they were.
        if (requestCode == REQUEST_SEARCH_REGION && resultCode == Activity.RESULT_OK && data != null) {
            // setTariffCode skips the watcher, and requestTariffs then runs the lookup at once
            // instead of after SEARCH_DELAY.
            setTariffCode(data.getStringExtra("EXTRA_TARIFF_CODE"));
            tvAddress.setText(data.getStringExtra("EXTRA_TARIFF_CODE_DETAIL"));
            tvAddress.setVisibility(View.VISIBLE);
            requestTariffs();
        }
    }

    /** Hands the chosen service, price and package data back to the pickup detail (request 9). */
    public final void returnResult() {
        // With no tariff chosen it only shows the no-tariff message, and the screen stays open.
        if (selectedTariff == null) {
            showError(3, lbl_no_tariff_code);
            return;
        }
        Intent data = new Intent();
        // The price goes back as a double and the weight as the field text, not as the double that
        // came in.
        data.putExtra("EXTRA_SELECTED_PRICE", (double) selectedTariff.tariff);
        data.putExtra("EXTRA_SELECTED_SERVICE", selectedTariff.service_code);
        // The weight field text is sent as it stands, without trimming, unlike the destination
        // code below.
        data.putExtra("EXTRA_WEIGHT", edtWeight.getText().toString());
        data.putExtra("EXTRA_DESTINATION_TARIFF_CODE", edtTarifCode.getText().toString().trim());
        data.putExtra("EXTRA_NOTE", edtNote.getText().toString());
        data.putExtra("EXTRA_CONTENT", edtContent.getText().toString());
        // The insured value goes back as plain digits, the same form initViews formats when the
        // screen opens again.
        data.putExtra("EXTRA_INSURANCE", getInsuranceInput(this));
        data.putExtra("EXTRA_INSURANCE_TYPE", insurance);
        // Position and create flag are echoed from the arguments so that the caller knows which
        // entry this is.
        data.putExtra("EXTRA_SELECTED_POSITION", selectPosition);
        data.putExtra("EXTRA_CREATE_NEW_TARIFF_PLUS", isCreateNew);
        // The result is set on the host activity, which then finishes.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    // =============================================================================================
    // TariffPlusScreen
    // =============================================================================================

    @Override
    public void setState(int state) {
        // -1 only refreshes the premium; 0 disables search and shows the container and spinner; 1
        // re-enables search and hides only the spinner, leaving the container to state 3 or to the
        // presenter; any other value does nothing.
        switch (state) {
            case -1:
                refreshPremium(this);
                break;
            case 0:
                btnSearch.setEnabled(false);
                tariffPlusVgLoadingContainerMain.setVisibility(View.VISIBLE);
                progressBarMain.setVisibility(View.VISIBLE);
                break;
            case 1:
                btnSearch.setEnabled(true);
                progressBarMain.setVisibility(View.GONE);
                break;
            case 3:
                tariffPlusVgLoadingContainerMain.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** The presenter sets the minimum first when the weight field is still empty. */
    @Override
    public boolean isWeightEmpty() {
        return TextUtils.isEmpty(edtWeight.getText().toString().trim());
    }

    @Override
    public View getRootView() {
        return linearLayoutParentOfAll;
    }

    @Override
    public void startTariffPlus() {
        // The placeholder stays until applyTariffAt or setEmptyVisible writes tvServiceType.
        tvServiceType.setText(lbl_initial_loading);
        requestTariffs();
    }

    /** Ready when there is a booking code or a destination tariff code to look up. */
    @Override
    public boolean isTariffPlusReady() {
        // A new entry that has only a booking code is not ready; any typed destination code makes
        // it ready.
        return (!isCreateNew && !TextUtils.isEmpty(code)) || !TextUtils.isEmpty(edtTarifCode.getText().toString().trim());
    }

    /**
     * Raises the weight to the volumetric minimum, then looks up between the origin and the
     * destination tariff code when one is entered, else by the booking code.
     */
    @Override
    public void requestTariffs() {
        presenter.estimateQuantity();
        // The weight is read only after estimateQuantity, and is sent as the string of the whole
        // number that NumberUtils.parseInt returns.
        String weightText = String.valueOf(NumberUtils.parseInt(getWeightText()));
        String destination = edtTarifCode.getText().toString().trim();
        if (!TextUtils.isEmpty(destination)) {
            // The origin falls back to an empty string when the preference is missing, and it is
            // still sent.
            String origin = PreferenceHelper.instance.getString2("tariffCodeOrigin", "");
            presenter.requestTariffWithQuantity(origin, destination, weightText);
        } else if (!isCreateNew && !TextUtils.isEmpty(code)) {
            presenter.requestTariff(code, weightText);
        } else {
            // Neither key is present, so the empty panel shows and any earlier tariffs are
            // dropped.
            showEmptyState();
        }
    }

    /** The presenter reads the weight (quantity) field through this name. */
    @Override
    public String getWeightText() {
        return edtWeight.getText().toString().trim();
    }

    @Override
    public void updateTotals() {
        // Uses only the weight field; the dimension fields are not read here.
        tvResultWeight.setText(CurrencyFormatter.formatWeight(NumberUtils.parseDouble(getWeightText())));
    }

    /** Sets the destination code without starting another delayed lookup. */
    @Override
    public void setTariffCode(String tariffCode) {
        edtTarifCode.removeTextChangedListener(tariffCodeWatcher);
        edtTarifCode.setText(tariffCode);
        edtTarifCode.addTextChangedListener(tariffCodeWatcher);
    }

    @Override
    public void showContent() {
        tabLayout.setVisibility(View.VISIBLE);
        parentResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetail(PojoTariffPlusDetail detail) {
        // The address shows only when the detail has one; the zip code is appended after a space
        // when present.
        if (!TextUtils.isEmpty(detail.to_address)) {
            tvAddress.setText(TextUtils.isEmpty(detail.to_zip_code) ? detail.to_address : detail.to_address + " " + detail.to_zip_code);
            tvAddress.setVisibility(View.VISIBLE);
        }
        // A service passed in or picked earlier wins over the service in the detail.
        if (TextUtils.isEmpty(actualService)) actualService = detail.service;
    }

    /** One tab per service; the tab of the service chosen before is selected again. */
    @Override
    public void showTariffs(PojoTariffPlusTariff[] tariffs) {
        // Read before the array is replaced, because it names the service to select again.
        String service = actualService;
        this.tariffs = tariffs;
        tabLayout.removeAllTabs();
        int selected = 0;
        for (int i = 0; i < tariffs.length; i++) {
            // Added unselected, so building the tabs fires no selection; only the one selectTab
            // below does.
            tabLayout.addTab(tabLayout.newTab().setText(tariffs[i].service_name), false);
            // The last match wins, and with no match the first tab is used: services A, B, C with
            // B chosen before give 1, with D they give 0.
            if (tariffs[i].service_code != null && tariffs[i].service_code.equals(service)) selected = i;
        }
        tabLayout.selectTab(tabLayout.getTabAt(selected));
        // Applied directly as well; with an empty array applyTariffAt ignores the call and nothing
        // is selected.
        applyTariffAt(this, selected);
    }

    @Override
    public void showError(int type, String msg) {
        // The type is ignored; every error shows as a snackbar on the root layout.
        AppUtils.showInfoSnackbar(linearLayoutParentOfAll, msg);
    }

    @Override
    public void showEmptyState() {
        // Clearing tariffs and selectedTariff keeps a later returnResult from sending a stale
        // tariff.
        tariffs = new PojoTariffPlusTariff[0];
        selectedTariff = null;
        tabLayout.setVisibility(View.GONE);
        parentResult.setVisibility(View.GONE);
        tariffPlusVgLoadingContainerMain.setVisibility(View.GONE);
        parentNodel.setVisibility(View.VISIBLE);
    }

    @Override
    public float getHeight() {
        // Parsed from the field text on every call and returned as a float; the same holds for
        // length and width below.
        return (float) NumberUtils.parseDouble(edtTinggi.getText().toString());
    }

    @Override
    public float getLength() {
        return (float) NumberUtils.parseDouble(edtPanjang.getText().toString());
    }

    @Override
    public float getWidth() {
        return (float) NumberUtils.parseDouble(edtLebar.getText().toString());
    }

    @Override
    public void setQuantityText(String quantityText) {
        edtWeight.setText(quantityText);
    }

    @Override
    public boolean isFinishing() {
        // Also true after unbind, when the bound view fields are null, so calls that arrive after
        // the view is gone can be told apart.
        return getActivity() == null || getActivity().isFinishing() || edtWeight == null;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Only the spinner; the loading container has its own setter.
        progressBarMain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Showing the empty panel also clears the selection, so returnResult then refuses; hiding
        // it leaves the selection as it was.
        parentNodel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            selectedTariff = null;
            tvServiceType.setText(lbl_no_tariff_code);
            tvPrice.setText("");
        }
    }

    /**
     * The presenter shows this with no tariff found and hides it once tariffs are shown: it is the
     * loading container, left without its spinner once the request has finished.
     */
    @Override
    public void setLoadingContainerVisible(boolean visible) {
        tariffPlusVgLoadingContainerMain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Keeps the vendor passed in when it is still offered; the driver picks one from the popup. */
    @Override
    public void setInsuranceOptions(List<PojoVendorInsurance> options) {
        // A null list becomes empty, which hides the vendor button below.
        insuranceList = options != null ? options : new ArrayList<PojoVendorInsurance>();
        PojoVendorInsurance chosen = null;
        for (PojoVendorInsurance option : insuranceList) {
            // Matched by id, so the list's own object replaces the one from the arguments, and
            // with no match the choice is cleared.
            if (insurance != null && option.realmGet$id().equals(insurance.realmGet$id())) chosen = option;
        }
        insurance = chosen;
        btnPremiTypeTarifPlus.setVisibility(insuranceList.isEmpty() ? View.GONE : View.VISIBLE);
        // Recomputed so that the label matches the vendor that was kept or cleared.
        refreshPremium(this);
    }
}
