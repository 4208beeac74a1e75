package id.paket.paketfordriver.ui.deliver.detail.detailInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppUtils;
import app.util.DebugLog;
import app.validation.ItemClickListener;
import app.decoration.DividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * Dialog that shows the details of the deliveries with the given booking ids. The {@link #adapter} shows
 * each delivery in {@link #rvPackage}.
 */
public class DialogDeliveryDetailInfo extends DialogFragment implements ItemClickListener, View.OnClickListener {

    /**
     * <p>
     * The key for the bundle.
     */
    private static final String ARGS_KEY_ITEMS = "ids";

    @BindView(R.id.rvPackage)
    public RecyclerView rvPackage;
    @BindView(R.id.buttonDone)
    public Button buttonDone;


    /**
     * <p>
     * The list of the item to show as package
     */
    public List<PojoBookingDeliver> deliveries;
    /**
     * <p>
     * The {@link AdDeliveryDetailInfo} to use as adapter. It adapts the {@link #deliveries} to be shown on
     * {@link #rvPackage}.
     */
    public AdDeliveryDetailInfo adapter;
    /**
     * <p>
     * The Butterknife unbinder.
     */
    public Unbinder unbinder;
    /**
     * <p>
     * The host activity this dialog is attached to.
     */
    @SuppressWarnings("unused")
    public AppCompatActivity host;
    /**
     * <p>
     * The log tag to use on Logcat.
     */
    public final String logTag = "DeliveryDetailFragment";

    public Handler handler = new Handler();

    public StringBuilder textBuilder;

    /**
     * <p>
     * Holds the booking ids used to query the {@link #deliveries}
     */
    public String[] bookingIds;

    /**
     * <p>
     * Create a new instance of fragment with bundle that contains the booking ids to show and use.
     */
    public static DialogDeliveryDetailInfo newInstance(String[] items) {
        // Ids travel in the arguments Bundle, so they are restored when the fragment is recreated.
        DialogDeliveryDetailInfo fragmentDialogArea = new DialogDeliveryDetailInfo();
        Bundle b = new Bundle();
        b.putStringArray(ARGS_KEY_ITEMS, items);
        fragmentDialogArea.setArguments(b);
        return fragmentDialogArea;
    }

    /**
     * <p>
     * Called to query the {@link PojoBookingDeliver}s with the given booking ids, sorted descending by booking id.
     *
     * @param ids array of booking ids to use in the query
     * @return list of {@link PojoBookingDeliver}
     */
    public final List<PojoBookingDeliver> loadDeliveries(String[] ids) {
        // Adds one equality condition per id, with query.or() between consecutive conditions, and
        // none for an empty array. ids must not be null; bookingIds stays null when the dialog has
        // no arguments.
        List<PojoBookingDeliver> result = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmQuery query = realm.where(PojoBookingDeliver.class);
        int
                i = 0,
                len = ids.length;
        for (; i < len; i++) {
            if (i != 0) {
                query.or();
            }
            query
                    .equalTo(PojoBookingDeliver.KEY_BOOKING_ID, ids[i]);
        }
        // Results are sorted descending by booking id, so the list order does not follow the order
        // of ids.
        if (query != null) {
            query.sort(PojoBookingDeliver.KEY_BOOKING_ID, Sort.DESCENDING);
            RealmResults bookingDelivers = query.findAll();
            if (bookingDelivers != null) {
                result.addAll(realm.copyFromRealm(bookingDelivers));
            }
        }
        DebugLog.log(Log.INFO, logTag + " - Realm result based on booking ID size: " + result.size() + ", for ids: " + Arrays.toString(ids));
        // Closed only after the results are read into result, which is what gets returned.
        realm.close();
        return result;
    }

    /**
     * <p>
     * It initializes the {@link #rvPackage} with a vertical list of the deliveries loaded from {@link #bookingIds}.
     */
    public final void setupRecyclerView() {
        // A fresh list is built each time the view is created, reloaded from bookingIds.
        deliveries = new ArrayList<>();
        deliveries.addAll(loadDeliveries(bookingIds));
        adapter = new AdDeliveryDetailInfo(deliveries, this, getContext());
        rvPackage.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvPackage.setAdapter(adapter);
        rvPackage.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        rvPackage.setHasFixedSize(true);
    }

    /**
     * <p>
     * It initializes the {@link #buttonDone} and calls {@link #setupRecyclerView()}.
     */
    public final void setupViews() {
        buttonDone.setOnClickListener(this);
        setupRecyclerView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a subclass of AppCompatActivity, otherwise this cast throws ClassCastException.
        host = ((AppCompatActivity) context);
    }

    @Override
    public void onClick(View v) {
        AppUtils.logDebug(logTag, "On click on view: " + v);
        // Only the done button dismisses the dialog; other clicks are only logged.
        if (v.getId() == R.id.buttonDone) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(Log.INFO, "Dimension dialog created.");
        Bundle bundle = getArguments();
        if (bundle != null) {
            bookingIds = bundle.getStringArray(ARGS_KEY_ITEMS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here in onCreateView.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.f_delivery_detail, null, false);
        unbinder = ButterKnife.bind(this, view);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        textBuilder = new StringBuilder();
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. Unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        AppUtils.logDebug(logTag, "On stop FragmentDialogArea");
        super.onStop();
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
