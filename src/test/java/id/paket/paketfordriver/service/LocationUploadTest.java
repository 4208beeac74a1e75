/*
 * Checks background location uploads from fix to Firebase. @Before starts the local backend, wipes
 * Realm and the Firebase tree, grants location permissions, enables GPS and signs in to the main
 * screen, which registers for location updates. deliverToService simulates a GPS fix, finds the
 * resulting LocationUpdateService intent and runs onHandleIntent on it on the test thread. read()
 * fetches a Firebase path once and idles so its listener fires before returning. The tests check a
 * fix written under the driver's node and history, and a fix stored offline in Realm that is
 * uploaded later together with the alarm's fix.
 */
package id.paket.paketfordriver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.controller.ControllerRealm;
import app.util.LocationHolder;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.handler.AlarmManagerBroadcastReceiver;
import io.realm.Realm;

/** Background fixes go to the driver's Firebase node, or are kept offline and uploaded later (with the alarm's fix). */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {
    /**
     * The driver's Firebase node for the signed-in session; the same three segments are used under
     * driver_history.
     */
    private static final String DRIVER = "driver/3/9/17";
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = DriverSession.startBackend();
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // Setting the root to null empties the database so history counts start at zero.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        shadowOf(app).grantPermissions(LocationHolder.permissions);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DriverSession.signInToMain(); // the pickup list's reload starts tracking for background_location
        // Idling lets the reload finish and location tracking register before a test simulates a
        // fix.
        DriverSession.idle();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a GPS-provider fix with the time set to now rather than left at 0.
     */
    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static Object read(String path) {
        // A one-element array lets the anonymous listener store the value; it stays null if the
        // path has no data, if onCancelled fires or if the listener never runs.
        Object[] value = {null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value listener only fires once the looper is idled, so the value must be read
        // after this.
        DriverSession.idle();
        return value[0];
    }

    /** The fused-location fix reaches LocationUpdateService as the PendingIntent AcMain registered. */
    private void deliverToService(Location location) {
        shadowOf(gps).simulateLocation(location);
        DriverSession.idle();
        Intent intent;
        // Takes started-service intents off the shadow's queue until one is for
        // LocationUpdateService; other services are discarded, and null means none was started.
        do intent = shadowOf(app).getNextStartedService();
        while (intent != null && !LocationUpdateService.class.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("no fix reached LocationUpdateService", intent);
        // onHandleIntent is called directly on a created service, so the work runs on the test
        // thread instead of the IntentService worker.
        Robolectric.buildIntentService(LocationUpdateService.class, intent).create().get().onHandleIntent(intent);
        DriverSession.idle();
    }

    @Test
    public void trackedFixIsWrittenUnderTheDriversNode() {

        deliverToService(fix(-6.25, 106.81));

        // A delta of 0 means the coordinates must be stored exactly.
        assertEquals(-6.25, (Double) read(DRIVER + "/lat"), 0);
        assertEquals(106.81, (Double) read(DRIVER + "/lon"), 0);
        // One fix gives exactly one history entry.
        assertEquals(1, ((Map<?, ?>) read("driver_history/3/9/17")).size());
    }

    @Test
    public void offlineFixIsStoredAndUploadedWithTheAlarmFix() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Removing the active network makes the service see the device as offline; the old network
        // info is kept to restore later.
        shadowOf(cm).setActiveNetworkInfo(null);

        deliverToService(fix(-6.26, 106.82));
        // The offline fix is kept in Realm and nothing reaches the history node.
        assertEquals(1, ControllerRealm.getInstance().getLocations().size());
        assertEquals(null, read("driver_history/3/9/17"));

        // back online: the one-shot alarm takes a GPS fix and sends it, with the stored one
        shadowOf(cm).setActiveNetworkInfo(online);
        // Scheduling only registers the alarm, so the test pulls the saved intent out of its
        // PendingIntent and calls onReceive itself.
        new AlarmManagerBroadcastReceiver().scheduleAlarm(app);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmManagerBroadcastReceiver().onReceive(app, alarm);
        // The receiver asks for a fresh fix, and this simulated fix answers it.
        shadowOf(gps).simulateLocation(fix(-6.27, 106.83));
        DriverSession.idle();

        assertEquals(-6.27, (Double) read(DRIVER + "/lat"), 0);
        Map<?, ?> history = (Map<?, ?>) read("driver_history/3/9/17");
        assertNotNull(history);
        // Two history entries are expected: the stored offline fix at -6.26 and the alarm's fix at
        // -6.27, which also became the driver's current lat.
        assertEquals(2, history.size());
        assertTrue(history.toString(), history.toString().contains("lat=-6.26"));
    }
}
