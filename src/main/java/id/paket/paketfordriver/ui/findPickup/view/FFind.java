/*
 * Lists nearby pickup requests for the driver and, through a presenter, corporate customers in one
 * shared adapter whose item type decides what a click does. loadNearby sends the request, and the
 * PojoListener callbacks onRequestSent, onResponseSuccess, onResponseFailure and onResponseDone
 * drive a status panel through showState. A clicked pickup opens AcDetailRequest for a result; if
 * it comes back with the finish flag, a refresh result is passed on to the host activity, which is
 * then closed. The nearbyRequested flag, reset in onCreateView and set by loadNearby, decides
 * whether a fallback load with zero coordinates is still needed.
 */
package id.paket.paketfordriver.ui.findPickup.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import app.controller.PickupApi;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.LocationHolder;
import app.ui2.BaseFragment;
import app.validation.ItemClickListener;
import app.api.PojoListener;
import app.preference.PreferenceHelper;
import app.customer.find.adapter.FindCustomerAdapter;
import app.customer.find.interactor.FindCustomerInteractorImpl;
import app.customer.find.presenter.FindCustomerPresenter;
import app.customer.find.presenter.FindCustomerPresenterImpl;
import app.customer.find.view.FindCustomerView;
import app.customer.find.view.FindPickupQueryListener;
import app.customer.find.view.FindPickupRefreshListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoCustomerCorporate;
import id.paket.paketfordriver.pojo.PojoCustomerList;
import id.paket.paketfordriver.pojo.PojoNearestPickup;
import id.paket.paketfordriver.pojo.PojoNearestPickupData;
import id.paket.paketfordriver.ui.pickup.detail.view.AcDetailRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFind extends BaseFragment implements ItemClickListener, PojoListener,
        FindCustomerView {
    /**
     * Status codes read only by showState; any other value leaves the views unchanged.
     */
    private static final int FIND_STATE_LOADING = 0;
    private static final int FIND_STATE_FINISHED = 1;
    private static final int FIND_STATE_SHOW_DATA = 2;
    private static final int FIND_STATE_ERROR_LOADING = 3;
    private static final int FIND_STATE_NO_DATA = 4;

    /**
     * Request code for AcDetailRequest, matched in onActivityResult; the strings below are the
     * intent extra keys shared with that activity and with the host activity.
     */
    private static final int REQ_ACCEPT = 24;
    private static final String REFRESH = "refresh";
    private static final String FINISH = "finish";
    private static final String REQUEST_PICKUP = "request_pickup";

    @BindView(R.id.rvFind) public RecyclerView rvFind;
    @BindView(R.id.textViewStatus) public TextView textViewStatus;
    @BindView(R.id.relativeLayoutParentStatus) public RelativeLayout relativeLayoutParentStatus;
    @BindView(R.id.swRefresh) public SwipeRefreshLayout swRefresh;
    @BindView(R.id.parentView) public FrameLayout parentView;
    @BindView(R.id.pbLoadingFindPickup) public ProgressBar pbLoadingFindPickup;

    public FindCustomerAdapter adapter;
    public SearchView searchView;
    public Unbinder unbinder;
    public FindCustomerPresenter presenter;

    public boolean pendingRefresh;

    /**
     * True once loadNearby has run for the current view; onCreateView reads it right after
     * setupViews.
     */
    private boolean nearbyRequested;

    public final String tag = "FFind";

    @Override
    public View getContainer() {
        return (parentView);
    }

    @Override
    public void showLoading() {
        showState(FIND_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        showState(FIND_STATE_FINISHED);
    }

    /**
     * Reports RESULT_OK with refresh set to true so the host activity's caller can reload, then
     * closes the host activity.
     */
    @Override
    public void closeWithRefresh() {
        hideLoading ();

        Intent intent = new Intent();
        intent.putExtra(REFRESH, true);
        parentActivity.setResult(Activity.RESULT_OK, intent);

        parentActivity.finish ();
    }

    /**
     * Must run after the views are bound: it creates the adapter before any load, because
     * responses replace that adapter's items.
     */
    public final void setupViews () {
        setHasOptionsMenu (true);

        adapter = new FindCustomerAdapter (new ArrayList<>(), this);

        RecyclerView.LayoutManager layoutManagerAll = new LinearLayoutManager (
                parentActivity, RecyclerView.VERTICAL, false);
        rvFind.setLayoutManager (layoutManagerAll);
        rvFind.setAdapter (adapter);

        swRefresh.setOnRefreshListener (new FindPickupRefreshListener (this));

        AppUtils.logDebug(tag, "Current lat " + LocationHolder.latitude + " current lon " + LocationHolder.longitude);
        // Both coordinates must be nonzero; a stored latitude of 0 with a real longitude counts as
        // no fix and falls back to the last known location.
        if(LocationHolder.latitude != 0d && LocationHolder.longitude != 0d)
            loadNearby(LocationHolder.latitude, LocationHolder.longitude);
        else {
            // For example, a stored fix of 0,0 and a last known location of -6.2, 106.8 leads to
            // loadNearby(-6.2, 106.8); a null result returns with no request, leaving
            // nearbyRequested false.
            double location[] = AppUtils.getLastKnownLocation (parentActivity);
            if(location == null)
                return;

            AppUtils.logDebug(tag, "last known lat " + location[0] + " last known lon " + location[1]);
            if(location[0] != 0d && location[1] != 0d)
                loadNearby(location[0], location[1]);
        }
    }

    @Override
    public void onActivityResult (int code, int result, Intent intent) {
        super.onActivityResult (code, result, intent);

        // Only results from the pickup detail screen with RESULT_OK are handled; other request
        // codes pass through to the superclass only.
        if ((result == Activity.RESULT_OK) && (code == REQ_ACCEPT)) {
            // When the detail screen asks to finish, the refresh result is forwarded to the host
            // activity's caller before going back.
            if (intent.hasExtra(FINISH) && intent.getBooleanExtra(FINISH, false)) {
                Intent res = new Intent();
                res.putExtra(REFRESH, true);
                parentActivity.setResult(Activity.RESULT_OK, res);
                parentActivity.onBackPressed();

                AppUtils.logDebug(tag, "Finish from accept");
            }

        }
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu (menu, inflater);
        // The search menu appears only when the stored flag is true; without it setupSearch never
        // runs and searchView stays null.
        if (PreferenceHelper.INSTANCE.getBoolean ("SHARED_IS_ABLE_CREATE_PICKUP", false)) {
            inflater.inflate (R.menu.menu_find_pickup, menu);
            setupSearch (menu);
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = parentActivity.getLayoutInflater ()
                .inflate (R.layout.f_find, container, false);

        // Views are bound first because the presenter and setupViews write to them straight away.
        unbinder = ButterKnife.bind (this, view);

        presenter = new FindCustomerPresenterImpl(this, new FindCustomerInteractorImpl());
        presenter.start();

        // setupViews may already start a location-based load; only when it did not, the call below
        // sends a request with coordinates 0.0, 0.0.
        pendingRefresh = false;
        nearbyRequested = false;
        setupViews ();

        if (!nearbyRequested)
            loadNearby(0.0, 0.0);

        return (view);
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ();
        // The bound views become null here, and the cancel below drops requests tagged with this
        // class, so late callbacks find no views to touch.
        unbinder.unbind ();

        MyApp.Companion.getInstance().cancelPendingRequests (FFind.class);
    }

    @Override
    public void onPause () {
        super.onPause ();
        // Pausing cancels in-flight requests too, so a load interrupted by a pause is not retried
        // by this code on resume.
        MyApp.Companion.getInstance().cancelPendingRequests (FFind.class);
    }

    @Override
    public void onResume () {
        super.onResume ();
        // The bar is hidden again only in onResponseDone.
        pbLoadingFindPickup.setVisibility (View.VISIBLE);
    }

    @Override
    public void onItemClick (View view, int position) {
        // A negative position, such as RecyclerView.NO_POSITION (-1), is ignored.
        if (position >= 0) {
            Object item = adapter.getItem (position);
            // Pickups open the detail screen and corporate customers go to the presenter; any
            // other item type does nothing.
            if (item instanceof PojoNearestPickup) {
                openPickupDetail((PojoNearestPickup) adapter.getItem(position));
            } else if (item instanceof PojoCustomerCorporate) {
                PojoCustomerCorporate customer = (PojoCustomerCorporate) item;
                presenter.onCorporateSelected(customer);
            }
        }
    }

    /**
     * The pickup travels as an intent extra, so it must be a Serializable or Parcelable type for
     * this putExtra call; the answer returns through onActivityResult with REQ_ACCEPT.
     */
    public final void openPickupDetail (PojoNearestPickup pickup) {
        startActivityForResult (
                new Intent(parentActivity, AcDetailRequest.class)
                        .putExtra(REQUEST_PICKUP, pickup),
                REQ_ACCEPT);
    }

    public final void setupSearch(Menu menu) {
        final MenuItem item = menu.findItem (R.id.menuSearchFindPickup);
        // The menu item is missing unless menu_find_pickup was inflated, which is why it is
        // checked.
        if (item != null) {
            // The icon is tinted white before it is set back on the item.
            Drawable drawable = item.getIcon();
            drawable.setColorFilter(ColorUtils.getColor(parentActivity, R.color.white_100));
            item.setIcon(drawable);

            searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem (R.id.menuSearchFindPickup));
            SearchManager searchManager = (SearchManager) parentActivity.getSystemService (Context.SEARCH_SERVICE);
            // Searchable settings come from this activity's component; typed queries go to
            // FindPickupQueryListener.
            searchView.setSearchableInfo (searchManager.getSearchableInfo (parentActivity.getComponentName ()));
            searchView.setQueryHint (getString(R.string.cari_data_corporate));
            searchView.setOnQueryTextListener (new FindPickupQueryListener (this));
        }
    }

    /**
     * Views are null after unbinding, so a NullPointerException here is logged rather than
     * crashing a late callback.
     */
    public final void showState (int state) {
        try {
            switch (state) {
                case FIND_STATE_LOADING:
                    relativeLayoutParentStatus.setVisibility (View.VISIBLE);
                    textViewStatus.setText (getString (R.string.lbl_req_data_loading));
                    break;
                case FIND_STATE_FINISHED:
                    // The status panel is hidden only when there are rows; with an empty list the
                    // loading, error or no-data message stays visible.
                    if (adapter.getItemCount() > 0)
                        relativeLayoutParentStatus.setVisibility (View.GONE);
                    break;
                // Only makes the list visible; the status panel is hidden later by the FINISHED
                // state in onResponseDone.
                case FIND_STATE_SHOW_DATA:
                    rvFind.setVisibility (View.VISIBLE);
                    break;
                case FIND_STATE_ERROR_LOADING:
                    relativeLayoutParentStatus.setVisibility (View.VISIBLE);
                    textViewStatus.setText (getString (R.string.lbl_find_req_error));

                    rvFind.setVisibility (View.GONE);
                    break;
                case FIND_STATE_NO_DATA:
                    relativeLayoutParentStatus.setVisibility (View.VISIBLE);
                    textViewStatus.setText (getString (R.string.lbl_find_req_nodata));

                    rvFind.setVisibility (View.GONE);
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace ();
            AppUtils.logDebug(tag, e.getMessage ());
        }
    }

    /**
     * The flag is set before sending, so onCreateView skips its fallback once any load has
     * started. Coordinates go out as text, e.g. -6.2 becomes "-6.2", and this fragment receives
     * the callbacks.
     */
    public final void loadNearby(double lat, double lon) {
        nearbyRequested = true;
        PickupApi.INSTANCE.fetchNearbyPickup(parentView, String.valueOf(lat), String.valueOf(lon), FFind.this);
    }

    @Override
    public void onResponseSuccess (PojoBase clazz) {
        // Only nearby-pickup payloads are handled; any other PojoBase type is ignored here.
        if(clazz instanceof PojoNearestPickupData) {
            AppUtils.logDebug(tag, "Volley on success: " + new Gson().toJson(clazz));

            PojoNearestPickupData nearbyPickup = (PojoNearestPickupData) clazz;
            // The response array replaces all current items, including any customer rows; an empty
            // array shows the no-data message.
            List<Object> list = new ArrayList<>();
            list.addAll(Arrays.asList(nearbyPickup.pickup_request));

            adapter.replaceItems(list);
            if(adapter.getItemCount() == 0)
                showState(FIND_STATE_NO_DATA);
            else
                showState(FIND_STATE_SHOW_DATA);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestSent (PojoBase clazz) {
        AppUtils.logDebug(tag, "Volley on start");
        // Each request start shows the loading message in the status panel.
        showState(FIND_STATE_LOADING);
    }

    @Override
    public boolean onResponseFailure (PojoBase clazz) {
        AppUtils.logDebug(tag, "Volley on error.");
        // A null body shows the error state; a body with a non-empty message shows no-data; a body
        // with an empty message leaves the state as it was.
        if (clazz == null)
            showState(FIND_STATE_ERROR_LOADING);
        else if (!clazz.msg.isEmpty ()) {
            AppUtils.logDebug(tag, "Clazz: " + new Gson ().toJson (clazz));
            showState(FIND_STATE_NO_DATA);
        }

        return (false);
    }

    @Override
    public void onResponseDone (PojoBase clazz) {
        AppUtils.logDebug(tag, "Volley on finished.");
        // The status panel is hidden only for a non-null response whose success value is nonzero.
        if (clazz != null) {
            AppUtils.logDebug(tag, "Clazz: " + new Gson ().toJson (clazz));
            if (clazz.success != 0) {
                AppUtils.logDebug(tag, "Begin show STATE_FINISHED");
                showState(FIND_STATE_FINISHED);
            }
        }
        // Runs whatever the outcome; the null checks cover callbacks that arrive after the views
        // were unbound.
        if (swRefresh != null)
            if (swRefresh.isRefreshing ())
                swRefresh.setRefreshing (false);

        if (pbLoadingFindPickup != null)
            pbLoadingFindPickup.setVisibility (View.GONE);
    }

    @Override
    public void showCustomerList(PojoCustomerList pojoCustomerList) {
        // A null customer list is treated as empty, so it shows the no-data message and clears any
        // pickups from the list.
        List<Object> customerList = new ArrayList<>();

        if (pojoCustomerList.getCustomers() != null) {
            customerList.addAll(pojoCustomerList.getCustomers());
        }

        adapter.replaceItems(customerList);
        if (adapter.getItemCount() == 0) {
            AppUtils.logDebug("no data should appear", "nod ata should appear");
            showState(FIND_STATE_NO_DATA);
        } else {
            showState(FIND_STATE_SHOW_DATA);
        }
    }
}
