/*
 * Tests signing in and signing out through the launcher's screens against a local BackendServer
 * started and stopped around each test. Screens are named by class-name strings and resolved
 * through DriverSession.screen. Sign-in cases cover success, an empty email caught before any
 * request, and a password the server refuses. Sign-out goes through the drawer and a confirmation
 * dialog. The sync services it starts are then run by hand until the app returns to AcSignIn with
 * the cookie cleared.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Signing in, and signing out from the drawer, from the launcher's screens. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Activities are named by class-name strings and turned into classes by DriverSession.screen.
     */
    private static final String MAIN = "id.paket.paketfordriver.ui.main.view.AcMain";
    private static final String SIGN_IN = "id.paket.paketfordriver.ui.login.view.AcSignIn";
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = DriverSession.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInOpensMain() {
        // signIn returns the next activity the sign-in screen started, or null if it started none.
        Intent next = DriverSession.signIn(DriverSession.EMAIL, DriverSession.PASSWORD);
        assertNotNull(next);
        assertEquals(MAIN, next.getComponent().getClassName());
    }

    @Test
    public void emptyEmailShowsErrorAndSendsNothing() {
        Activity signIn = Robolectric.buildActivity(DriverSession.screen(SIGN_IN)).setup().get();
        EditText email = signIn.findViewById(R.id.txtEmailLogin);
        ((EditText) signIn.findViewById(R.id.txtPasswordLogin)).setText(DriverSession.PASSWORD);
        signIn.findViewById(R.id.btnSignIn).performClick();
        DriverSession.idle();
        // The empty field takes focus, showing the check stopped the sign-in before any request.
        assertTrue(email.hasFocus());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // No dialog at all means the progress dialog was never shown, so no request went out.
        assertNull(ShadowDialog.getLatestDialog()); // no request, so no progress
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        Activity signIn = Robolectric.buildActivity(DriverSession.screen(SIGN_IN)).setup().get();
        ((EditText) signIn.findViewById(R.id.txtEmailLogin)).setText(DriverSession.EMAIL);
        ((EditText) signIn.findViewById(R.id.txtPasswordLogin)).setText("salah");
        signIn.findViewById(R.id.btnSignIn).performClick();
        // the progress shown while the request runs goes once the refusal arrives
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog appears as soon as the button is pressed, before the server answers.
        assertTrue(progress instanceof android.app.ProgressDialog && progress.isShowing());
        // Polling ends when the dialog is hidden; the refusal must leave the driver on the sign-in
        // screen.
        assertNotNull(DriverSession.waitFor(() -> progress.isShowing() ? null : progress));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void signOutFromDrawerReturnsToSignIn() throws Exception {
        Activity main = DriverSession.signInToMain();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.signout, 0);
        DriverSession.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the confirmation's handler start the sync services.
        shadowOf(Looper.getMainLooper()).idle();
        // both sync services report back before the logout request is sent
        for (int i = 0; i < 2; i++) {
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Started intents whose EXTRA_NEXT_ACTION is not 1 are skipped; the loop ends at the
            // next one with 1, or at an empty queue.
            while (service != null && service.getIntExtra("EXTRA_NEXT_ACTION", 0) != 1) {
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull(service);
            @SuppressWarnings("unchecked")
            Class<? extends IntentService> type =
                    (Class<? extends IntentService>) Class.forName(service.getComponent().getClassName());
            // Robolectric does not run started IntentServices, so each is run synchronously here.
            Robolectric.buildIntentService(type, service).create().handleIntent();
        }
        // Only after both services have run does the app start the sign-in screen.
        Intent back = DriverSession.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertNotNull(back);
        assertEquals(SIGN_IN, back.getComponent().getClassName());
        // An empty cookie means the stored session is gone, so the next launch shows sign-in.
        assertEquals("", app.preference.PreferenceHelper.instance.getString2("Cookie", ""));
    }
}
