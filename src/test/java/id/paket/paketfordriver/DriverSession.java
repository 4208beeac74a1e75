/*
 * Shared helpers that prepare each Robolectric test. startBackend must run first: it grants
 * permissions, empties Realm, resets two static singletons, starts a BackendServer and points
 * AppConfig's URLs at it. signIn and signInToMain then drive the sign-in screen's own form and
 * build the activity it starts. waitFor and idle run the paused main looper while real time
 * passes, so network replies and delayed posts get delivered.
 */
package id.paket.paketfordriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;
import java.util.function.Supplier;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.resources.AppConfig;
import app.util.LocationHolder;
import backend.BackendServer;
import io.realm.Realm;

/**
 * Shared test helper: starts the backend stand-in on 127.0.0.1, points AppConfig at it, and signs
 * a seed driver in through AcSignIn's own form (Robolectric, paused main looper). The screens are
 * loaded by name, so this helper builds while they are still held out.
 */
public final class DriverSession {
    /** Seed driver with every capability (stubs/backend/seed.json). */
    public static final String EMAIL = "budi@example.test";
    /**
     * Typed into the sign-in form together with EMAIL.
     */
    public static final String PASSWORD = "rahasia1";

    /**
     * Only static helpers; no instances.
     */
    private DriverSession() {
    }

    /**
     * Also grants the permissions the app asks for, as a driver who has allowed them, and empties
     * the in-memory Realm, which outlives each test's application.
     */
    public static BackendServer startBackend() throws IOException {
        // Uses the server's default seed, the one DeliveryDetailTest and HandoverTest build on.
        return startBackend(BackendServer.DEFAULT_SEED);
    }

    /** Starts the backend and signs the seed driver in; returns once sign-in has stored pickup P1. */
    public static BackendServer startSignedIn() throws IOException {
        // Fails with an AssertionError if sign-in starts no activity, or if no accepted pickup P1
        // reaches Realm within waitFor's 15 s.
        BackendServer server = startBackend();
        if (signIn(EMAIL, PASSWORD) == null) throw new AssertionError("sign-in did not open AcMain");
        if (waitFor(() -> app.controller.ControllerRealm.getInstance().getAcceptedRequestByPickupId("P1")) == null)
            throw new AssertionError("sign-in stored no pickup P1");
        return server;
    }

    public static BackendServer startBackend(String seed) throws IOException {
        // Granted on the shadow application, so screens that check LocationHolder.permissions find
        // them granted without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        Realm realm = Realm.getDefaultInstance();
        // Deletes every Realm object in one transaction; the instance is closed afterwards so no
        // open reference outlives setup.
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
        // PickupApi keeps the MyApp of the process it first ran in, and LocalBroadcastManager the
        // receivers of earlier tests' screens; each test is a new process.
        try {
            // Replaces PickupApi's static app field with this test's application.
            java.lang.reflect.Field field = app.controller.PickupApi.class.getDeclaredField("app");
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
            // Nulls LocalBroadcastManager's cached instance, so the next call builds a fresh one.
            field = LocalBroadcastManager.class.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails setup at once instead of leaving stale state
            // behind.
            throw new AssertionError(e);
        }
        // AppConfig's URLs are static and read at request time, so they are set right after the
        // server is up and before any sign-in.
        BackendServer server = BackendServer.start(seed, 0);
        AppConfig.API_BASE_URL = server.apiBaseUrl();
        AppConfig.TELEGRAM_API_URL = server.baseUrl();
        return server;
    }

    /** Types e-mail and password into AcSignIn and presses sign-in; the activity it starts, or null. */
    public static Intent signIn(String email, String password) {
        // The sign-in class is looked up by name through screen, which turns a missing class into
        // an AssertionError.
        Activity activity = Robolectric.buildActivity(
                screen("id.paket.paketfordriver.ui.login.view.AcSignIn")).setup().get();
        ((EditText) activity.findViewById(R.id.txtEmailLogin)).setText(email);
        ((EditText) activity.findViewById(R.id.txtPasswordLogin)).setText(password);
        // Returns the next started activity's intent, or null if the click starts nothing within
        // 15 s.
        activity.findViewById(R.id.btnSignIn).performClick();
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Signs the seed driver in and opens the AcMain that sign-in started. */
    public static Activity signInToMain() {
        return signInToMain(EMAIL, PASSWORD);
    }

    public static Activity signInToMain(String email, String password) {
        // Builds whatever class the sign-in intent names, with that intent, then idles for a
        // second so its first requests can answer.
        Intent main = signIn(email, password);
        if (main == null) throw new AssertionError("sign-in did not open AcMain");
        Activity activity = Robolectric.buildActivity(screen(main.getComponent().getClassName()), main)
                .setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> screen(String name) {
        try {
            // The unchecked cast is not verified here; a non-activity class only fails later when
            // Robolectric builds it.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /**
     * Runs the main looper (where Volley delivers), its clock keeping pace with real time so that
     * delayed posts run too, until the value is there; null after 15 s.
     */
    public static <T> T waitFor(Supplier<T> value) {
        // Each round advances the looper's clock 20 ms and then sleeps 20 ms, so the simulated
        // clock roughly keeps pace with real time; a post delayed 500 ms runs after about 25
        // rounds.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // A supplier returns null to mean "not yet"; any non-null value ends the wait and is
            // returned.
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports "not found" instead of waiting out the
                // rest of the 15 s.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Lets pending network answers and posted work run for up to a second. */
    public static void idle() {
        // The supplier only becomes non-null once a real second has passed, so this always runs
        // about 50 rounds and never returns early.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end ? Boolean.TRUE : null);
    }
}
