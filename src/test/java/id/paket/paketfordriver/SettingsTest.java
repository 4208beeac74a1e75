/*
 * Tests the settings screen reached from the drawer and the screens it opens, with each test
 * starting from an emptied Realm store and a fresh sign-in. openSettings and follow take the
 * intent started for a result and build that screen themselves, since Robolectric does not start
 * it. Map picks travel back through receiveResult. Effects are checked on the server's driver
 * record, in preferences, in Firebase and in the rebuilt screens. Availability and tariff code are
 * saved when settings pauses; passwords go to the server only when the confirmation matches.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;
import app.util.LocationHolder;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.changepassword.view.ChangePasswordFragment;
import app.preference.PreferenceHelper;
import backend.BackendServer;

/** The settings screen opened from the drawer, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started before and stopped after every test.
     */
    private BackendServer server;
    /**
     * The AcMain that sign-in leads to, from whose drawer settings are opened.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        // a fresh install: the io.realm stand-in's store outlives the test's application
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // Location permissions are granted before sign-in so the location flow does not stop at a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        server = DriverSession.startBackend();
        main = DriverSession.signInToMain();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Opening settings starts it for a result; the test builds that intent into a live activity
     * and returns its controller, so it can be paused or destroyed later.
     */
    private ActivityController<? extends Activity> openSettings() {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                DriverSession.screen(settings.getComponent().getClassName()), settings).setup();
        DriverSession.idle();
        return c;
    }

    /** Starts the screen that a button of the given activity opened for a result. */
    private static Activity follow(Activity from, int button) {
        from.findViewById(button).performClick();
        Intent next = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity a = Robolectric.buildActivity(DriverSession.screen(next.getComponent().getClassName()), next)
                .setup().get();
        DriverSession.idle();
        return a;
    }

    /**
     * Reads one field of the signed-in driver's record on the server, as a string.
     */
    private static String driver(BackendServer server, String field) {
        return server.driver(DriverSession.EMAIL).get(field).getAsString();
    }

    @Test
    public void availabilityAndOriginTariffCodeAreSavedOnLeaving() {
        ActivityController<? extends Activity> c = openSettings();
        SwitchCompat online = c.get().findViewById(R.id.swOnline);
        assertTrue(online.isChecked());
        online.setChecked(false);
        ((EditText) c.get().findViewById(R.id.edtOriginTariffCodeSettings)).setText("JKT02.00");
        // Pausing is what saves; the server holds the new availability only after the request
        // completes.
        c.pause();
        // Availability is stored as the string "0" when the switch is off.
        assertNotNull(DriverSession.waitFor(() -> "0".equals(driver(server, "availability")) ? "" : null));
        assertEquals("JKT02.00", PreferenceHelper.INSTANCE.getString("tariffCodeOrigin", ""));

        // A second settings screen must read the saved values back, not the defaults.
        Activity again = openSettings().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.swOnline)).isChecked());
        assertEquals("JKT02.00", ((EditText) again.findViewById(R.id.edtOriginTariffCodeSettings)).getText().toString());
    }

    /** Picks the simulated GPS fix on the map screen, turned once, and hands the result back to settings. */
    private static void pickLocationOnTheMap(Activity settings) {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted again here, since the map screen needs it whatever earlier
        // setup did.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled or the simulated fix would not be delivered.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2615);
        fix.setLongitude(106.8106);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);

        settings.findViewById(R.id.btnFromMapSettings).performClick();
        Intent map = shadowOf(settings).getNextStartedActivityForResult().intent;
        // the driver turns the phone while the map is open
        Activity pick = Robolectric.buildActivity(DriverSession.screen(map.getComponent().getClassName()), map)
                .setup().recreate().get();
        DriverSession.idle();
        pick.findViewById(R.id.btnUseThisLocation).performClick();
        // The pick screen finishes with RESULT_OK when the location is used.
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The activities were built separately, so the result is delivered to settings by hand.
        shadowOf(settings).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    /** The driver's location as Firebase holds it, or null when nothing arrives. */
    private static DataSnapshot sentLocation() {
        // The listener fires on another callback, so an AtomicReference carries its snapshot to
        // the polling lambda.
        AtomicReference<DataSnapshot> sent = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("driver").child("3").child("9").child("17")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override public void onDataChange(DataSnapshot s) { sent.set(s); }
                    @Override public void onCancelled(DatabaseError e) { }
                });
        // waitFor polls the reference and yields null if no snapshot arrives in time.
        return DriverSession.waitFor(sent::get);
    }

    @Test
    public void locationPickedOnTheMapIsSent() {
        pickLocationOnTheMap(openSettings().get());
        DriverSession.idle();

        DataSnapshot sent = sentLocation();
        assertNotNull("location not sent", sent);
        // Coordinates come back as a Number and are compared with a tolerance of 1e-9.
        assertEquals(-6.2615, ((Number) sent.child("lat").getValue()).doubleValue(), 1e-9);
        assertEquals(106.8106, ((Number) sent.child("lon").getValue()).doubleValue(), 1e-9);
    }

    @Test
    public void leavingSettingsBeforeThePickedLocationIsSavedKeepsTheAppRunning() {
        ActivityController<? extends Activity> c = openSettings();
        pickLocationOnTheMap(c.get());
        // Settings is torn down straight after the result arrives; the location must still be sent
        // and nothing may crash.
        c.pause().stop().destroy();
        DriverSession.idle();
        assertNotNull("location not sent", sentLocation());
    }

    @Test
    public void changePasswordChecksTheConfirmationAndChangesItOnTheServer() {
        Activity change = follow(openSettings().get(), R.id.btnChangePasswordSettings);
        ((EditText) change.findViewById(R.id.edtOldPassword)).setText(DriverSession.PASSWORD);
        ((EditText) change.findViewById(R.id.edtNewPassword)).setText("baru12345");
        ((EditText) change.findViewById(R.id.edtNewPasswordConfirmation)).setText("baru1234");
        // A mismatched confirmation disables the button and puts an error on the confirmation
        // field.
        assertFalse(change.findViewById(R.id.btnChangePassword).isEnabled());
        assertNotNull(((TextInputLayout) change.findViewById(R.id.tilChangePasswordConfirm)).getError());
        ChangePasswordFragment form = (ChangePasswordFragment) ((AppCompatActivity) change)
                .getSupportFragmentManager().findFragmentById(R.id.frame_main);
        // Calling the presenter directly bypasses the disabled button; the server password must
        // stay the old one.
        form.presenter.changePassword();
        DriverSession.idle();
        assertEquals(DriverSession.PASSWORD, driver(server, "password"));
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.edtNewPasswordConfirmation)).setText("baru12345");
        Button submit = change.findViewById(R.id.btnChangePassword);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The screen finishes once the server accepts the change.
        assertNotNull(DriverSession.waitFor(() -> change.isFinishing() ? "" : null));
        assertEquals("baru12345", driver(server, "password"));
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The success message goes back to settings as the EXTRA_MESSAGE extra of the result.
        assertEquals(change.getString(R.string.change_password_success),
                shadowOf(change).getResultIntent().getStringExtra("EXTRA_MESSAGE"));
    }

    @Test
    public void wrongOldPasswordIsRefusedByTheServer() {
        Activity change = follow(openSettings().get(), R.id.btnChangePasswordSettings);
        ((EditText) change.findViewById(R.id.edtOldPassword)).setText("salah123");
        ((EditText) change.findViewById(R.id.edtNewPassword)).setText("baru12345");
        ((EditText) change.findViewById(R.id.edtNewPasswordConfirmation)).setText("baru12345");
        // All three fields are filled consistently, so only the server can refuse the wrong old
        // password.
        change.findViewById(R.id.btnChangePassword).performClick();
        DriverSession.idle();
        // A refused change keeps the screen open and leaves the password unchanged on the server.
        assertFalse(change.isFinishing());
        assertEquals(DriverSession.PASSWORD, driver(server, "password"));
    }

    @Test
    public void englishIsStoredAndTheScreenComesBackInEnglish() {
        ActivityController<? extends Activity> c = openSettings();
        // The screen starts in Indonesian before any language is chosen.
        assertEquals("Pengaturan", c.get().getTitle().toString());
        c.get().findViewById(R.id.rbEnglishSettings).performClick();
        DriverSession.idle();
        // The choice is stored under SHARED_DEFAULT_LANGUAGE, so later starts use it too.
        assertEquals("en", PreferenceHelper.INSTANCE.getString("SHARED_DEFAULT_LANGUAGE", ""));
        // Reading through the controller gets whichever activity is current, which must now show
        // the English title.
        assertEquals("Settings", c.get().getTitle().toString());
    }
}
