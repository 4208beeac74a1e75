/*
 * Hosts the delivery list screen as a fragment with two tabbed pages, an ongoing list and a done
 * list, each an FDeliverList held in a DeliveryPagerAdapter inside a ViewPager. onCreate restores
 * the pages' fragment tags, and onCreateView binds views, builds the presenter and calls initTabs,
 * which either reuses the tagged child fragments or creates new ones. The presenter drives sync,
 * list display and delivery creation, and it calls back through the DeliveryListView methods for
 * progress, messages, tab titles and counts. A barcode scan started from the create button, or a
 * return from the detail screen, arrives in onActivityResult and is passed to the presenter. The
 * host activity must implement FDeliverListMainListener.
 */
package id.paket.paketfordriver.ui.deliver.list.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.controller.AlertDialogHelper;
import app.util.AppUtils;
import app.util.DebugLog;
import app.ui2.BaseFragment;
import app.deliver.list.model.DeliverListMainModelImpl;
import app.deliver.list.presenter.DeliverListMainPresenter;
import app.deliver.list.listener.DeliverListMainReceiver;
import app.deliver.list.listener.DeliveryListView;
import app.deliver.list.listener.TopProgressMaxRunnable;
import app.deliver.list.listener.TopProgressSetRunnable;
import app.deliver.list.adapter.listener.DeliveryPagerAdapter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.detail.main.view.AcDeliverDetail;

public class FDeliverListMain extends BaseFragment implements FDeliverList.ParentListener, TabLayout.OnTabSelectedListener, DeliveryListView {
    public final String logTag = "FDeliverListMain";
    @BindView(R.id.f_deliver_parent_root)
    public RelativeLayout f_deliver_parent_root;
    @BindView(R.id.f_deliver_pb)
    public ProgressBar progressBarTop;
    @BindView(R.id.btnCreateDelivery)
    public FloatingActionButton btnCreateDelivery;
    @BindView(R.id.tabLayoutDelivery)
    public TabLayout tabLayoutDelivery;
    @BindView(R.id.containerDelivery)
    public ViewPager containerDelivery;
    /**
     * Set in onAttach from the host activity and cleared in onDetach; showDeliveryTitle skips the
     * call while it is null.
     */
    public FDeliverListMainListener listener;
    public DeliverListMainPresenter presenter;
    /**
     * Built once by initTabs and kept when the view is recreated, so later initTabs calls reattach
     * the same adapter instead of adding the pages again.
     */
    public DeliveryPagerAdapter pagerAdapter;
    /**
     * Pages 0 and 1 of the pager; newInstance is given those positions, and tab titles and counts
     * use the same order.
     */
    public FDeliverList ongoingFragment, doneFragment;
    /**
     * Child fragment manager tags of the two pages, read back in onCreate from saved state so that
     * initTabs can find the existing pages instead of creating duplicates.
     */
    public String ongoingTag, doneTag;
    /**
     * Created with this fragment as its view and handed to the presenter through getReceiver;
     * registration follows onResume and onPause.
     */
    public BroadcastReceiver receiver = new DeliverListMainReceiver(this);
    public Unbinder unbinder;

    public FDeliverListMain() {
        // Required empty public constructor
    }

    /**
     * Static entry that shows the EXTRA_DIALOG text carried by a given intent, using this
     * fragment's host activity.
     */
    public static void forwardIntent(FDeliverListMain fDeliverListMain, Intent intent) {
        fDeliverListMain.showDialogFromIntent(intent);
    }

    @Override
    public void showDeliveryTitle() {
        if (listener != null) {
            listener.showDeliveryTitle();
        }
    }

    @Override
    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    /**
     * Keeps the pager in step with the tab bar; the tab index equals the page index because the
     * pages were added in order 0, 1.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AppUtils.logDebug(logTag, "[onTabSelected] View pager current item: " + tab.getPosition());
        containerDelivery.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Opens the barcode scanner; its result comes back through onActivityResult, where scanned
     * text becomes a new delivery.
     */
    @OnClick(R.id.btnCreateDelivery)
    public void btnCreateDeliveryClicked() {
        AppUtils.startBarcodeScanner(FDeliverListMain.this);
    }

    /**
     * Lets the presenter skip UI work once the host is gone or finishing.
     */
    @Override
    public boolean isActivityGone() {
        return parentActivity == null || parentActivity.isFinishing();
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return parentActivity;
    }

    /**
     * Showing fades the bar in and runs a TopProgressSetRunnable when the fade ends; hiding runs a
     * TopProgressMaxRunnable first and then fades out. On platforms below JELLY_BEAN only the hide
     * path changes the bar, by making it indeterminate. A NullPointerException, such as one from a
     * bar already cleared by onDestroyView, is logged and ignored.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        AppUtils.logDebug(logTag, "Show loading --> " + isRefreshing);
        try {
            if (isRefreshing) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBarTop.animate()
                            .alpha(1.0f)
                            .withEndAction(new TopProgressSetRunnable(this));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBarTop.animate()
                            .withStartAction(new TopProgressMaxRunnable(this))
                            .alpha(0.0f);
                } else {
                    progressBarTop.setIndeterminate(true);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startSync(boolean isOnGoing) {
        presenter.syncDeliveries();
    }

    /**
     * Close selection mode
     */
    public boolean closeSelection() {
        // The ongoing list is asked first, and the done list only if the ongoing one had nothing
        // to close, so at most one selection closes per call; a missing page yields false.
        boolean closed = false;
        try {
            closed = ongoingFragment.handleBackPressed();
            if (!closed) {
                closed = doneFragment.handleBackPressed();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        AppUtils.logDebug("multiple selection", "close --> " + closed);
        return closed;
    }

    /**
     * The adapter and its pages are built only while pagerAdapter is null; each new view is given
     * that adapter and its tabs. The host intent's dialog and the create button's visibility are
     * handled again on every call.
     */
    public void initTabs() {
        AppUtils.logLong('w', logTag, "INIT ALL TABS");
        setHasOptionsMenu(true);
        if (pagerAdapter == null) {
            pagerAdapter = new DeliveryPagerAdapter(getActivity(), getChildFragmentManager());
            FragmentManager fragmentManager = getChildFragmentManager();

            // Both tags exist only after a saved-state restore, and then the child manager already
            // holds both pages, so they are looked up rather than recreated. If either tag is
            // null, fresh pages are made for positions 0 and 1.
            if (fragmentManager != null && doneTag != null && ongoingTag != null) {
                Fragment ongoingFragmentByTag = fragmentManager.findFragmentByTag(ongoingTag);
                Fragment doneFragmentByTag = fragmentManager.findFragmentByTag(doneTag);

                if (ongoingFragmentByTag != null && doneFragmentByTag != null) {
                    AppUtils.logLong('i', logTag, "DELIVERY FRAGMENT FOUND ON MANAGER");
                    ongoingFragment = (FDeliverList) ongoingFragmentByTag;
                    doneFragment = (FDeliverList) doneFragmentByTag;
                }
            } else {
                ongoingFragment = FDeliverList.newInstance(0, true);
                doneFragment = FDeliverList.newInstance(1, false);
            }
            pagerAdapter.addFragment(ongoingFragment);
            pagerAdapter.addFragment(doneFragment);
        } else {
            AppUtils.logLong('i', logTag, "PAGER ADAPTER IS NOT NULL");
        }
        // Tab setup and the listener run on every call because each new view brings a new
        // TabLayout and ViewPager.
        tabLayoutDelivery.setupWithViewPager(containerDelivery);
        tabLayoutDelivery.addOnTabSelectedListener(this);

        containerDelivery.setAdapter(pagerAdapter);
        showDialogFromIntent(parentActivity.getIntent());

        if (presenter.canCreateDelivery()) {
            btnCreateDelivery.setVisibility(View.VISIBLE);
        } else {
            btnCreateDelivery.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopListRefreshing(boolean stop) {
        // Stops the swipe indicator on both pages only when asked; false leaves them as they are.
        if (stop) {
            try {
                ongoingFragment.setRefreshing(false);
                doneFragment.setRefreshing(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One sync covers both lists whichever tab is selected; the tab position is only logged.
     */
    public void onSyncOptionSelected() {
        AppUtils.logDebug(logTag, "On sync option selected. Tab pos: " + tabLayoutDelivery.getSelectedTabPosition());
        presenter.syncDeliveries();
    }

    /**
     * Redisplays stored data through the presenter without syncing; a presenter not yet built by
     * onCreateView is tolerated.
     */
    public void refreshLocally() {
        AppUtils.logDebug(logTag, "Refresh delivery data locally.");
        try {
            presenter.showList();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.logLong('w', logTag, "Delivery main. Request code: " + requestCode + ", res: " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            AppUtils.logLong('i', logTag, "Result OK");
            // The scanner's result is checked first. A result with contents is a scanned code and
            // creates a delivery; otherwise the request code tells which screen returned.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null && scanResult.getContents() != null) {
                String scanResultText = String.valueOf(scanResult.getContents());
                AppUtils.logDebug("scan result", scanResultText);
                presenter.createDelivery(scanResultText);
            } else {
                switch (requestCode) {
                    // Returning from the delivery detail screen
                    case 12:
                        // Code 12 matches the request made in openDetail. The detail screen may
                        // pass a message to show, then the list is redisplayed and the host is
                        // told of the update.
                        if (data.hasExtra("EXTRA_MESSAGE")) {
                            showMessage(data.getStringExtra("EXTRA_MESSAGE"));
                        }
                        try {
                            presenter.showList();
                            listener.onDeliveryUpdated();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            DebugLog.log(Log.ERROR, "FDeliverListMain - Error on activity result OK, req: DELIVER_PACKAGE", e);
                        }
                        break;
                }
            }
        } else {
            AppUtils.logLong('w', logTag, "Result not OK");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FDeliverListMainListener) {
            listener = (FDeliverListMainListener) context;
        } else {
            throw new ClassCastException(context.toString() + " should implement FDeliverListMainListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tags are read before super.onCreate and before onCreateView, so initTabs sees them and
        // reuses the restored pages.
        if (savedInstanceState != null) {
            AppUtils.logLong('i', logTag, "RESTORE TAGs");
            ongoingTag = savedInstanceState.getString("KEY_INSTANCE_ONGOING_DELIVERY_LIST", null);
            doneTag = savedInstanceState.getString("KEY_INSTANCE_DONE_DELIVERY_LIST", null);
        } else {
            AppUtils.logLong('i', logTag, "NO SI FOUND");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before the presenter and initTabs run, because initTabs uses the tab
        // layout, the pager and the create button right away.
        View view = parentActivity.getLayoutInflater().inflate(R.layout.f_deliver, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new DeliverListMainPresenter(this, new DeliverListMainModelImpl());
        initTabs();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and the create button's click listener; a second call
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Receiver registration is paired: it is registered in onResume and unregistered here.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.unregisterReceiver();
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.registerReceiver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the two page tags that onCreate restores; the tags are the ones the child fragment
        // manager gave the pages.
        AppUtils.logLong('v', logTag, "Saved Instance: ON GOING TAG: " + ongoingFragment.getTag());
        AppUtils.logLong('v', logTag, "Saved Instance: DONE TAG: " + doneFragment.getTag());
        outState.putString("KEY_INSTANCE_ONGOING_DELIVERY_LIST", ongoingFragment.getTag());
        outState.putString("KEY_INSTANCE_DONE_DELIVERY_LIST", doneFragment.getTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getCount() {
        // Total across both tabs; for example, 3 ongoing plus 2 done gives 5.
        return ongoingFragment.getItemCount() + doneFragment.getItemCount();
    }

    public void reloadDeliveries() {
        try {
            presenter.requestDeliveries();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getDoneCount() {
        return doneFragment.getItemCount();
    }

    /**
     * Each page reloads with its own flag, true for ongoing and false for done, matching the flags
     * passed to newInstance.
     */
    @Override
    public void refresh() {
        try {
            ongoingFragment.refreshData(true);
            doneFragment.refreshData(false);
        } catch (NullPointerException e) {
            AppUtils.logLong('e', logTag, "Delivery list Fragment not available anymore.");
            e.printStackTrace();
        }
    }

    @Override
    public View getRootView() {
        return f_deliver_parent_root;
    }

    @Override
    public void showMessage(String message) {
        AppUtils.logLong('i', logTag, "Message from presenter: " + message);
        // The snackbar is anchored to the ongoing list when that list has a container, otherwise
        // to this fragment's root view.
        if (ongoingFragment != null && ongoingFragment.getListContainer() != null) {
            AppUtils.showInfoSnackbar(ongoingFragment.getListContainer(), message);
        } else {
            AppUtils.showInfoSnackbar(getRootView(), message);
        }
    }

    @Override
    public void setTabTitle(int position, int totalItems) {
        // Position 0 gets the ongoing counter label and 1 the done counter label, each formatted
        // with totalItems; for example, (1, 4) puts the done label with 4 on the second tab. Any
        // other position gets empty text, and a missing tab is skipped.
        String tabTittle = "";
        if (position == 0) {
            tabTittle = parentActivity.getString(R.string.lbl_ongoing_delivery_counter, totalItems);
        } else if (position == 1) {
            tabTittle = parentActivity.getString(R.string.lbl_done_delivery_counter, totalItems);
        }
        TabLayout.Tab tab = tabLayoutDelivery.getTabAt(position);
        if (tab != null) {
            tab.setText(tabTittle);
        }
        AppUtils.logDebug(logTag, "Set TAB Title: " + tabTittle + ", tab avaibility: " + tab);
    }

    public final void showDialogFromIntent(Intent intent) {
        // Shows an Info dialog only when EXTRA_DIALOG holds text; a missing or empty extra shows
        // nothing.
        String dialogText = intent.getStringExtra("EXTRA_DIALOG");
        AppUtils.logDebug("isi dialog", dialogText);
        if (!TextUtils.isEmpty(dialogText)) {
            AlertDialogHelper.Companion.showDialog("Info", dialogText, parentActivity, null);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab scrolls that page's list; pages that are not FDeliverList are ignored.
        Fragment fragment = pagerAdapter.getItem(tab.getPosition());
        AppUtils.logDebug(logTag, "Fragment: " + fragment);
        if (fragment instanceof FDeliverList) {
            FDeliverList listFragment;
            try {
                listFragment = (FDeliverList) fragment;
                listFragment.scrollList(true);
            } catch (ClassCastException e) {
                DebugLog.log(Log.ERROR, "Fragment is not instance of FDeliveryList");
            }
        }
    }

    @Override
    public void openDetail(String... bookingIdList) {
        // All booking ids go as one string array extra; request code 12 sends the result to the
        // matching branch in onActivityResult.
        Intent intent = new Intent(parentActivity, AcDeliverDetail.class);
        intent.putExtra("BOOKING_ID_KEY", bookingIdList);
        startActivityForResult(intent, 12);
    }


    /**
     * Must be implemented by the activity that hosts this fragment.
     */
    public interface FDeliverListMainListener {
        /**
         * Called after the detail screen returns OK, so the host can react to the changed
         * delivery.
         */
        void onDeliveryUpdated();

        /**
         * Relayed from showDeliveryTitle while the fragment is attached.
         */
        void showDeliveryTitle();
    }
}
