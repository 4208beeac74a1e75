/*
 * Runs the driver's main screen: a toolbar and navigation drawer whose menu entries switch one
 * content frame between pickup, delivery, chat, COD history and handover fragments. A
 * BookingPresenter, built in onCreate before the toolbar is set up, says which tasks the user may
 * do and drives sync, session and location refresh; it calls back through the BookingView methods
 * here. The chosen page is kept in lastPage, saved across recreation and passed to showPage, which
 * posts the fragment swap after the medium animation delay. onResume and onPause pair the sync
 * receiver and connectivity listener registrations, and background tracking uses a GoogleApiClient
 * and LocationRequest held on the application object.
 */
package id.paket.paketfordriver.ui.main.view;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui2.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;

import app.bluetooth.printer.PrinterUtils;
import app.util.DebugLog;
import app.util.AppUtils;
import app.util.LocationHolder;
import app.controller.AlertDialogHelper;
import app.controller.FirebaseController;
import app.preference.PreferenceHelper;
import app.booking.model.MainModelImpl;
import app.booking.presenter.BookingPresenter;
import app.booking.presenter.BookingPresenterImpl;
import app.booking.view.BookingView;
import app.booking.view.MainConfirmDialogListener;
import app.booking.view.MainDrawerToggle;
import app.booking.view.MainExitDialogListener;
import app.booking.view.MainFragmentReplacer;
import app.booking.view.MainLogoutDialogListener;
import app.booking.view.MainSignInListener;
import app.booking.view.MainSyncReceiver;
import app.chat.view.ChatFragment;
import cod.history.adapter.CodHistoryFragment;
import app.handover.view.HandoverFragment;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.pojo.PojoUser;
import id.paket.paketfordriver.receiver.ConnectivityReceiver;
import id.paket.paketfordriver.service.LocationUpdateService;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.findPickup.view.AcFind;
import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;
import id.paket.paketfordriver.ui.settings.main.view.AcSettings;

/**
 * Its many interfaces let fragments, the presenter, the connectivity receiver, the drawer menu,
 * the Play services client and the permission helper all call back into this one activity.
 */
public class AcMain extends BaseActivity implements BookingView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ConnectivityReceiver.ConnectivityListener, FPickupListMain.UserDataListener, FDeliverListMain.FDeliverListMainListener, FDeliverList.ActivityListener, NavigationView.OnNavigationItemSelectedListener, OnPermissionCallback {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.navigation_view)
    public NavigationView navigationView;
    @BindView(R.id.drawer)
    public DrawerLayout drawer;
    @BindView(R.id.frame_main)
    public FrameLayout frameMain;
    @BindView(R.id.acMainTvDrawerFooter) public TextView acMainTvDrawerFooter;

    public ProgressDialog loadingDialog;
    public BookingPresenter presenter;
    public Handler handler;
    public AlertDialog alertDialog;
    public final String lastPageKey = "last_page";
    /**
     * Tag of the page shown or about to be shown; -1 means none chosen yet, which selectNavItem
     * ignores.
     */
    public int lastPage = -1;
    /**
     * Set from the POD_IS_SAVED extra in onCreate and onNewIntent; in onCreate a true value makes
     * EXTRA_OPEN_PAGE be parsed as the page tag.
     */
    public boolean podJustDone = false;
    public Fragment currentFragment = null;
    public Unbinder butterKnifeUnbinder;
    public int pageCounter = 0;
    /**
     * Registered for local broadcasts only between onResume and onPause.
     */
    public BroadcastReceiver syncReceiver = new MainSyncReceiver(this);
    /**
     * Read and cleared in onResume, where true starts a location permission request.
     */
    public boolean permissionCheckPending = false;
    public AlertDialog permissionDialog;
    public PermissionHelper permissionHandler;

    /**
     * These static accessors take the activity as an argument so other classes can read and change
     * its state; each setter returns the value it stored.
     */
    public static int setPageCounter(AcMain acMain, int i2) {
        acMain.pageCounter = i2;
        return i2;
    }

    public static boolean setPermissionCheckPending(AcMain acMain, boolean z) {
        acMain.permissionCheckPending = z;
        return z;
    }

    public static Fragment getCurrentFragment(AcMain acMain) {
        return acMain.currentFragment;
    }

    public static int getPageCounter(AcMain acMain) {
        return acMain.pageCounter;
    }

    /**
     * Post-increment: with pageCounter at 2 this returns 2 and leaves the counter at 3.
     */
    public static int incrementPageCounter(AcMain acMain) {
        int i2 = acMain.pageCounter;
        acMain.pageCounter = i2 + 1;
        return i2;
    }

    public static BookingPresenter getPresenter(AcMain acMain) {
        return acMain.presenter;
    }

    public static PermissionHelper getPermissionHandler(AcMain acMain) {
        return acMain.permissionHandler;
    }

    /**
     * Does nothing unless the SHARED_IS_ABLE_BG_LOCATION preference is true. The client and
     * request are built lazily and stored on the application object, so later calls reuse them
     * instead of building new ones.
     */
    public final void startLocationTracking() {
        if (PreferenceHelper.INSTANCE.getBoolean2("SHARED_IS_ABLE_BG_LOCATION", false)) {
            if (MyApp.Companion.getInstance().getComponent() == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                builder.addApi(LocationServices.API);
                GoogleApiClient build = builder.build();
                MyApp.Companion.getInstance().setComponent(build);
            }
            if (MyApp.Companion.getInstance().getLocationRequest() == null) {
                LocationRequest create = LocationRequest.create();
                create.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Intervals are in milliseconds: updates about every 300000 ms (five minutes), and
                // none faster than 240000 ms (four minutes).
                create.setInterval(300000);
                create.setFastestInterval(240000);
                MyApp.Companion.getInstance().setLocationRequest(create);
            }
            // A connected client requests updates at once; otherwise connect() completes later and
            // onConnected carries on through the Firebase sign-in.
            if (MyApp.Companion.getInstance().getComponent().isConnected()) {
                requestLocationUpdates(this, MyApp.Companion.getInstance().getComponent());
            } else {
                MyApp.Companion.getInstance().getComponent().connect();
            }
        }
    }

    /**
     * Reuses the fragment registered under tag "1" when it is an FDeliverListMain, so the delivery
     * list keeps its state; otherwise a new one is built. The instanceof check also guards the
     * cast.
     */
    public final Fragment getDeliveryFragment() {
        AppUtils.logLong('i', "AcMain", "Get delivery fragment.");
        Fragment fragment;
        String valueOf = String.valueOf(1);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager == null || supportFragmentManager.findFragmentByTag(valueOf) == null || !(supportFragmentManager.findFragmentByTag(valueOf) instanceof FDeliverListMain)) {
                AppUtils.logLong('i', "AcMain", "Create new Fragment delivery list.");
            fragment = new FDeliverListMain();
        } else {
                AppUtils.logLong('i', "AcMain", "Fragment delivery found on container.");
            fragment = (FDeliverListMain) supportFragmentManager.findFragmentByTag(valueOf);
        }
        return fragment;
    }

    /**
     * Same reuse rule as getDeliveryFragment, keyed on tag "8" and FPickupListMain.
     */
    public final Fragment getPickupFragment() {
        AppUtils.logLong('i', "AcMain", "Get pickup fragment. POD just done -- > " + podJustDone);
        Fragment fragment;
        String valueOf = String.valueOf(8);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager == null || supportFragmentManager.findFragmentByTag(valueOf) == null || !(supportFragmentManager.findFragmentByTag(valueOf) instanceof FPickupListMain)) {
            AppUtils.logLong('i', "AcMain", "Create new Fragment pickup.");
            fragment = new FPickupListMain();
        } else {
            AppUtils.logLong('i', "AcMain", "Fragment pickup found on container.");
            fragment = (FPickupListMain) supportFragmentManager.findFragmentByTag(valueOf);
        }

        return fragment;
    }

    /**
     * Must run before setupToolbar, because updateMenuVisibility and setHeaderData both query the
     * presenter.
     */
    public final void initPresenter() {
        presenter = new BookingPresenterImpl(this, new MainModelImpl());
        presenter.attach();
    }

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException leads to
     * the web store page for the same package.
     */
    public void openPlayStore() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    /**
     * The dialog is built once and kept, and it cannot be cancelled, so the user has to answer it
     * through MainConfirmDialogListener. Later calls re-show it only while it is hidden.
     */
    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog =  AlertDialogHelper.INSTANCE.createDialog("Permission", "Semua permission harus di izinkan, silahkan menuju setting untuk mengubah permission", this, new MainConfirmDialogListener(this));
            permissionDialog.setCancelable(false);
        }
        else {
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }



    /**
     * Writes the drawer footer as V, the version name and the code in parentheses: name 2.1 and
     * code 45 give "V2.1 (45) ". A failed lookup is only printed and leaves the footer as it was.
     */
    public final void showVersionInfo() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String verName = pInfo.versionName;
            int verCode = pInfo.versionCode;

            acMainTvDrawerFooter.setText("V".concat(verName).concat(" (").concat(String.valueOf(verCode).concat(") ")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * syncState aligns the toggle icon with the drawer's current open state, and
     * updateMenuVisibility hides the entries the presenter does not allow.
     */
    public final void setupDrawer() {
        ActionBarDrawerToggle drawerToggle = new MainDrawerToggle(
                this, this, drawer, toolbar,
                R.string.openDrawer, R.string.closeDrawer);
        drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        updateMenuVisibility();
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * setHeaderData(null) fills the header from the presenter's stored email and vendor name until
     * onUserData brings a user.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        setupDrawer();
        setHeaderData(null);
        showVersionInfo();
    }

    public final void openSettings() {
        DebugLog.log(Log.VERBOSE, "AcMain - Open settings.");
        // Settings open only when the presenter reports some task allowed. Request code 1728 is
        // matched in onActivityResult.
        if (presenter.isAnyTaskAble()) {
            startActivityForResult(new Intent(this, AcSettings.class),
                    1728);
        }

    }

    public final void confirmLogout() {
        DebugLog.log(Log.VERBOSE,"AcMain - Begin logout.");
        AlertDialogHelper.INSTANCE.showConfirmDialog(getString(R.string.msg_confirm_logout), this,
                getString(R.string.btn_positive_signout),
                getString(R.string.btn_negative_no), new MainLogoutDialogListener(this));
    }

    /**
     * Each task entry follows one presenter capability, while the chat entry depends on Play
     * services being available. onUserData calls this again once fresh user data arrives.
     */
    public final void updateMenuVisibility() {
        navigationView.getMenu().findItem(R.id.deliver).setVisible(presenter.isDeliverAble());
        navigationView.getMenu().findItem(R.id.pickup).setVisible(presenter.isPickupAble());
        navigationView.getMenu().findItem(R.id.pickupCorporate).setVisible(presenter.isCorporatePickupAble());
        navigationView.getMenu().findItem(R.id.handover).setVisible(presenter.isHandoverAble());
        navigationView.getMenu().findItem(R.id.chat).setVisible(AppUtils.isPlayServicesAvailable());
    }

    @Override
    public void showLastPage() {
        showPage(lastPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.logLong('w', "AcMain", "On activity result. Request code: " + requestCode + ", res: "+ resultCode);

        // 1728 is the settings request code
        if (requestCode == 1728
                && MyApp.Companion.getInstance().isLanguageChanged()) {
            recreate();
            MyApp.Companion.getInstance().setLanguageChanged(false);
        }

        // Settings returning OK refreshes location; request code 4 is only logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1728) {
                presenter.refreshLocation();
            } else if (requestCode == 4) {
                AppUtils.logLong('i', "AcMain", "PICKUP POD DONE. NEXT STEP REQUIRED.");
            }
        }

        // The permission helper and the printer utilities see every result, so their own request
        // codes are handled through this activity too.
        if (permissionHandler != null) {
            permissionHandler.onActivityForResult(requestCode);
        }

        PrinterUtils.INSTANCE.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        AppUtils.logDebug("action mode", "back pressed");
        // Back closes an open drawer first. On the delivery page the list may consume it by
        // closing a selection; otherwise it goes to the pickup page when that preference allows,
        // else falls through to the default back. Any other page takes the default back.
        if (this.isFinishing()) {
            return;
        }
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        AppUtils.logDebug("action mode", "back pressed");

        Fragment fragment = currentFragment;
        if (fragment instanceof FDeliverListMain) {
            if ( ((FDeliverListMain) fragment).closeSelection() ) {
                return;
            }
            if (PreferenceHelper.INSTANCE.getBoolean2("SHARED_IS_ABLE_PICKUP ", false)) {
                showPage(0);
            } else {
                AppUtils.logDebug("AcMain", "Not ability to open Pickup screen.");
                super.onBackPressed();
            }

        } else {
            AppUtils.logDebug("AcMain", "Delivery List Parent not found. Backpress action executed.");
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main);
        butterKnifeUnbinder = ButterKnife.bind(this);
        initPresenter();
        handler = new Handler();
        // Needs the presenter from initPresenter and the views bound just above.
        setupToolbar();

        // START Retrieve last page, jika ada
        if (savedInstanceState != null && savedInstanceState.containsKey(lastPageKey)) {
            lastPage = savedInstanceState.getInt(lastPageKey);
            AppUtils.logDebug("AcMain", "Saved instance avtailable - " + "Restore last tag: " + lastPage);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                podJustDone = extras.getBoolean("POD_IS_SAVED", false);
                String openPage = extras.getString("EXTRA_OPEN_PAGE", String.valueOf(0));
                AppUtils.logLong('i', "AcMain", "Page to open tag \"" + openPage + "\" is pod just done --> " + podJustDone);
                // "chat" maps to tag 3 and "0" to tag 0; any other value leaves lastPage at -1
                // unless a POD was just saved, when openPage is read as a number, so "1" opens
                // delivery.
                if (openPage.equals("chat")) {
                    lastPage = 3;
                } else if (openPage.equals(String.valueOf(0))) {
                    lastPage = 0;
                }

                if (podJustDone) {
                    lastPage = Integer.parseInt(openPage);
                }

            } else {
                AppUtils.logLong('e', "AcMain", "Extra NOT available.");
                // With no extras, the start page comes from presenter.getTaskMode().
                lastPage = presenter.getTaskMode();
            }
        } // END get last page

        AppUtils.logDebug("AcMain", "mLast page " + lastPage);
        // This only checks the drawer entry; the fragment itself appears later through showPage.
        selectNavItem(lastPage);
        presenter.refreshLocation();
        presenter.startSyncService(-83748);
        presenter.refreshSession();

        // Built last; onResume and onRequestPermissionsResult both rely on it.
        permissionHandler = AppUtils.buildDefaultConfig(this, this);
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed before the window goes away; pending requests tagged
        // with this class are then cancelled and the view bindings released, leaving the bound
        // view fields null.
        setLoading(false);
        super.onDestroy();
        MyApp.Companion.getInstance().cancelPendingRequests(AcMain.class);
        butterKnifeUnbinder.unbind();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only podJustDone is refreshed here; the page does not change, and getIntent still
        // returns the first intent because setIntent is not called.
        if (intent.getExtras() != null) {
            AppUtils.logLong('i', "AcMain", "New intent available. From POD.");

            podJustDone = intent.getExtras().getBoolean("POD_IS_SAVED", false);
            AppUtils.logLong('i', "AcMain", "Is POD done --> " + podJustDone);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.logLong('w', "AcMain", "On Pause");
        // Undoes both registrations from onResume so neither fires while the activity is in the
        // background.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);

        MyApp.Companion.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logLong('i', "AcMain", "On Resume --- Start service BrodcastReceiver");
        // Receives the sync service's local broadcast action only while resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver,
                new IntentFilter("id.paket.paketfordriver.service.SyncService"));

        // Lets onConnectionChanged start sync when the network returns.
        MyApp.Companion.getInstance().setConnectivityListener(this);

        // The flag is consumed once per resume, so the permission check runs at most once for each
        // setPermissionCheckPending(true). onPermissionReallyDeclined clears it.
        if (permissionCheckPending) {
            permissionCheckPending = false;
            permissionHandler.request(LocationHolder.DEFAULT_VALUE);
            permissionHandler.setForceAccepting(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppUtils.logDebug("AcMain", "Save instance state. Time to save last page position: " + lastPage);
        // onCreate reads this key first, so recreation returns to the same page ahead of any
        // launch extras.
        outState.putInt(lastPageKey, lastPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDeliveryUpdated() {
        AppUtils.logDebug("AcMain", "Delivery list item status has change! Now trigger sync service.");
        // Passes the same mode 2 that onConnectionChanged uses, so a status change syncs right
        // away.
        presenter.startSyncService(2);
    }

    @Override
    public void showDeliveryTitle() {
        // Title
        setToolbarTitle(R.string.deliver);

        // Title color
        toolbar.setTitleTextAppearance(this, R.style.TextAppearance_AppCompat_Title_Inverse);

        // Subtitle
        toolbar.setSubtitle(null);
    }

    public final void selectNavItem(int lastPage) {
        // Only tags 0 and 1 have an entry checked here; negative tags return early and other tags
        // leave the checked entry unchanged.
        if (lastPage < 0) return;

        if (lastPage == 0) {
            navigationView.getMenu().findItem(R.id.pickup).setChecked(true);
        } else if (lastPage == 1) {
            navigationView.getMenu().findItem(R.id.deliver).setChecked(true);
        }

    }


    // Page tags: 0 pickup, 1 delivery, 3 chat, 7 COD history, 10 handover
    public final void showPage(int tag) {
        if (this.isFinishing()) { return; }

        String parentTag = String.valueOf(tag);

        // A fragment already carrying this tag means the page is present, so only the drawer and
        // title are updated and nothing is rebuilt.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(parentTag) != null) {
            AppUtils.logLong('i', "AcMain", "Fragment tag: " + parentTag + " already visible. Stop here.");
            closeDrawer(false);
            setToolbarTitle(tag);
            return;
        }

        // Delivery also needs presenter.isDeliverAble(); an unmatched tag, or delivery when not
        // allowed, leaves currentFragment and lastPage as they were.
        if (tag == 0) {
            currentFragment = getPickupFragment();
            lastPage = 0;
        } else if (presenter.isDeliverAble() && tag == 1) {
            currentFragment = getDeliveryFragment();
            lastPage = 1;
        } else if (tag == 3) {
            currentFragment = new ChatFragment();
            lastPage = 3;
        } else if (tag == 7) {
            currentFragment = new CodHistoryFragment();
            lastPage = 7;
        } else if (tag == 10) {
            currentFragment = new HandoverFragment();
            lastPage = 10;
        }

        // The title follows lastPage rather than the requested tag, so a refused request keeps the
        // previous title.
        setToolbarTitle(lastPage);

        AppUtils.logLong('i', "AcMain", "Fragment tag: " + parentTag);
        AppUtils.logLong('i', "AcMain", "POD just DONE --> " + podJustDone);
        AppUtils.logLong('i', "AcMain", "Fragment: " + String.valueOf(android.R.attr.fragment));
        AppUtils.logLong('i', "AcMain", "Capabilities. Pickup --> " + presenter.getTaskMode());
        AppUtils.logLong('i', "AcMain", "Capabilities. Delivery --> " + presenter.isDeliverAble());



        // The swap is posted through MainFragmentReplacer after config_mediumAnimTime
        // milliseconds, after the drawer's closing animation. currentFragment stays null only
        // while no tag has matched since creation.
        if (currentFragment != null) {
            Runnable runnable = new MainFragmentReplacer(this, parentTag);
            handler.postDelayed(runnable, getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } else {
            DebugLog.log(Log.ERROR, "AcMain - NO page is ready.");
        }

    }

    /**
     * Closes only when empty is false; true, or a drawer not yet bound, does nothing.
     */
    public final void closeDrawer(boolean empty) {
        if (drawer == null) {
            return;
        }

        if (!empty) {
            drawer.closeDrawers();
        }

    }

    @Override
    public int getVersionCode() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails, so callers get 0 in that case.
        return 0;
    }

    /**
     * Refreshes the header and menu from the new data, then shows the page matching the
     * presenter's task mode.
     */
    @Override
    public void onUserData(@Nullable PojoUser pojoUser) {
        setHeaderData(pojoUser);
        updateMenuVisibility();
        showPage(presenter.getTaskMode());
    }

    public void setHeaderData(@Nullable PojoUser userData) {
        AppUtils.logLong('i', "AcMain", "Set header data: " + userData);
        View headerview = navigationView.getHeaderView(0);
        TextView email = headerview.findViewById(R.id.email);
        TextView branchName = headerview.findViewById(R.id.branch_name);

        String emailStr;
        String branchStr;
        // With null data the header falls back to the presenter's stored email and vendor name.
        if (userData != null) {
            emailStr = userData.user_email;
            branchStr = userData.vendor_branch_name;
        } else {
            emailStr = presenter.getEmail();
            branchStr = presenter.getVendorName();
        }

        email.setText(emailStr);
        branchName.setText(branchStr);

        DebugLog.flush();
    }

    @Override
    public void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * An empty or null message is replaced by the default update message. The dialog is built
     * once, and only while not finishing. Later calls re-show it when hidden.
     */
    @Override
    public void showUpdate(final int type, String message) {
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.msg_update_notify);
        }
        if (!this.isFinishing() && alertDialog == null) {
            alertDialog = AlertDialogHelper.INSTANCE.showUpdateDialog(this, type, message, new MainExitDialogListener(this));
        } else if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
            AppUtils.logLong('w', "AcMain", "Alert dialog already visible.");
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        AppUtils.logDebug("request loading dialog", "is show "+isLoading);
        // The progress dialog is built on the first request and reused after; asking to hide
        // before any show does nothing.
        if (isLoading) {
            if (loadingDialog == null) {
                loadingDialog = AlertDialogHelper.INSTANCE.showProgressDialog(this, "Info", "Sedang memproses");
            }
            else {
                loadingDialog.show();
            }
        }
        else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

        }
    }



    // Start sync if user backs online
    @Override
    public void onConnectionChanged(boolean isConnected) {
        AppUtils.logDebug("AcMain", "Network state. Is conneccted --> "+ isConnected);
        // Only reconnection starts the sync services. Going offline does nothing here.
        if (isConnected) {
            presenter.startSyncService(2);
        }
    }

    @Override
    public void showError(String msg) {
        AlertDialogHelper.INSTANCE.showInfoDialog("Info", msg, this, null);
    }


    public final void setToolbarTitle(int tag) {
        if (toolbar == null) {
            return;
        }
        // Known tags map to title strings, with tag 4 sharing the pickup title; any other value is
        // passed to setTitle as a string resource id.
        if (tag == 0) {
            toolbar.setTitle(R.string.title_pickup);
        } else if (tag == 1) {
            toolbar.setTitle(R.string.title_deliver);
        } else if (tag == 3) {
            toolbar.setTitle(R.string.title_chat);
        } else if (tag == 7) {
            toolbar.setTitle(R.string.title_cod);
        } else if (tag == 10) {
            toolbar.setTitle(R.string.title_handover);
        } else if (tag == 4) {
            toolbar.setTitle(R.string.title_pickup);
        } else {
            toolbar.setTitle(tag);
        }

    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        // Clearing the flag stops onResume from asking again before the dialog sends the user to
        // the settings.
        permissionCheckPending = false;
        showPermissionDialog();
    }

    @Override
    public void onPermissionGranted(String[] permission) {

    }

    @Override
    public void onPermissionDeclined(String[] permission) {

    }

    @Override
    public void onPermissionNeedExplanation(String message) {

    }

    @Override
    public void onNoPermissionNeeded() {

    }

    @Override
    public void onPermissionPreGranted(String message) {

    }

    /**
     * Request code 1 with the same intent and FLAG_UPDATE_CURRENT yields a PendingIntent equal to
     * earlier ones, which lets removeLocationUpdates cancel what requestLocationUpdates
     * registered.
     */
    public final PendingIntent createLocationPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationUpdateService.class);
        intent.setAction("ACTION_HANDLE_LOCATION");
        return PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Nothing here follows whether the ongoing delivery list has deliveries.
     */
    @Override
    public void onStateChanged(boolean hasOngoingDeliveries) {
    }

    @Override
    public void onTrackingChanged(boolean isTrackingAllowed) {
        // Turning tracking off removes updates only when the shared client exists and is
        // connected.
        if (isTrackingAllowed) {
            AppUtils.logDebug("is tracking", "is tracking");
            startLocationTracking();
        } else {
            removeLocationUpdates(MyApp.Companion.getInstance().getComponent());
        }
    }

    @Override
    public View getView() {
        // The content frame is the view handed to the presenter for this screen.
        return frameMain;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Settings, sign-out and pickup corporate leave lastPage unchanged. The showPage call below then
     * re-targets the current page, which stops early when that page's fragment is already present.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawers();

        switch (item.getItemId()) {
            case R.id.pickup:
                lastPage = 0;
                break;
            case R.id.signout:
                confirmLogout();
                break;
            case R.id.deliver:
                lastPage = 1;
                break;
            case R.id.settings:
                openSettings();
                break;
            case R.id.pickupCorporate:
                // Corporate pickups are found and created in AcFind (corporate customer search).
                startActivity(new Intent(this, AcFind.class));
                break;
            case R.id.chat:
                lastPage = 3;
                break;
            case R.id.codHistory:
                lastPage = 7;
                break;
            case R.id.handover:
                lastPage = 10;
                break;
        }

        if (item.isChecked()) {
            item.setChecked(false);
        } else {
            item.setChecked(true);
        }

        if (item.getItemId() != R.id.settings || item.getItemId() != R.id.signout) {
            item.setChecked(false);
        }

        showPage(lastPage);

        return true;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A successful connection signs in to Firebase; MainSignInListener then requests location
        // updates.
        FirebaseController.INSTANCE.signInAnonymously(new MainSignInListener(this));
    }

    @Override
    public void onConnectionSuspended(int i) {

    }



    public void requestLocationUpdates(Context context,
                                       @NonNull GoogleApiClient apiClient) {

        AppUtils.logDebug("schedule", "first");
        // Requests only when the client is connected and fine location is granted; otherwise it
        // returns quietly. Fixes go to LocationUpdateService through the PendingIntent, so they
        // keep arriving while this activity is not running.
        if (apiClient.isConnected() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            AppUtils.logDebug("schedule", "first not null");
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient,
                    MyApp.Companion.getInstance().getLocationRequest(), createLocationPendingIntent(this));
        }
    }

    public void removeLocationUpdates(@Nullable GoogleApiClient apiClient) {

        // Accepts null because the shared client is built only once tracking has started.
        if (apiClient != null && apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, createLocationPendingIntent(this));
        }
    }
}
