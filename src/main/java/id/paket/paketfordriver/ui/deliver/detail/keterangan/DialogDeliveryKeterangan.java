/*
 * Dialog that lets the user pick a delivery status for a job type from either a failed list or a
 * success list, both read through ControllerRealm. setupViews creates one list and one adapter
 * that both tab buttons reuse: each button recolors the two tabs and refills that list in place. A
 * tapped row is passed to whichever of the two listeners is set, and then the dialog closes.
 * jobType and initialTab have to be set before the view is created, because setupViews reads them
 * once, during onCreateView.
 */
package id.paket.paketfordriver.ui.deliver.detail.keterangan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.controller.ControllerRealm;
import app.decoration.DividerItemDecoration;
import app.ui.deliver.keterangan.VendorStatusCallback;
import app.util.AppUtils;
import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.ArrayList;
import java.util.List;

public class DialogDeliveryKeterangan extends DialogFragment implements ItemClickListener {

    public Unbinder unbinder;
    public String jobType;
    public List<PojoVendorStatus> statuses;
    public AdDeliveryKeterangan adapter;

    @BindView(R.id.rvKeterangan)
    public RecyclerView rvKeterangan;
    @BindView(R.id.btnSuccess)
    public Button btnSuccess;
    @BindView(R.id.btnFailed)
    public Button btnFailed;

    public VendorStatusCallback vendorStatusListener;
    public OnStatusSelectedListener selectionListener;
    /**
     * Picks the starting list in setupViews: 2 hides the success button and shows failed statuses,
     * 3 hides the failed button and shows success statuses. Any other value, including the default
     * 1, keeps both buttons and loads the success list without recoloring either button.
     */
    public int initialTab = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.f_delivery_keterangan, null, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and button listeners bound in onCreateView, so btnSuccess, btnFailed
        // and rvKeterangan are null after this.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The callbacks are skipped when the position is -1 or setupViews has not run. The dialog
        // is still dismissed either way, as long as its activity exists and is not finishing.
        if (position > -1 && statuses != null) {
            if (selectionListener != null) {
                selectionListener.onStatusSelected(statuses.get(position));
            }

            if (vendorStatusListener != null) {
                vendorStatusListener.onVendorStatus(statuses.get(position));
            }
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            dismiss();
        }
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setSelectionListener(OnStatusSelectedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnStatusSelectedListener {
        void onStatusSelected(PojoVendorStatus status);
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, because the adapter
     * holds this same reference and would keep showing the old list otherwise. The adapter is then
     * notified so the rows redraw. statuses and adapter are null until setupViews runs, so this
     * must not be called before that.
     */
    public final void loadFailedStatuses() {
        statuses.clear();
        statuses.addAll(ControllerRealm.getInstance().getPendingVendorStatuses(jobType));
        adapter.notifyDataSetChanged();
        AppUtils.logLong('i', "DialogDeliveryKeterangan", "List failed status size: " +statuses.size());
        if(statuses.isEmpty()) {
            AppUtils.logLong('e', "DialogDeliveryKeterangan", "NO FAILED DATA FOUND.");
        }
    }

    /**
     * Refills the list the same way as loadFailedStatuses, but with the statuses matching jobType.
     * The log includes jobType, so an empty list can be traced back to the job type that was used.
     */
    public final void loadSuccessStatuses() {
        statuses.clear();
        statuses.addAll(ControllerRealm.getInstance().getVendorStatusesByJobType(jobType));
        adapter.notifyDataSetChanged();
        AppUtils.logLong('i', "DialogDeliveryKeterangan", "List succes status size: " +statuses.size() + " job type "+jobType);
        if(statuses.isEmpty()) {
            AppUtils.logLong('e', "DialogDeliveryKeterangan", "NO FAILED DATA FOUND.");
        }
    }

    /**
     * Runs from onCreateView after binding, so the RecyclerView and buttons already exist. It
     * creates a fresh list and adapter every time the view is recreated.
     */
    public final void setupViews() {
        statuses = new ArrayList<>();
        adapter = new AdDeliveryKeterangan(statuses, this);
        rvKeterangan.setAdapter(adapter);
        rvKeterangan.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvKeterangan.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        // 2 shows only the failed list, 3 only the success list
        if (initialTab == 2) {
            btnSuccess.setVisibility(View.GONE);
            // callOnClick fires the click listener that was attached to btnFailed when the view
            // was bound, just as a tap would.
            btnFailed.callOnClick();
            loadFailedStatuses();
        } else if (initialTab == 3) {
            btnFailed.setVisibility(View.GONE);
            btnSuccess.callOnClick();
            loadSuccessStatuses();
        } else {
            loadSuccessStatuses();
        }
    }

    /**
     * Gives the failed button the accent color and the success button the divider color, then
     * swaps the failed statuses into the shared list.
     */
    @OnClick(R.id.btnFailed)
    public void onBtnFailedClicked() {
        btnSuccess.setBackgroundResource(R.color.divider);
        btnFailed.setBackgroundResource(R.color.myAccentColor);
        loadFailedStatuses();
    }

    /**
     * Mirrors onBtnFailedClicked: it highlights the success button and greys the failed one, then
     * loads the success statuses.
     */
    @OnClick(R.id.btnSuccess)
    public void onBtnSuccessClicked() {
        btnSuccess.setBackgroundResource(R.color.myAccentColor);
        btnFailed.setBackgroundResource(R.color.divider);
        loadSuccessStatuses();
    }
}
