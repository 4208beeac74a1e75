/*
 * Runs the handover flow against a local BackendServer. It covers the handover home on page 10 of
 * AcMain with its ongoing and done tabs, and HandoverDetailActivity, where a driver's picked-up
 * packages are scanned or tapped. It also covers ProveOfHandoverActivity, where the proof is
 * named, signed, saved and later reopened read-only, and PickupSyncService, which uploads it. The
 * helpers build driver "18" with a given package count, open the detail screen after a fresh
 * sign-in, return a scan result to the screen that started the scanner, and read the latest
 * dialog's message. sign and editText fill in the signature pad and the name dialog.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.controller.ControllerRealm;
import app.util.LocationHolder;
import io.realm.Realm;
import app.handover.view.HandoverFragment;
import backend.BackendServer;
import id.paket.paketfordriver.handover.view.HandoverListFragment;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;
import id.paket.paketfordriver.service.PickupSyncService;
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity;
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity;
import id.paket.paketfordriver.ui.main.view.AcMain;

/** Handover home, handover detail and proof of handover (saved and reopened), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HandoverTest {
    /**
     * Stopped in tearDown; tests read the handover proofs and pickups it received.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DriverSession.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // Cleared before every test, so the service call in the sync tests actually runs.
        PickupSyncService.isSyncing = false;  // static: a sync an earlier test left running would block ours
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sari (driver 18, same location as the seed driver) has picked pickup P2 with package PKT003. */
    private static PojoPickupDriver sari(String packages) {
        // The packages string is the count the detail screen expects for this driver: with "2",
        // one good scan shows "1 / 2".
        PojoPickupDriver driver = new PojoPickupDriver();
        driver.setDriver_id("18");
        driver.setNama("Sari");
        driver.setPackages(packages);
        return driver;
    }

    private static HandoverDetailActivity openDetail(PojoPickupDriver driver) {
        // Signs in only to store a session; AcMain is not built. It fails if sign-in starts no
        // activity.
        if (DriverSession.signIn(DriverSession.EMAIL, DriverSession.PASSWORD) == null) throw new AssertionError("no session");
        Intent intent = new Intent().putExtra("EXTRA_PICKUP_DRIVER", driver);
        HandoverDetailActivity detail = Robolectric.buildActivity(HandoverDetailActivity.class, intent).setup().get();
        // Waits until the detail screen has loaded the driver's packages from the backend.
        DriverSession.waitFor(() -> detail.getAdapter().getItemCount() > 0 ? true : null);
        return detail;
    }

    private static void scan(Activity activity, String code) {
        // Answers the last activity started for result, which is the scanner, with the code under
        // SCAN_RESULT; a second scan only works if the screen started the scanner again.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the standard message view of whichever dialog was shown last.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void ongoingTabListsTheBackendDriversAndDoneTabListsSavedProofs() {
        AppCompatActivity main = (AppCompatActivity) DriverSession.signInToMain();
        // A saved proof for driver "99" gives the Done tab one row to list.
        ControllerRealm.getInstance().createPoh("99", new java.util.ArrayList<>(), "Andi", "<svg/>", "sign.jpg", "");
        // Both idles run a second of looper time, because the page swap is posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // page swaps are posted delayed
        ((AcMain) main).showPage(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HandoverFragment home = DriverSession.waitFor(
                () -> (HandoverFragment) main.getSupportFragmentManager().findFragmentByTag("10"));
        // Polls until the current tab has an adapter holding exactly one driver, the one the
        // backend returns.
        HandoverListFragment ongoing = DriverSession.waitFor(() -> {
            HandoverListFragment tab = (HandoverListFragment) home.getCurrentFragment();
            return tab != null && tab.getAdapter() != null && tab.getAdapter().getItemCount() == 1 ? tab : null;
        });
        assertEquals("Sari", ongoing.getAdapter().getPickupDriver(0).getNama());
        // The ongoing list is also stored in Realm, read back via getPickupDrivers(true).
        assertEquals("Sari", DriverSession.waitFor(() -> ControllerRealm.getInstance().getPickupDrivers(true).isEmpty()
                ? null : ControllerRealm.getInstance().getPickupDrivers(true).get(0).getNama()));

        // The Done tab is the second child fragment of the handover home.
        HandoverListFragment done = (HandoverListFragment) home.getChildFragmentManager().getFragments().get(1);
        assertEquals("Andi", done.getAdapter().getPoh(0).getSignatureName());
    }

    @Test
    public void scanChecksTheDriversPackageAndWarnsAboutUnknownOrMissingOnes() {
        HandoverDetailActivity detail = openDetail(sari("2"));
        // Opening the scanner from the menu records the scan request that scan answers.
        shadowOf(detail).clickMenuItem(R.id.menuScanDetailProcess);
        scan(detail, "PKT003");
        // One of two packages checked, so the counter reads "1 / 2".
        assertEquals(1, detail.getAdapter().countCheckedPackages());
        assertTrue(((TextView) detail.findViewById(R.id.tvPackageCountHandoverDetail)).getText().toString().startsWith("1 / 2"));

        scan(detail, "XYZ999");  // the scanner was reopened after the good scan
        // An unknown code is refused with a dialog naming it.
        assertEquals("Paket XYZ999 tidak ditemukan", latestDialogMessage());

        shadowOf(detail).clickMenuItem(R.id.menuOkDetailProcess);
        // Pressing OK with one package still unchecked warns instead of moving on.
        assertEquals("Ada 1 paket tidak di handover", latestDialogMessage());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the reopened proof really decodes its signature file
    public void signedProofIsSavedAndUploadedBySync() {
        // Stores the driver in Realm as the handover home would, so the saved proof has a driver
        // to refer to.
        ControllerRealm.getInstance().savePickupDrivers(java.util.Collections.singletonList(sari("1")));  // as the handover home lists it
        HandoverDetailActivity detail = openDetail(sari("1"));
        // validatePackage is called directly instead of going through the scanner.
        detail.validatePackage("PKT003");
        // With the only package checked, OK starts the proof screen, which is then built from that
        // intent; visible() gives the signature pad a real layout.
        shadowOf(detail).clickMenuItem(R.id.menuOkDetailProcess);
        Intent pohIntent = shadowOf(detail).getNextStartedActivity();
        ProveOfHandoverActivity poh = Robolectric.buildActivity(ProveOfHandoverActivity.class, pohIntent).setup().visible().get();

        // The name is entered through the edit-name dialog; editText digs its input field out of
        // the dialog's view tree.
        poh.findViewById(R.id.btnEditNamePOH).performClick();
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(nameDialog.getWindow().getDecorView()).setText("Andi");
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        sign(poh.findViewById(R.id.signaturePadPOH));
        // Saving stores the proof and starts AcMain with page "10" to open.
        shadowOf(poh).clickMenuItem(R.id.menuDonePOD);

        List<PojoPOH> saved = ControllerRealm.getInstance().getAllPoh();
        assertEquals("Andi", saved.get(0).getSignatureName());
        Intent back = shadowOf(poh).getNextStartedActivity();
        assertEquals("10", back.getStringExtra("EXTRA_OPEN_PAGE"));

        // Back on the handover home, the "Selesai" tab reopens the saved proof with its signature
        AcMain main = Robolectric.buildActivity(AcMain.class, back).setup().visible().get();
        // Idles inside the supplier, so each poll also gives the delayed page swap another second.
        HandoverFragment home = DriverSession.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // page swaps are posted delayed
            return (HandoverFragment) main.getSupportFragmentManager().findFragmentByTag("10");
        });
        ((com.google.android.material.tabs.TabLayout) home.getView().findViewById(R.id.tlHandOver)).getTabAt(1).select();
        // Runs the tab switch before the Done tab's list is read.
        shadowOf(Looper.getMainLooper()).idle();
        HandoverListFragment done = (HandoverListFragment) home.getCurrentFragment();
        androidx.recyclerview.widget.RecyclerView rows = done.getView().findViewById(R.id.rvHandoverList);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentRowHandover).performClick();
        Intent reopen = shadowOf(main).getNextStartedActivity();
        // Skips activities AcMain started by itself until the proof screen's intent turns up.
        while (reopen != null && !ProveOfHandoverActivity.class.getName().equals(reopen.getComponent().getClassName()))
            reopen = shadowOf(main).getNextStartedActivity();  // what the main screen started on its own
        ProveOfHandoverActivity reopened = Robolectric.buildActivity(ProveOfHandoverActivity.class, reopen).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Andi", ((TextView) reopened.findViewById(R.id.tvSignatureNamePOH)).getText().toString());
        // The reopened proof shows the saved name and a signature pad that is not empty, which
        // needs the decoded signature file.
        assertTrue(!((com.github.gcacace.signaturepad.views.SignaturePad) reopened.findViewById(R.id.signaturePadPOH)).isEmpty());

        Intent sync = new Intent().putExtra("EXTRA_NEXT_ACTION", 2);
        // onHandleIntent is called directly on the created service, with action 2 in
        // EXTRA_NEXT_ACTION.
        Robolectric.buildService(PickupSyncService.class, sync).create().get().onHandleIntent(sync);
        assertTrue(DriverSession.waitFor(() -> server.handoverProofs().size() == 1 ? true : null));
        // Waits for exactly one uploaded proof, then checks that the backend moved pickup P2 to
        // status "5".
        assertEquals("5", server.pickup("P2").get("status").getAsString());
    }

    @Test
    public void tappingChecksAPackageRescanSaysProcessedAndBackAsksFirst() {
        HandoverDetailActivity detail = openDetail(sari("1"));
        androidx.recyclerview.widget.RecyclerView rv = detail.findViewById(R.id.rvPackageHandoverDetail);
        // Tapping the row at adapter position 1 checks a package without scanning it.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parentPackageDetailRowHandoverDetail).performClick();
        assertEquals(1, detail.getAdapter().countCheckedPackages());

        detail.validatePackage("PKT003");
        // Validating the already-checked PKT003 again is refused with a dialog instead of being
        // counted twice.
        assertEquals("Paket PKT003 sudah pernah di proses", latestDialogMessage());

        detail.onBackPressed();
        // The first back press only opens a confirmation dialog and does not finish; confirming it
        // finishes the screen.
        assertTrue(!detail.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    /** A pickup without receipts is handed over as one made-up booking: counted by its number, never uploaded. */
    @Test
    public void madeUpBookingCountsItsPackagesReadOnlyAndIsLeftOutOfTheUpload() {
        // Stores the driver with package count "3", one more than the detail screen can check by
        // code.
        ControllerRealm.getInstance().savePickupDrivers(java.util.Collections.singletonList(sari("3")));
        HandoverDetailActivity detail = openDetail(sari("3"));
        // Checks the one real package, then appends a booking with no id whose reference code
        // carries the count of packages still without a receipt.
        detail.validatePackage("PKT003");
        PojoBookingId noReceipt = new PojoBookingId();
        noReceipt.setPickup_id("P2");
        noReceipt.setReferenceCode("2 Paket (Belum ada resi)");
        java.util.List<PojoBookingId> bookings = new java.util.ArrayList<>(java.util.Arrays.asList(detail.getBookingIds()));
        bookings.add(noReceipt);
        // Saves a proof for driver "18" with the real bookings plus the appended one.
        ControllerRealm.getInstance().createPoh("18", bookings, "Andi", "<svg/>", "sign.jpg", "");

        // Opening a saved proof through EXTRA_DATA_POH shows it read-only, so the edit-name button
        // is gone.
        Intent view = new Intent().putExtra("EXTRA_DATA_POH", ControllerRealm.getInstance().getAllPoh().get(0));
        ProveOfHandoverActivity poh = Robolectric.buildActivity(ProveOfHandoverActivity.class, view).setup().get();
        // The count "3" is the one checked package plus the 2 that lead the appended booking's
        // reference code.
        assertEquals("3", ((TextView) poh.findViewById(R.id.tvPackageCountPOH)).getText().toString());
        assertEquals(View.GONE, poh.findViewById(R.id.btnEditNamePOH).getVisibility());

        Intent sync = new Intent().putExtra("EXTRA_NEXT_ACTION", 2);
        Robolectric.buildService(PickupSyncService.class, sync).create().get().onHandleIntent(sync);
        // The upload must list only pickup P2 and package B3, with no DUMMY entry for the appended
        // booking.
        com.google.gson.JsonObject proof = DriverSession.waitFor(() -> server.handoverProofs().isEmpty() ? null : server.handoverProofs().get(0));
        assertEquals("[\"P2\"]", proof.get("pickup_id").toString());
        assertTrue(proof.get("packages").toString().contains("B3"));
        assertTrue(!proof.get("packages").toString().contains("DUMMY"));
    }

    /**
     * Depth-first search of the view tree; returns the first EditText found, or null if none
     * exists.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Dispatches one stroke to the pad: down, move and up 50 ms apart, from (10,10) through
     * (60,40) to (90,80).
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 90, 80, 0));
    }
}
