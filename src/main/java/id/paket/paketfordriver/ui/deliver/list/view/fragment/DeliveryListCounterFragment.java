/*
 * Bottom sheet that summarises the PojoBookingDeliver records stored in Realm as five counter
 * rows: all items, done, failed, remaining, and the stored COD balance. onCreate reads the balance
 * from preferences. onCreateView binds the views and opens a Realm instance, and only then calls
 * setupViews, because buildCounterItems queries that Realm and setupRecyclerView fills the bound
 * RecyclerView. The rows are computed once per view creation and handed to AdDeliveryListCounter,
 * with this fragment as its item click listener. onDestroyView unbinds the views and closes the
 * Realm opened for that view.
 */
package id.paket.paketfordriver.ui.deliver.list.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.OrderedRealmCollection;

import app.controller.ControllerRealm;
import app.validation.ItemClickListener;
import app.deliver.list.model.DeliverItem;
import app.decoration.DividerItemDecoration;
import app.deliver.list.dialog.listener.CounterSheetShowListener;
import app.deliver.list.dialog.listener.CounterFragmentClickListener;
import app.util.AppUtils;
import app.util.DebugLog;
import app.preference.PreferenceHelper;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.ui.deliver.list.view.adapter.AdDeliveryListCounter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Show delivery list summary for packages and COD amounts
 *
 */
public class DeliveryListCounterFragment extends BottomSheetDialogFragment implements ItemClickListener,
        View.OnClickListener {

    public final String TAG = "DeliveryListCounterFragment";

    public Handler handler = new Handler();

    /**
     * Copy of the rows from buildCounterItems that backs the adapter; it is rebuilt on each
     * setupRecyclerView call.
     */
    public List<DeliverItem> counterItems;
    public AdDeliveryListCounter adapter;

    @BindView(R.id.rvDeliveryCounter)
    public RecyclerView rvDeliveryCounter;
    @BindView(R.id.btnCloseDialog)
    public ImageButton btnCloseDialog;

    public StringBuilder summaryBuilder;

    public Unbinder unbinder;
    public AppCompatActivity listener;
    public Realm realm;

    /**
     * Outstanding COD amount read in onCreate and shown unchanged as the last row; it is not
     * derived from the Realm deliveries.
     */
    public double codBalance;

    public static DeliveryListCounterFragment newInstance() {
        return new DeliveryListCounterFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds. The show
        // listener receives this fragment so it can work on the sheet once it is shown.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new CounterSheetShowListener(this));

        dialog.setTitle(null);

        return dialog;
    }

    /**
     * Builds the five rows from every PojoBookingDeliver in the open Realm, so realm must be set
     * before this runs. One pass sums weight, pieces and COD. COD counts only when the amount is
     * above zero, and status 1 or -1 also adds it to the finished or cancelled COD totals. Rows
     * carry ids 0 to 4 in display order, and only the first carries weight and piece totals.
     */
    public final List<DeliverItem> buildCounterItems() {
        List<DeliverItem> deliverItems = new ArrayList<>();

        RealmQuery<PojoBookingDeliver> query = realm.where(PojoBookingDeliver.class);
        OrderedRealmCollection<PojoBookingDeliver> deliveries = query.findAll();

        // totalItems counts every delivery in the query. The finished and failed counts come
        // from ControllerRealm instead, and the "Sisa" row subtracts them from this total.
        int totalItems = (int) query.count();
        int totalFinishedItems = ControllerRealm.getInstance().getDoneDeliveries().size();
        int totalFailedItems = ControllerRealm.getInstance().getFailedDeliveries().size();

        double totalCOD = 0;
        double totalFinishedCOD = 0;
        double totalCancelledCOD = 0;

        int totalWeight = 0;
        int totalPcs = 0;

        int totalCODItems = 0;
        int totalFinishedCODItems = 0;
        int totalCancelledCODItems = 0;

        for (PojoBookingDeliver deliver : deliveries) {
            // Null or empty weights are skipped. A value that Integer.parseInt rejects, such as
            // "1.5" or "2 kg", is logged and left out of the sum, so one bad record does not stop
            // the summary.
            if (!TextUtils.isEmpty(deliver.getWeight())) {
                try {
                    totalWeight += Integer.parseInt(deliver.getWeight());
                } catch (NumberFormatException exception) {
                    AppUtils.logDebug(TAG, "Weight not a number");
                }
            }

            // Pieces follow the same rule: empty values are skipped and non-integers are left out.
            if (!TextUtils.isEmpty(deliver.getPcs())) {
                try {
                    totalPcs += Integer.parseInt(deliver.getPcs());
                } catch (NumberFormatException exception) {
                    AppUtils.logDebug(TAG, "Weight not a number");
                }
            }

            AppUtils.logLong('v', TAG, "COD amount: " + deliver.getCodAmount());

            // Zero or negative COD amounts are treated as no COD, so they never enter any COD
            // total or COD item count.
            boolean hasCOD = deliver.getCodAmount() > 0;

            if (hasCOD) {
                AppUtils.logLong('i', TAG, "Default delivery item: " + deliver.getCodAmount());
                totalCOD = totalCOD + deliver.getCodAmount();
                totalCODItems++;
            }

            // Only COD deliveries reach either branch. A COD delivery with any other status stays
            // in totalCOD alone, and so ends up in the remaining row.
            if (deliver.getItemStatus() == 1 && hasCOD) {
                AppUtils.logLong('i', TAG, "Add finished item cod amount: " + deliver.getCodAmount());
                totalFinishedCOD = totalFinishedCOD + deliver.getCodAmount();
                totalFinishedCODItems++;
            } else if (deliver.getItemStatus() == -1 && hasCOD) {
                AppUtils.logLong('i', TAG, "Add cancelled item cod amount: " + deliver.getCodAmount());
                totalCancelledCOD = totalCancelledCOD + deliver.getCodAmount();
                totalCancelledCODItems++;
            }
        }

        /*
         * Initialize list of counter items
         */
        deliverItems.add(new DeliverItem(0L,
                "Total Barang",
                totalItems,
                totalCOD,
                totalCODItems,
                R.drawable.ic_package,
                R.color.myPrimaryColor,
                totalWeight,
                totalPcs));
        deliverItems.add(new DeliverItem(1L,
                "Sukses",
                totalFinishedItems,
                totalFinishedCOD,
                totalFinishedCODItems,
                R.drawable.checkbox_marked_circle,
                R.color.action_success));
        deliverItems.add(new DeliverItem(2L,
                "Gagal",
                totalFailedItems,
                totalCancelledCOD,
                totalCancelledCODItems,
                R.drawable.ic_warning_black_24dp,
                R.color.action_warning));
        // Worked example: 10 items, 4 done, 1 failed gives 5 remaining. COD items of 50000
        // (status 1), 30000 (status -1) and 20000 (status 0) leave 20000 over 1 item.
        deliverItems.add(new DeliverItem(3L,
                "Sisa",
                totalItems - (totalFinishedItems + totalFailedItems),
                totalCOD - totalFinishedCOD - totalCancelledCOD,
                totalCODItems - totalFinishedCODItems - totalCancelledCODItems,
                R.drawable.ic_update_black_24dp,
                R.color.style_overlay_grey));

        // The outstanding row takes only the preference balance and passes no item count, so it
        // uses the shorter DeliverItem constructor.
        deliverItems.add(new DeliverItem(4L,
                "COD Outstanding",
                codBalance,
                R.drawable.ic_account_balance_wallet_black_24dp,
                R.color.myAccentColor));

        return deliverItems;
    }

    /**
     * Builds a fresh copy of the rows and a new adapter on each call. It needs rvDeliveryCounter
     * already bound and realm open, which onCreateView arranges before calling setupViews.
     */
    public final void setupRecyclerView() {
        counterItems = new ArrayList<>();
        counterItems.addAll(buildCounterItems());

        adapter = new AdDeliveryListCounter(counterItems, this, getContext());
        rvDeliveryCounter.setLayoutManager(new LinearLayoutManager(getContext(),
                OrientationHelper.VERTICAL, false));
        rvDeliveryCounter.setAdapter(adapter);
        rvDeliveryCounter.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));
        // Tells the RecyclerView that adapter content changes do not change its own size, so item
        // updates skip a full relayout.
        rvDeliveryCounter.setHasFixedSize(true);
    }

    public final void setupViews() {
        setupRecyclerView();

        // The close button is handled by CounterFragmentClickListener, which is given this
        // fragment. onClick below dismisses only for a view with the buttonDone id.
        btnCloseDialog.setOnClickListener(new CounterFragmentClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be an AppCompatActivity; any other context throws ClassCastException here. The reference
        // is cleared again in onDetach.
        listener = (AppCompatActivity) context;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Clicks from any view other than buttonDone are only logged.
     */
    @Override
    public void onClick(View view) {
        AppUtils.logDebug(TAG, "On click on view: " + view);
        if (view.getId() == R.id.buttonDone) {
            // Dismiss dialog
            getDialog().dismiss();
        }
    }

    /**
     * The balance is read once here rather than in buildCounterItems, so the COD Outstanding row
     * shows the value stored when the fragment was created, with 0.0 given as the default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLog.log(Log.INFO, "Delivery list counter dialog created.");

        /*
         * Read the stored COD balance
         */
        codBalance = PreferenceHelper.instance.getDouble("SHARED_COD_BALANCE", 0.0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_delivery_list_counter,
                container,
                false);

        // Binding must come before setupViews, which uses rvDeliveryCounter and btnCloseDialog.
        unbinder = ButterKnife.bind(this, view);

        // Opened for each view and closed in onDestroyView; buildCounterItems, called through
        // setupViews, reads from it.
        realm = Realm.getDefaultInstance();

        /*
         * Hide the dialog title and make the status bar translucent
         */
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestFeature only takes effect before the window content is set, which is why it
            // runs while the view is being created.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        summaryBuilder = new StringBuilder();

        setupViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind nulls the bound view fields and throws IllegalStateException on a second call, so
        // it must run once per bind. Closing realm balances the getDefaultInstance call in
        // onCreateView.
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStop() {
        AppUtils.logDebug(TAG, "On stop FragmentDialogArea");
        super.onStop();
    }
}
