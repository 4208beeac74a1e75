/*
 * Tests the pickup screens of a signed-in driver against a local BackendServer, with location,
 * camera, phone and storage permissions granted up front. home() signs in and polls until the
 * pickup home page and its ongoing list are built. Each test then drives lists, menus, dialogs and
 * child activities directly and checks the result on screen, in the Realm store or on the server.
 * Server-side changes go through PickupApi and waitFor polling, since responses arrive
 * asynchronously. Results between activities built separately are handed over by hand.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.PojoListener;
import app.controller.ControllerRealm;
import app.controller.PickupApi;
import app.customer.find.view.FindPickupQueryListener;
import backend.BackendServer;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBase;
import id.paket.paketfordriver.pojo.PojoCustomerCorporate;
import id.paket.paketfordriver.pojo.PojoNearestPickup;
import id.paket.paketfordriver.ui.detailAcceptedRequest.view.AcDetailAcceptedRequest;
import id.paket.paketfordriver.ui.findPickup.view.AcFind;
import id.paket.paketfordriver.ui.findPickup.view.FFind;
import id.paket.paketfordriver.ui.main.view.AcMain;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.detail.view.AcDetailRequest;
import id.paket.paketfordriver.ui.pickup.detail.view.FDetailRequest;
import id.paket.paketfordriver.ui.pickup.list.view.fragments.FPickupList;
import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;
import pickup.list.adapter.listener.PickupItemMenuListener;
import pickup.list.fragment.listener.PickupSearchQueryListener;

/** Pickup screens against the backend stand-in, signed in as the seed driver (P1 is his). */
@RunWith(RobolectricTestRunner.class)
public class PickupJobsTest {
    /**
     * Started before and stopped after every test, so seed data is fresh each time.
     */
    private BackendServer server;
    /**
     * Set only by home(); tests that use it must call home() first.
     */
    private AcMain main;

    @Before
    public void setUp() throws Exception {
        server = DriverSession.startBackend();
        // Granting these permissions before any screen starts keeps permission prompts out of the
        // flows under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs in and waits until AcMain shows FPickupListMain whose ongoing list has an adapter;
     * before that, lists and searches have nothing to act on.
     */
    private FPickupListMain home() {
        main = (AcMain) DriverSession.signInToMain();
        return DriverSession.waitFor(() -> {
            // AcMain swaps its page in after a short delay on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = AcMain.getCurrentFragment(main);
            return f instanceof FPickupListMain && ((FPickupListMain) f).ongoingFragment != null && ((FPickupListMain) f).ongoingFragment.adapter != null
                    ? (FPickupListMain) f : null;
        });
    }

    /**
     * Reads displayedList, so the ids reflect the current filter and order, not the full stored
     * list.
     */
    private static List<String> ids(FPickupList list) {
        List<String> ids = new ArrayList<>();
        for (PojoAcceptedRequest r : list.adapter.displayedList) ids.add(r.getPickup_id());
        return ids;
    }

    /** Accepts a requested pickup on the server as the signed-in driver. */
    private void acceptOnServer(String pickupId) {
        // A one-element array lets the anonymous listener flip a flag that the polling lambda can
        // read.
        final boolean[] done = {false};
        PickupApi.INSTANCE.acceptPickup(null, pickupId, new PojoListener() {
            @Override public boolean onResponseFailure(PojoBase model) { return true; }
            @Override public void onRequestSent(PojoBase model) { }
            @Override public void onResponseSuccess(PojoBase model) { }
            @Override public void onResponseDone(PojoBase model) { done[0] = true; }
        });
        // onResponseDone fires on success and failure alike, so this waits for the request to end,
        // not for it to succeed.
        DriverSession.waitFor(() -> done[0] ? Boolean.TRUE : null);
    }

    /** A refresh push reloads the driver's pickups; the find button opens AcFind. */
    @Test
    public void homeReloadsOnPushAndOpensFind() {
        FPickupListMain home = home();
        // The pickup is accepted on the server only, so the list can learn of it only by
        // reloading.
        acceptOnServer("P3");
        Intent push = new Intent("refresh_pickup").putExtra("message", "refresh");
        // The broadcast carries the action and extra the home page listens for; the list must then
        // contain the new pickup.
        LocalBroadcastManager.getInstance(main).sendBroadcast(push);
        assertNotNull(DriverSession.waitFor(() -> ids(home.ongoingFragment).contains("P3") ? Boolean.TRUE : null));

        home.btnFindPickupRequest.performClick();
        assertEquals(AcFind.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ongoing tab lists the sign-in pickups, a search filters them, a move is saved. */
    @Test
    public void ongoingListSearchesAndSavesOrder() {
        FPickupListMain home = home();
        FPickupList ongoing = home.ongoingFragment;
        assertEquals(Arrays.asList("P1"), ids(ongoing));

        PickupSearchQueryListener search = new PickupSearchQueryListener(ongoing, new SearchView(main));
        // A query matching no ongoing pickup empties the displayed list; idling lets the filter
        // publish.
        search.onQueryTextChange("apotek");
        DriverSession.idle();
        assertTrue(ids(ongoing).isEmpty());
        search.onQueryTextChange("maju");
        DriverSession.idle();
        // A matching query brings the one pickup back, showing the filter works on the full list
        // and not on the last result.
        assertEquals(Arrays.asList("P1"), ids(ongoing));

        acceptOnServer("P3");
        home.fetchRemotePickupData();
        // fetchRemotePickupData reloads from the server; the wait ends when both accepted pickups
        // are listed.
        DriverSession.waitFor(() -> ids(ongoing).size() == 2 ? Boolean.TRUE : null);
        List<String> before = ids(ongoing);
        // Moving the first row down swaps the first two: before [A, B], the store must read [B,
        // A].
        ongoing.moveItemDown(0);
        List<String> saved = new ArrayList<>();
        // The order is read from the Realm store, so the move must have been persisted, not only
        // shown.
        for (PojoAcceptedRequest r : ControllerRealm.getInstance().getAcceptedRequests(true)) saved.add(r.getPickup_id());
        assertEquals(Arrays.asList(before.get(1), before.get(0)), saved);
    }

    /** Cancel from the row menu asks for a cancel reason and opens the POP with it. */
    @Test
    public void rowCancelOpensPopWithReason() {
        FPickupListMain home = home();
        FPickupList ongoing = home.ongoingFragment;
        PojoAcceptedRequest p1 = ongoing.adapter.displayedList.get(0);
        // The row menu listener is built directly for row 0, and a RoboMenuItem stands in for
        // tapping Cancel.
        new PickupItemMenuListener(ongoing.adapter, p1.getUser_phone(), p1.getAddress(), p1, 0)
                .onMenuItemClick(new RoboMenuItem(R.id.action_cancel));
        AlertDialog dialog = DriverSession.waitFor(() -> (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // The first reason in the dialog's list is the one picked below.
        assertEquals("Toko tutup", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog.getListView()).performItemClick(0);
        Intent pop = shadowOf(main).getNextStartedActivity();
        assertEquals(AcPop.class.getName(), pop.getComponent().getClassName());
        assertEquals("P1", pop.getStringExtra("EXTRA_PICKUP_ID"));
        // Picking the first reason must pass status id 4 to the POP screen; -1 is the default, so
        // an absent extra fails.
        assertEquals(4L, pop.getLongExtra("EXTRA_VENDOR_STATUS_ID", -1));
    }

    /** AcFind lists the server's nearby requests; accepting one makes it the driver's. */
    @Test
    public void nearbyRequestIsListedAndAccepted() {
        home();
        AcFind find = Robolectric.buildActivity(AcFind.class).setup().get();
        // FFind lives in the activity's frameMainId container; the cast fails if another fragment
        // is there.
        FFind fFind = (FFind) find.getSupportFragmentManager().findFragmentById(find.frameMainId);
        PojoNearestPickup p3 = DriverSession.waitFor(() -> {
            for (int i = 0; i < fFind.adapter.getItemCount(); i++) {
                // The adapter can hold items of other types, so each item is type-checked before
                // its pickup_id is read.
                Object item = fFind.adapter.getItem(i);
                if (item instanceof PojoNearestPickup && "P3".equals(((PojoNearestPickup) item).pickup_id)) return (PojoNearestPickup) item;
            }
            return null;
        });
        assertNotNull(p3);

        // The nearby pickup goes to the detail screen as the "request_pickup" extra, as if picked
        // from the list.
        Activity detail = Robolectric.buildActivity(AcDetailRequest.class,
                new Intent().putExtra("request_pickup", p3)).setup().get();
        FDetailRequest request = (FDetailRequest) ((AcDetailRequest) detail).getSupportFragmentManager()
                .findFragmentById(R.id.frame_main);
        // the accept button's handler (ButterKnife's debounced click can be left disabled by an earlier test)
        request.onClick();
        // The accept only happens after the confirmation dialog's positive button.
        request.confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The detail screen closes once the accept request succeeds; waitFor gives up with null
        // otherwise.
        assertNotNull(DriverSession.waitFor(() -> detail.isFinishing() ? Boolean.TRUE : null));
        // The server record now carries the signed-in driver's id, so the accept reached the
        // backend.
        assertEquals("17", server.pickup("P3").get("driver_id").getAsString());
    }

    /** A customer search shows the server's matches, or says there are none; picking one creates a pickup there. */
    @Test
    public void corporateSearchCreatesPickup() {
        FPickupListMain home = home();
        AcFind find = Robolectric.buildActivity(AcFind.class).setup().get();
        FFind fFind = (FFind) find.getSupportFragmentManager().findFragmentById(find.frameMainId);
        // the nearby requests FFind sends on start answer first, so they can't replace the search results
        DriverSession.waitFor(() -> fFind.adapter.getItemCount() > 0 ? Boolean.TRUE : null);
        DriverSession.idle();
        FindPickupQueryListener search = new FindPickupQueryListener(fFind);
        // A query with no matching customer leaves the list empty and shows the no-data label.
        search.onQueryTextSubmit("zzz");
        assertNotNull(DriverSession.waitFor(() -> fFind.adapter.getItemCount() == 0 ? Boolean.TRUE : null));
        assertEquals(find.getString(R.string.lbl_find_req_nodata), fFind.textViewStatus.getText().toString());
        // The query has spaces around it and must still return the two matching customers.
        search.onQueryTextSubmit(" sinar ");
        assertNotNull(DriverSession.waitFor(() -> fFind.adapter.getItemCount() == 2
                && fFind.adapter.getItem(0) instanceof PojoCustomerCorporate ? Boolean.TRUE : null));
        assertEquals("PT Sinar Abadi", ((PojoCustomerCorporate) fFind.adapter.getItem(0)).getUser_name());
        assertEquals(View.GONE, fFind.relativeLayoutParentStatus.getVisibility()); // no "Memuat data…" left

        // Picking the first customer creates the pickup; the view argument is passed as null.
        fFind.onItemClick(null, 0);
        assertNotNull(DriverSession.waitFor(() -> find.isFinishing() ? Boolean.TRUE : null));
        // The two activities were built separately, so find's result is handed to the home page by
        // hand, with the request code the page expects.
        home.onActivityResult(FPickupListMain.REQUEST_FIND_PICKUP, Activity.RESULT_OK, shadowOf(find).getResultIntent());
        assertNotNull(DriverSession.waitFor(() -> {
            for (PojoAcceptedRequest r : home.ongoingFragment.adapter.displayedList)
                if ("PT Sinar Abadi".equals(r.getUser_name())) return Boolean.TRUE;
            return null;
        }));
    }

    /** The accepted-pickup detail shows the stored pickup and the total of its packages. */
    @Test
    public void acceptedDetailShowsStoredPickup() {
        home();
        // The detail screen loads the pickup by id from what sign-in stored.
        AcDetailAcceptedRequest detail = Robolectric.buildActivity(AcDetailAcceptedRequest.class,
                new Intent().putExtra("EXTRA_PICKUP_ID", "P1")).setup().get();
        DriverSession.idle();
        assertEquals("Toko Maju", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());
        // the total row above PKT001 (9.000) and PKT002 (18.000)
        RecyclerView list = detail.detailFragment.rvListBookingCode;
        // A RecyclerView creates child rows only after measure and layout; without them
        // getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The total row sums the two packages, 9.000 + 18.000 = 27.000, with a dot grouping
        // thousands.
        assertEquals("27.000", ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
    }
}
