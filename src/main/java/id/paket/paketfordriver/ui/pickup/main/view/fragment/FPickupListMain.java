/*
 * Pickup home fragment that builds two FPickupList pages, creates its PickupListMainPresenter and
 * starts a server reload as soon as its view exists. Every reload goes through
 * fetchRemotePickupData, which asks the presenter to reload and posts a ReloadTimeoutRunnable on
 * handler; the presenter answers through showRequestState, where a finish or failure removes that
 * timeout, and through refreshList and setUser. The lists report back through FPickupListListener.
 * onCreateView must run before any reload, and the push receiver is registered only between
 * onResume and onPause.
 */
package id.paket.paketfordriver.ui.pickup.main.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.controller.AlertDialogHelper;
import app.controller.ControllerRealm;
import app.pickup.mainview.PickupListView;
import app.pickup.mainview.handlers.FindPickupClickListener;
import app.pickup.mainview.handlers.PickupRefreshReceiver;
import app.pickup.mainview.handlers.ReloadTimeoutRunnable;
import app.pickup.mainview.pager.PickupPagerAdapter;
import app.ui2.BaseFragment;
import app.util.AppUtils;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoUser;
import id.paket.paketfordriver.pojo.PojoVendorStatus;
import id.paket.paketfordriver.ui.findPickup.view.AcFind;
import id.paket.paketfordriver.ui.login.view.AcSignIn;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;

import pickup.list.presenter.PickupListMainPresenter;
import signin.presenter.SigninPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Pickup home (AcMain page 0): an ongoing and a done FPickupList in a ViewPager, a button that opens
 * AcFind, and the remote reload of pickup data (on request, on the "pickup_list"/"refresh_pickup"
 * pushes and after AcFind reports refresh). The host activity must implement UserDataListener.
 */
public class FPickupListMain extends BaseFragment implements PickupListView, FPickupList.FPickupListListener, TabLayout.OnTabSelectedListener {
    public final String logTag = "FPickupListMain";
    /** AcFind is opened for this result; it answers refresh=true after an accept or a create. */
    public static final int REQUEST_FIND_PICKUP = 24;
    /** A reload that has not answered by then is cancelled (the request timeout is 90 s). */
    public static final long REMOTE_TIMEOUT_MS = 90000;

    public RelativeLayout parentRoot;
    public ProgressBar progressBarTop;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FloatingActionButton btnFindPickupRequest;

    /**
     * The host activity, set in onAttach and cleared in onDetach; setUser skips its calls while it
     * is null.
     */
    public UserDataListener listener;
    /**
     * Created in onCreateView; fetchRemotePickupData checks it for null, while
     * cancelRemoteFromMain and onRefreshRequested call it directly and so need the view to have
     * been created.
     */
    public PickupListMainPresenter presenter;
    public PickupPagerAdapter pagerAdapter;
    /**
     * Page 0 is ongoing and page 1 is done; after recreation both are reused from the child
     * FragmentManager.
     */
    public FPickupList ongoingFragment, doneFragment;
    /**
     * Registered in onResume and unregistered in onPause, so pushes that arrive while paused never
     * reach this fragment.
     */
    public BroadcastReceiver receiver = new PickupRefreshReceiver(this);
    public Handler handler = new Handler();

    public FPickupListMain() {
        // Required empty public constructor
    }

    public static void launchFindPickup(FPickupListMain fragment) {
        // Started from the fragment rather than the activity, so the result comes back to this
        // fragment's onActivityResult with REQUEST_FIND_PICKUP.
        fragment.startActivityForResult(new Intent(fragment.parentActivity, AcFind.class), REQUEST_FIND_PICKUP);
    }

    /**
     * Stops a reload that is still waiting for the server: its request is dropped and the lists stop
     * refreshing.
     */
    public static void cancelRemoteFromMain(FPickupListMain fragment) {
        // Nothing happens unless a reload is still loading, so a timeout after a finished reload,
        // or a second call, changes nothing.
        if (!fragment.presenter.getLoading()) {
            return;
        }
        // The cancel goes by the AcSignIn class tag, so any pending request with that tag is
        // dropped.
        MyApp.Companion.getInstance().cancelPendingRequests(AcSignIn.class);
        // Clearing the flag lets the next fetchRemotePickupData start a fresh reload, which it
        // refuses while loading.
        fragment.presenter.setLoading(false);
        // State 3 hides the progress bar, removes any remaining timeout and tells both lists the
        // request failed.
        fragment.showRequestState(3);
    }

    /**
     * Shows the EXTRA_DIALOG text of the intent (a push or the host's own intent), if any.
     */
    public static void handleIntentDialog(FPickupListMain fragment, Intent intent) {
        String dialogText = intent.getStringExtra("EXTRA_DIALOG");
        // Skipped when the activity is gone, since a dialog needs a live activity window.
        if (!TextUtils.isEmpty(dialogText) && !fragment.isActivityGone()) {
            AlertDialogHelper.showDialog("Info", dialogText, fragment.parentActivity, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UserDataListener) {
            listener = (UserDataListener) context;
        } else {
            throw new ClassCastException(context.toString() + " should implement UserDataListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_pickup_main, container, false);
        parentRoot = view.findViewById(R.id.f_pickup_main_parent_root);
        progressBarTop = view.findViewById(R.id.f_pickup_main_pb);
        tabLayout = view.findViewById(R.id.f_pickup_main_tab_layout);
        viewPager = view.findViewById(R.id.f_pickup_main_view_pager);
        btnFindPickupRequest = view.findViewById(R.id.btnFindPickupRequest);
        btnFindPickupRequest.setOnClickListener(new FindPickupClickListener(this));
        presenter = new PickupListMainPresenter(this, new SigninPresenter());
        // Runs after the lookups above, because initTabs hands parentRoot to the pages and
        // attaches the adapter to viewPager.
        initTabs();
        // Uses the host activity's current intent, so its dialog text shows every time this view
        // is created.
        handleIntentDialog(this, parentActivity.getIntent());
        return view;
    }

    /** The pickup data is reloaded from the server when the page opens, as a pull does. */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created; a reload that is already loading makes the call a
        // no-op.
        fetchRemotePickupData();
    }

    /**
     * The pages are created once; after a recreation the child FragmentManager has them back under
     * the adapter's tags.
     */
    public void initTabs() {
        // A new adapter is made on each view creation, but existing pages are looked up first, so
        // pages the child FragmentManager restored are reused instead of replaced.
        pagerAdapter = new PickupPagerAdapter(parentActivity, getChildFragmentManager());
        Fragment ongoing = getChildFragmentManager().findFragmentByTag(pageTag(0));
        Fragment done = getChildFragmentManager().findFragmentByTag(pageTag(1));
        // FPickupList.newInstance(0, true) makes the ongoing page and (1, false) the done page; a
        // tag that holds some other fragment type is ignored and a new page is made.
        ongoingFragment = ongoing instanceof FPickupList ? (FPickupList) ongoing : FPickupList.newInstance(0, true);
        doneFragment = done instanceof FPickupList ? (FPickupList) done : FPickupList.newInstance(1, false);
        // The adding order fixes the positions, ongoing at 0 and done at 1, which pageTag,
        // showTabCount and the reload's page check rely on.
        pagerAdapter.addFragment(ongoingFragment);
        pagerAdapter.addFragment(doneFragment);
        ongoingFragment.setContainer(parentRoot);
        doneFragment.setContainer(parentRoot);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab titles from the adapter, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    /** The tag FragmentPagerAdapter gives the page at this position. */
    public final String pageTag(int position) {
        // For position 1 this gives "android:switcher:" followed by the pager's id, ":" and 1; it
        // must match the adapter's naming for restored pages to be found.
        return "android:switcher:" + R.id.f_pickup_main_view_pager + ":" + position;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("pickup_list");
        filter.addAction("refresh_pickup");
        LocalBroadcastManager.getInstance(parentActivity).registerReceiver(receiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(parentActivity).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        // Removed before the view goes, so a pending timeout cannot call cancelRemoteFromMain for
        // a fragment without a view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with refresh=true reloads; a cancelled AcFind, a missing intent or
        // refresh=false leaves the lists as they are.
        if (requestCode == REQUEST_FIND_PICKUP && resultCode == Activity.RESULT_OK
                && data != null && data.getBooleanExtra("refresh", false)) {
            fetchRemotePickupData();
        }
    }

    /**
     * Reloads the driver's pickups from the server (driver/get_pickup_data2); the lists refresh when
     * the data is saved.
     */
    public void fetchRemotePickupData() {
        // Before onCreateView the presenter is null, and while a reload is loading a further call
        // is refused, so repeated calls during a load start nothing.
        if (presenter == null || presenter.getLoading()) {
            return;
        }
        // The flag is true when the pager is absent or shows page 0, and false while the done tab
        // is open.
        presenter.reload(viewPager == null || viewPager.getCurrentItem() == 0);
        // Posted after the reload starts; if showRequestState reports 1 or 3 first it is removed,
        // otherwise after 90 s cancelRemoteFromMain stops the reload.
        handler.postDelayed(new ReloadTimeoutRunnable(this), REMOTE_TIMEOUT_MS);
    }

    /* PickupListView */

    @Override
    public void setUser(PojoUser user) {
        if (listener != null) {
            listener.onUserData(user);
            listener.onTrackingChanged(user.capabilities != null && user.capabilities.contains("background_location"));
        }
    }

    /**
     * Request state from the presenter, passed to both lists: 0 started, 1 finished, 3 failed.
     */
    @Override
    public void showRequestState(int state) {
        // Only state 0 keeps the timeout, so a finish after 20 s removes the pending 90 s cancel.
        if (state != 0) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressBarTop != null) {
            progressBarTop.setVisibility(state == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        // A page whose view is not created yet (no swipeLayout) is skipped and misses this state.
        if (ongoingFragment != null && ongoingFragment.swipeLayout != null) {
            ongoingFragment.onStatusChanged(state);
        }
        if (doneFragment != null && doneFragment.swipeLayout != null) {
            doneFragment.onStatusChanged(state);
        }
    }

    @Override
    public boolean isActivityGone() {
        return parentActivity == null || parentActivity.isFinishing() || !isAdded();
    }

    /** Reloads both lists from the local database. */
    @Override
    public void refreshList() {
        // A page without an adapter yet is skipped; setOnGoing(true) reloads the ongoing page and
        // false reloads the done page.
        if (ongoingFragment != null && ongoingFragment.adapter != null) {
            ongoingFragment.setOnGoing(true);
        }
        if (doneFragment != null && doneFragment.adapter != null) {
            doneFragment.setOnGoing(false);
        }
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        int versionCode = 0;
        try {
            versionCode = parentActivity.getPackageManager().getPackageInfo(parentActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("LATEST_VERSION_CODE", String.valueOf(versionCode));
        return params;
    }

    /* FPickupList.FPickupListListener */

    /** A list reports how many pickups it shows; the count goes into its tab title. */
    @Override
    public void showTabCount(int tabPosition, int count) {
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(tabPosition);
        if (tab != null) {
            // The title is taken fresh from the adapter each time, so counts never pile up: a
            // title T with 5 rows reads "T (5)".
            tab.setText(pagerAdapter.getPageTitle(tabPosition) + " (" + count + ")");
        }
    }

    /**
     * Cancel from a row's menu: the driver picks one of the cancel reasons (vendor statuses with
     * job_status "0") for the pickup's job type, and the POP screen records it.
     */
    @Override
    public void onCancelRequested(int position, final String pickupId, String jobType) {
        final List<PojoVendorStatus> reasons = ControllerRealm.getInstance().getPendingVendorStatuses(jobType);
        // With no reasons the driver only sees a snackbar, and no dialog opens.
        if (reasons.isEmpty()) {
            AppUtils.showInfoSnackbar(parentRoot, getString(R.string.msg_no_cancel_reason));
            return;
        }
        // labels[i] belongs to reasons.get(i), so the tapped index which picks the matching
        // reason.
        String[] labels = new String[reasons.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = reasons.get(i).realmGet$status_text();
        }
        new AlertDialog.Builder(parentActivity)
                .setTitle(R.string.title_cancel_pickup)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AcPop receives the pickup id and the chosen status id; reasons and
                        // pickupId are final because the anonymous listener captures them.
                        Intent intent = new Intent(parentActivity, AcPop.class);
                        intent.putExtra("EXTRA_PICKUP_ID", pickupId);
                        intent.putExtra("EXTRA_VENDOR_STATUS_ID", reasons.get(which).realmGet$id());
                        startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onRefreshRequested(boolean isOnGoing) {
        // While loading, a pull only shows state 0 again (progress bar and both lists) instead of
        // starting a second request.
        if (presenter.getLoading()) {
            showRequestState(0);
            return;
        }
        fetchRemotePickupData();
    }

    /** The find button hides while a list is being reordered. */
    @Override
    public void onSortingChanged(boolean isOnGoing, boolean done) {
        btnFindPickupRequest.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    /** The find button hides while a list is searched. */
    @Override
    public void onSearchToggled(boolean isOnGoing, boolean closed) {
        if (btnFindPickupRequest != null) {
            btnFindPickupRequest.setVisibility(closed ? View.VISIBLE : View.GONE);
        }
    }

    /* TabLayout.OnTabSelectedListener */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Must be implemented by the activity that hosts this fragment.
     */
    public interface UserDataListener {
        /** The user from the last pickup reload (capabilities, branch). */
        void onUserData(@Nullable PojoUser user);

        /** Whether the user has the background_location capability. */
        void onTrackingChanged(boolean isTrackingAllowed);
    }
}
