/*
 * Exercises the delivery screens and SyncService against a BackendServer started before each test
 * and stopped after it. openDeliveries signs in, shows page 1 of AcMain, reloads it and waits
 * until the ongoing list holds the expected number of deliveries. finish records an outcome for
 * one booking in the local store through ControllerRealm. sync builds the service and runs
 * onHandleIntent directly. Each test then checks screen state (tab label, search, multi-selection,
 * summary sheet, started intents) or what the backend and the local store hold after syncing.
 * Tests rely on the backend's default seed, such as two ongoing deliveries D1 and D2.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.controller.ControllerRealm;
import app.deliver.list.listener.DeliverListSearchQueryListener;
import app.deliver.list.model.DeliverItem;
import backend.BackendServer;
import id.paket.paketfordriver.service.SyncService;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverList;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.deliver.list.view.fragment.DeliveryListCounterFragment;
import id.paket.paketfordriver.ui.main.view.AcMain;

/** Delivery home, list, summary and upload, and the payment check during sync. */
@RunWith(RobolectricTestRunner.class)
public class DeliveriesTest {
    private BackendServer server;
    /**
     * Set by openDeliveries; every test calls it first, then reads this field for started intents
     * and the fragment manager.
     */
    private AppCompatActivity main;

    @Before
    public void setUp() throws Exception {
        server = DriverSession.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in, opens the delivery page (1) of AcMain and waits for the backend's deliveries. */
    private FDeliverListMain openDeliveries(int expectedOngoing) {
        main = (AppCompatActivity) DriverSession.signInToMain();
        ((AcMain) main).showPage(1);
        // The page fragment is tagged with its page number, so tag "1" finds the delivery home
        // once it has been added.
        FDeliverListMain home = DriverSession.waitFor(
                () -> (FDeliverListMain) main.getSupportFragmentManager().findFragmentByTag("1"));
        home.reloadDeliveries();
        // The result is not asserted here. A test that needs the count checks it again.
        DriverSession.waitFor(() -> home.ongoingFragment.getItemCount() == expectedOngoing ? true : null);
        return home;
    }

    private void finish(String bookingId, String statusCode) {
        ControllerRealm realm = ControllerRealm.getInstance();
        // Passes the vendor status that matches the given success code, so the delivery gets the
        // outcome its code names.
        realm.updateDeliveries(new String[]{bookingId}, "sign.jpg", "", "Andi",
                realm.getVendorStatusBySuccessCode(statusCode), 80);
    }

    private void sync(Intent intent) {
        // onHandleIntent is called directly, so the sync runs on the test thread and not through a
        // started service.
        Robolectric.buildService(SyncService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void ongoingTabShowsTheBackendDeliveriesAndAScanCreatesOne() {
        FDeliverListMain home = openDeliveries(2);
        // The first tab's label is the counter string formatted with the ongoing count of 2.
        assertEquals(main.getString(R.string.lbl_ongoing_delivery_counter, 2),
                String.valueOf(home.tabLayoutDelivery.getTabAt(0).getText()));

        Intent scan = new Intent().putExtra("SCAN_RESULT", "R103");
        // The scanner result arrives under IntentIntegrator's request code. Scanning R103 adds a
        // third ongoing row, and the backend then records driver_id 17 for D3.
        home.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        assertTrue(DriverSession.waitFor(() -> home.ongoingFragment.getItemCount() == 3 ? true : null));
        assertEquals("17", server.delivery("D3").get("driver_id").getAsString());
    }

    @Test
    public void aNewViewOfTheDeliveryHomeShowsItsPages() {
        FDeliverListMain home = openDeliveries(2);
        // Detaching and re-attaching destroys and rebuilds the fragment's view. The checks below
        // show that both pager pages and the 2 ongoing rows come back in the new view.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        DriverSession.idle();
        assertEquals(2, home.containerDelivery.getAdapter().getCount());
        RecyclerView rows = home.ongoingFragment.getView().findViewById(R.id.rvDeliverList);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aSavedDetailReloadsTheListAndStartsTheUpload() {
        FDeliverListMain home = openDeliveries(2);
        finish("D1", "DLV_OK");
        // Clears services started earlier, such as during sign-in, so the next read returns the
        // one started by the result below.
        shadowOf(main).clearStartedServices();
        // With request code 12 and a result message, the list reloads without finished D1 (2 to 1)
        // and SyncService starts with EXTRA_NEXT_ACTION 2.
        home.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("EXTRA_MESSAGE", "Data berhasil disimpan."));
        assertEquals(1, home.ongoingFragment.getItemCount());
        Intent upload = shadowOf(main).getNextStartedService();
        assertEquals(SyncService.class.getName(), upload.getComponent().getClassName());
        assertEquals(2, upload.getIntExtra("EXTRA_NEXT_ACTION", 0));
    }

    @Test
    public void searchKeepsTheMatchAndAScanOpensIt() {
        FDeliverList list = openDeliveries(2).ongoingFragment;
        // The query leaves a single matching row out of the two.
        new DeliverListSearchQueryListener(list).onQueryTextChange("Maya");
        assertEquals(1, list.getItemCount());

        Intent scan = new Intent().putExtra("SCAN_RESULT", "R101");
        // Scanning R101 in the list opens D1's detail instead of adding a delivery.
        list.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("D1", detail.getStringArrayExtra("BOOKING_ID_KEY")[0]);
    }

    @Test
    public void aLongPressSelectsRowsThatOpenInOneDetail() {
        View page = openDeliveries(2).ongoingFragment.getView();
        RecyclerView rows = page.findViewById(R.id.rvDeliverList);
        // The long press starts selection with the first row. Once the looper has run, a plain
        // click adds the second row, and btnProcess opens one detail carrying both booking ids.
        rows.getChildAt(0).performLongClick();
        DriverSession.idle();
        rows.getChildAt(1).performClick();
        page.findViewById(R.id.btnProcess).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(2, detail.getStringArrayExtra("BOOKING_ID_KEY").length);
    }

    @Test
    public void summaryCountsOutcomesAndSumsTheCod() {
        openDeliveries(2);
        // D1 stays ongoing and D2 gets the DLV_NOBODY outcome before the sheet counts.
        finish("D2", "DLV_NOBODY");
        DeliveryListCounterFragment sheet = DeliveryListCounterFragment.newInstance();
        sheet.show(main.getSupportFragmentManager(), "sheet");
        DriverSession.idle();
        List<DeliverItem> rows = sheet.buildCounterItems();
        // Traced from the rows: row 0 counts 2 bookings and row 2 counts 1, both with a COD sum of
        // 150000. Row 1 counts none and row 3 counts 1. The 0 is the allowed delta for comparing
        // doubles.
        assertEquals(2, rows.get(0).quantity);
        assertEquals(150000, rows.get(0).cod, 0);
        assertEquals(0, rows.get(1).quantity);
        assertEquals(1, rows.get(2).quantity);
        assertEquals(150000, rows.get(2).cod, 0);
        assertEquals(1, rows.get(3).quantity);
    }

    @Test
    public void syncUploadsAFinishedDeliveryAndMarksItSynced() {
        openDeliveries(2);
        finish("D1", "DLV_OK");
        // Runs with EXTRA_NEXT_ACTION 3, the same action the failure test uses.
        sync(new Intent().putExtra("EXTRA_NEXT_ACTION", 3));
        assertTrue(DriverSession.waitFor(
                () -> server.delivery("D1").get("success_code").getAsString().equals("DLV_OK") ? true : null));
        // Once the backend holds DLV_OK for D1, the local store must report no unsynced deliveries
        // left.
        assertTrue(DriverSession.waitFor(() -> ControllerRealm.getInstance().getUnsyncedDeliveries().isEmpty() ? true : null));
    }

    @Test
    public void syncReportsAFailureAndKeepsTheDeliveryWhenTheServerIsUnreachable() {
        openDeliveries(2);
        finish("D1", "DLV_OK");
        // A one-element array lets the anonymous receiver write the status, because a captured
        // local variable must be effectively final.
        int[] status = {-1};
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status[0] = intent.getIntExtra("EXTRA_SERVICE_SYNC_STATUS", -1);
            }
        }, new IntentFilter(SyncService.class.getName()));
        // Stopped before syncing, so the upload cannot reach the backend. The service should
        // broadcast status 3 and leave D1 unsynced.
        server.stop();
        sync(new Intent().putExtra("EXTRA_NEXT_ACTION", 3));
        assertTrue(DriverSession.waitFor(() -> status[0] == 3 ? true : null));
        assertEquals(1, ControllerRealm.getInstance().getUnsyncedDeliveries().size());
    }

    @Test
    public void codDeliveryWaitsWhileThePaymentSdkIsNotActivated() throws Exception {
        openDeliveries(2);
        finish("D2", "DLV_OK");
        // paid through the SDK's page: its status is checked before the upload
        ControllerRealm.getInstance().saveBrivivanPayment(new String[]{"D2"}, new JSONObject().put("statusCode", 200));
        // An intent without EXTRA_NEXT_ACTION; the payment check still runs during this sync.
        sync(new Intent());
        DriverSession.idle();
        // D2's success_code on the backend stays empty and the local store still holds it as
        // unsynced, so the upload did not go through.
        assertEquals("", server.delivery("D2").get("success_code").getAsString());
        assertEquals(1, ControllerRealm.getInstance().getUnsyncedDeliveries().size());
    }
}
