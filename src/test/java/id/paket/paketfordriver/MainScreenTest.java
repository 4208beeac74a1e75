/*
 * Tests the main screen after a real sign-in against a local BackendServer, which each test starts
 * and the @After method stops. The screen is driven through its drawer, back key, dialogs and a
 * connectivity broadcast. Effects are read from the started-activity and started-service queues,
 * the dialog shadow and stored preferences. Update prompts use a seed copy edited to advertise a
 * newer version. Sync and location tests decode started services into "ShortName extra" strings,
 * draining the queue as they go.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.preference.PreferenceHelper;
import backend.BackendServer;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.findPickup.view.AcFind;
import id.paket.paketfordriver.ui.login.view.AcSignIn;
import id.paket.paketfordriver.ui.main.view.AcMain;
import id.paket.paketfordriver.ui.pickup.main.view.fragment.FPickupListMain;

/** The main screen after sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;

    @After
    public void stop() {
        // The null check covers a test that failed before any backend was started.
        if (server != null) server.stop();
    }

    /**
     * Starts the default backend and signs in, returning the AcMain instance that sign-in leads
     * to.
     */
    private Activity main() throws Exception {
        server = DriverSession.startBackend();
        return DriverSession.signInToMain();
    }

    /** Started services' class names with their EXTRA_NEXT_ACTION, e.g. "SyncService 2". */
    private static List<String> startedServices() {
        // Each getNextStartedService call removes the intent it returns, so the loop empties the
        // queue. A second call sees only services started after the first.
        List<String> all = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            all.add(i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getIntExtra("EXTRA_NEXT_ACTION", 0));
        return all;
    }

    /** When the server has dropped the session, the next call signs the driver out with a message; then sign-in again. */
    @Test
    public void droppedSessionForcesLogout() throws Exception {
        Activity first = main();
        // Only the server forgets the session; the app still holds its cookie and finds out on its
        // next call.
        server.dropSessions(DriverSession.EMAIL);
        // A new AcMain makes that next call; waitFor polls until it starts an activity.
        Activity reopened = Robolectric.buildActivity(AcMain.class).setup().get();
        Intent back = DriverSession.waitFor(() -> shadowOf(reopened).getNextStartedActivity());
        assertEquals(AcSignIn.class.getName(), back.getComponent().getClassName());
        assertEquals(first.getString(R.string.session_expired_message), back.getStringExtra("EXTRA_MESSAGE"));
        // Logout must clear the stored cookie, or the next start would reuse the dropped session.
        assertEquals("", PreferenceHelper.instance.getString2("Cookie", ""));
        DriverSession.signInToMain(); // signing in again lands on AcMain, as the first sign-in did
    }

    /** Signs in against a server whose latest app version is 5 (ours is 1); the update prompt shown. */
    private AlertDialog updatePrompt() throws Exception {
        // The default seed is read as JSON so that one field can be changed without touching the
        // shared file.
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get(BackendServer.DEFAULT_SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("app").addProperty("latest_version", 5);
        // A temporary copy keeps the edited seed away from other tests; deleteOnExit removes it
        // when the JVM ends.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server = DriverSession.startBackend(file.getPath());
        DriverSession.signInToMain();
        // The prompt is the latest dialog shown during sign-in; the cast fails if some other
        // dialog type came last.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        return update;
    }

    /** A newer version on the server prompts an update; "Update" opens the store page. */
    @Test
    public void newerVersionPromptsUpdate() throws Exception {
        AlertDialog update = updatePrompt();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DriverSession.idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store URI is built from the running package name, so it holds for any application
        // id.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
    }

    /** "Later" on an unforced update silences that version on the next start. */
    @Test
    public void laterSilencesThisVersion() throws Exception {
        AlertDialog update = updatePrompt();
        // The negative button is "Later", which should record this version as skipped.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        DriverSession.idle();
        // A second start against the same server must not prompt again for the version already
        // declined.
        Robolectric.buildActivity(AcMain.class).setup();
        DriverSession.idle();
        // The test passes when the latest dialog is no AlertDialog, or one that is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The drawer header shows the driver, and its items only the pages the server's capabilities allow. */
    @Test
    public void drawerFollowsCapabilities() throws Exception {
        server = DriverSession.startBackend();
        // A second seed account is used whose capabilities allow pickups and deliveries but not
        // corporate pickups or handovers.
        Activity main = DriverSession.signInToMain("sari@example.test", "rahasia2");
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        assertEquals("sari@example.test", ((TextView) drawer.getHeaderView(0).findViewById(R.id.email)).getText().toString());
        assertEquals("Hub Jakarta Selatan", ((TextView) drawer.getHeaderView(0).findViewById(R.id.branch_name)).getText().toString());
        Menu menu = drawer.getMenu();
        assertTrue(menu.findItem(R.id.pickup).isVisible());
        assertTrue(menu.findItem(R.id.deliver).isVisible());
        // Hidden items are the capability-driven half; they stay in the menu but are not visible.
        assertFalse(menu.findItem(R.id.pickupCorporate).isVisible());
        assertFalse(menu.findItem(R.id.handover).isVisible());
    }

    /** The drawer switches pages, and Back from deliveries returns to pickups. */
    @Test
    public void backFromDeliveriesShowsPickups() throws Exception {
        AcMain main = (AcMain) main();
        // performIdentifierAction runs the same selection handler a tap on the drawer item would.
        main.navigationView.getMenu().performIdentifierAction(R.id.deliver, 0);
        DriverSession.idle();
        assertTrue(main.currentFragment instanceof FDeliverListMain);
        assertEquals(main.getString(R.string.title_deliver), main.toolbar.getTitle().toString());
        // From deliveries, Back must switch pages instead of closing the activity.
        main.onBackPressed();
        DriverSession.idle();
        assertFalse(main.isFinishing());
        assertTrue(main.currentFragment instanceof FPickupListMain);
    }

    /** "Pickup corporate" opens the corporate customer search. */
    @Test
    public void pickupCorporateOpensFind() throws Exception {
        Activity main = main();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.pickupCorporate, 0);
        // Corporate pickup opens a separate activity, not a page inside AcMain.
        assertEquals(AcFind.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Start-up and a regained connection both start the two sync services. */
    @Test
    public void startAndReconnectSync() throws Exception {
        main();
        List<String> started = startedServices();
        // The list is passed as the failure message so a failed run shows every service that was
        // started.
        assertTrue(started.toString(), started.contains("SyncService -83748") && started.contains("PickupSyncService -83748"));
        // A connectivity broadcast plays the role of the connection coming back.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first drain emptied the queue, so only the services started by the broadcast are
        // seen here.
        started = startedServices();
        assertTrue(started.toString(), started.contains("SyncService 2") && started.contains("PickupSyncService 2"));
    }

    /**
     * Once the pickup list's reload on opening brings the user with background_location,
     * location fixes are handed to LocationUpdateService, with no pull or push.
     */
    @Test
    public void backgroundLocationTracking() throws Exception {
        Activity main = main();
        // Draining here discards the start-up sync services, so only the fix's effects remain.
        startedServices();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.25);
        fix.setLongitude(106.8);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        DriverSession.idle();
        // An EXTRA_NEXT_ACTION of 0, or none, is what sets this start apart from a pull or push.
        assertTrue(startedServices().contains("LocationUpdateService 0"));
    }
}
