/*
 * Shows a bottom-sheet dialog for one accepted pickup, where the driver sets a package count,
 * enters cash received when the pickup is paid in cash, and writes a note with word suggestions.
 * newInstance puts the pickup id into the arguments and onCreate reads it back. Once the view
 * exists, setupViews loads the accepted request from ControllerRealm and bindRequest sets the
 * visibility flags, the count limits and the starting count. Only then are the increment,
 * decrement and note listeners attached. Both buttons copy the current state into an Intent, start
 * AcPop or AcFullDetailPickup, and dismiss the dialog.
 */
package id.paket.paketfordriver.ui.pickup.simplepickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.controller.ControllerRealm;
import app.pickup.simpledetail.DecrementClickListener;
import app.pickup.simpledetail.IncrementClickListener;
import app.pickup.simpledetail.NoteSuggestionClickListener;
import app.pickup.simpledetail.NoteTextWatcher;
import app.pickup.simpledetail.StringArrayAdapter;
import app.preference.CurrencyTextWatcher;
import app.util.AppUtils;
import app.util.ColorUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoAllowedWord;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.AcFullDetailPickup;

import java.util.ArrayList;
import java.util.List;

public class DSimpleDetailPickup extends BottomSheetDialogFragment {
    public Unbinder unbinder;
    public String pickupId;
    /**
     * Lower and upper bounds for the package count, taken from the request and adjusted in
     * bindRequest; updateButtonStates compares against them.
     */
    public int minPackages;
    public int maxPackages;

    /**
     * Both lists are filled in setupViews, with wordSuggestions holding each allowed word's text
     * in the same order; wordSuggestions backs the suggestion adapter.
     */
    public List<String> wordSuggestions = new ArrayList<>();
    public List<PojoAllowedWord> allowedWords = new ArrayList<>();

    @BindView(R.id.edtMoneyReceivedPackageCountChangerDialog)
    public EditText edtMoneyReceivedPackageCountChangerDialog;

    @BindView(R.id.tvCashPackageCountChangerDialog)
    public TextView tvCashPackageCountChangerDialog;

    @BindView(R.id.llParentCashPackageCountChangerDialog)
    public LinearLayout llParentCashPackageCountChangerDialog;

    @BindView(R.id.edtPackagePackageCountChangerDialog)
    public EditText edtPackageCount;

    @BindView(R.id.btnAddPackagePackageCountChangerDialog)
    public ImageButton packageCountAdd;

    @BindView(R.id.btnSubstractPackageCountChangerDialog)
    public ImageButton packageCountSubstract;

    @BindView(R.id.btnFullDetail)
    public View btnFullDetail;

    /**
     * Gets the suggestion adapter and item-click listener, but onClickLanjut reads the note from
     * edtNoteSimplePickup, not from this view.
     */
    @BindView(R.id.edtNoteSimplePickupShadow)
    public AutoCompleteTextView edtNoteSimplePickupShadow;

    @BindView(R.id.edtNoteSimplePickup)
    public EditText edtNoteSimplePickup;

    /**
     * Set by bindRequest from the request's properties and passed unchanged to the full detail
     * screen.
     */
    public boolean paymentByCash;
    public boolean detailEditable;
    public String updatedOn;
    public PojoAcceptedRequest acceptedRequest;

    /**
     * Subtract is enabled only above minPackages and add only below maxPackages, and the color
     * filter follows each state. With min 1 and max 5, val 1 disables subtract, val 5 disables
     * add, and val 3 enables both.
     */
    public final void updateButtonStates(int val) {
        if (val <= minPackages) {
            packageCountSubstract.setEnabled(false);
            packageCountSubstract.setColorFilter(ColorUtils.getDisabledColor(getContext()));
        } else {
            packageCountSubstract.setEnabled(true);
            packageCountSubstract.setColorFilter(ColorUtils.getEnabledColor(getContext()));
        }

        if (val >= maxPackages) {
            packageCountAdd.setEnabled(false);
            packageCountAdd.setColorFilter(ColorUtils.getDisabledColor(getContext()));
        } else {
            packageCountAdd.setEnabled(true);
            packageCountAdd.setColorFilter(ColorUtils.getEnabledColor(getContext()));
        }
    }

    public DSimpleDetailPickup() {
    }

    /**
     * Of the two arguments, onCreate reads back only pickup_id.
     */
    public static DSimpleDetailPickup newInstance(int itemCount, String pickupId) {
        DSimpleDetailPickup fragment = new DSimpleDetailPickup();
        Bundle args = new Bundle();
        args.putInt("item_count", itemCount);
        args.putString("pickup_id", pickupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pickupId stays null, and setupViews queries ControllerRealm with that
        // null.
        if (getArguments() != null) {
            pickupId = getArguments().getString("pickup_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_count_changer_dialog, container, false);
        // ButterKnife.bind fills the @BindView fields and returns the Unbinder that onDestroyView
        // releases; the views can be used only after this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views exist when setupViews touches them.
        setupViews();
    }

    public final void setupViews() {
        // acceptedRequest must be set here, because onClickLanjut later reads its job type.
        acceptedRequest = ControllerRealm.getInstance().getAcceptedRequestByPickupId(pickupId);
        bindRequest(acceptedRequest);

        packageCountSubstract.setOnClickListener(new DecrementClickListener(this));
        packageCountAdd.setOnClickListener(new IncrementClickListener(this));
        edtMoneyReceivedPackageCountChangerDialog.addTextChangedListener(new CurrencyTextWatcher(edtMoneyReceivedPackageCountChangerDialog));


        // setup dropdown list
        allowedWords.clear();
        wordSuggestions.clear();
        allowedWords.addAll(ControllerRealm.getInstance().getAllowedWords());
        for (PojoAllowedWord allowedWord : allowedWords) {
            wordSuggestions.add(allowedWord.getWord());
        }

        StringArrayAdapter adapter = new StringArrayAdapter(getContext(), android.R.layout.select_dialog_item, wordSuggestions);

        edtNoteSimplePickupShadow.setAdapter(adapter);
        // Suggestions appear as soon as one character is typed.
        edtNoteSimplePickupShadow.setThreshold(1);

        edtNoteSimplePickupShadow.setOnItemClickListener(new NoteSuggestionClickListener(this));
        edtNoteSimplePickup.addTextChangedListener (new NoteTextWatcher(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getParentFragment();
    }

    @OnClick(R.id.btnLanjutPackageCountChangerDialog)
    public void onClickLanjut() {
        // Uses the first vendor status for the request's job type, or -1 when the lookup returns
        // null or an empty list.
        List<PojoVendorStatus> statusList = ControllerRealm.getInstance().getVendorStatusesByJobType(acceptedRequest.getJob_type());
        long vendorStatusId = -1;
        if (statusList != null && statusList.size() > 0) {
            vendorStatusId = statusList.get(0).getId();
        }

        Intent intent = new Intent(getActivity(), AcPop.class);
        intent.putExtra("EXTRA_PICKUP_ID", pickupId);
        intent.putExtra("EXTRA_VENDOR_STATUS_ID", vendorStatusId);
        intent.putExtra("EXTRA_PACKAGE_COUNT", edtPackageCount.getText().toString());
        // Every '.' is removed before sending, so text shown as "15.000" is passed on as "15000".
        intent.putExtra("EXTRA_MONEY_RECEIVED", edtMoneyReceivedPackageCountChangerDialog.getText().toString().replace(".", ""));
        intent.putExtra("EXTRA_SIMPLE_PICKUP_NOTE", edtNoteSimplePickup.getText().toString());
        startActivity(intent);

        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btnFullDetail)
    public void onFullDetailClicked() {
        Intent intent = new Intent(getActivity(), AcFullDetailPickup.class);
        intent.putExtra("EXTRA_PICKUP_ID", pickupId);
        intent.putExtra("EXTRA_UPDATED_ON", updatedOn);
        intent.putExtra("EXTRA_PAYMENT_METHOD_CASH", paymentByCash);
        intent.putExtra("EXTRA_IS_DETAIL_EDITABLE", detailEditable);
        startActivityForResult(intent, 3);

        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references set by the binding, so these fields are null once the view is
        // gone.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void bindRequest(PojoAcceptedRequest request) {
        // Each flag depends on whether the request carries the named property. CASH controls the
        // cash views and is forwarded to the full detail screen. FULL_DETAIL only shows or hides
        // that button.
        paymentByCash = request.isContainProperty("CASH");
        boolean fullDetailVisible = request.isContainProperty("FULL_DETAIL");
        detailEditable = request.isContainProperty("EDITABLE_DETAIL");
        updatedOn = request.getUpdated_on();

        AppUtils.logDebug("properties", request.getPickup_properties());

        tvCashPackageCountChangerDialog.setVisibility(paymentByCash ? View.VISIBLE : View.GONE);
        llParentCashPackageCountChangerDialog.setVisibility(paymentByCash ? View.VISIBLE : View.GONE);
        btnFullDetail.setVisibility(fullDetailVisible ? View.VISIBLE : View.GONE);

        minPackages = request.getMin_packages();
        maxPackages = request.getMax_packages();

        // This check uses the request's min before it is raised to 1. A max of 0, or one below
        // min, means no upper limit: min 3 with max 2 gives max Integer.MAX_VALUE.
        if (maxPackages == 0 || maxPackages < minPackages)
            maxPackages = Integer.MAX_VALUE;

        // A min of 0 becomes 1, so the count starts at least at 1. With min 0 and max 1, the count
        // starts at 1 and both buttons end up disabled.
        if (minPackages == 0) minPackages = 1;
        edtPackageCount.setText (String.valueOf (minPackages));

        // The field now holds minPackages, so the buttons are set for that starting value.
        updateButtonStates(minPackages);
    }


}
