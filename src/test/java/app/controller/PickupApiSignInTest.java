/*
 * Signs in against the local backend and checks what a sign-in leaves behind: the session cookie,
 * the email and profile name in preferences, and only this driver's accepted pickups in Realm. A
 * second case types a wrong password into the sign-in screen and checks that the server's message
 * is shown in a snack popup while nothing is stored and no screen is started. Each test starts
 * from an empty Realm, cleared preferences and an empty snack queue, so a value seen here can only
 * come from the test itself.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.LocationHolder;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import io.realm.Realm;

/** Sign-in against the backend stand-in: AcSignIn's form → PickupApi.login → CookieRequest → ControllerRealm. */
@RunWith(RobolectricTestRunner.class)
public class PickupApiSignInTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Realm data outlives a single test, so pickups saved by an earlier sign-in would
        // otherwise pass or fail the lookups below.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        PreferenceHelper.INSTANCE.clear();
        // peekLast in the wrong-password case must find only the popup shown by this test.
        AppUtils.snackQueue.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        server = DriverSession.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Absent keys read as "", which is what the failed sign-in expects for every key.
     */
    private static String pref(String key) {
        return PreferenceHelper.INSTANCE.getString2(key, "");
    }

    @Test
    public void signInStoresTheSessionCookieAndTheDriversData() {
        Intent next = DriverSession.signIn(DriverSession.EMAIL, DriverSession.PASSWORD);

        assertNotNull(next);
        // The cookie's own value is the failure message, so a mismatch shows what was stored.
        assertTrue(pref("Cookie"), pref("Cookie").startsWith(BackendServer.SESSION_COOKIE + "="));
        assertEquals(DriverSession.EMAIL, pref("shared_email"));
        assertEquals("Budi", pref("profile_name"));
        assertNotNull(ControllerRealm.getInstance().getAcceptedRequestByPickupId("P1"));
        // P2 belongs to another driver in the backend data, so storing it would mean the response
        // was not filtered per driver.
        assertNull("another driver's pickup", ControllerRealm.getInstance().getAcceptedRequestByPickupId("P2"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        Activity signIn = Robolectric.buildActivity(
                DriverSession.screen("id.paket.paketfordriver.ui.login.view.AcSignIn")).setup().get();
        ((EditText) signIn.findViewById(R.id.txtEmailLogin)).setText(DriverSession.EMAIL);
        ((EditText) signIn.findViewById(R.id.txtPasswordLogin)).setText("salah");
        // The click starts the sign-in request, whose reply arrives later; the checks below poll
        // for it.
        signIn.findViewById(R.id.btnSignIn).performClick();

        // Polls until a popup is queued; each poll dispatches a pre-draw pass, the frame in which
        // a pending snack is actually shown.
        PopupWindow snack = DriverSession.waitFor(() -> {
            signIn.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw(); // the next frame shows it
            return AppUtils.snackQueue.peekLast();
        });
        assertNotNull("no message shown", snack);
        assertEquals("Email atau kata sandi salah",
                ((TextView) snack.getContentView().findViewById(R.id.txtMessage)).getText().toString());
        // A failed sign-in must neither open the next screen nor write the cookie, email or
        // pickups.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertEquals("", pref("Cookie"));
        assertEquals("", pref("shared_email"));
        assertNull(ControllerRealm.getInstance().getAcceptedRequestByPickupId("P1"));
    }
}
