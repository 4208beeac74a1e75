/*
 * Tests the sign-in screen's start-up gates under Robolectric, each test building a fresh AcSignIn
 * or service and reading what it starts from the shadow queues. A stored email and cookie make the
 * screen start RegistrationIntentService, which the test runs by hand before AcMain is launched.
 * The forgot-password button should start a VIEW intent, and the push-token service should restart
 * registration. A refusal of every requested permission should show a dialog that cannot be
 * cancelled. Its positive button should open the app-details settings page.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.preference.PreferenceHelper;
import app.util.LocationHolder;
import backend.BackendServer;
import id.paket.paketfordriver.gcm.MyInstanceIDListenerService;
import id.paket.paketfordriver.gcm.RegistrationIntentService;
import id.paket.paketfordriver.ui.login.view.AcSignIn;
import id.paket.paketfordriver.ui.main.view.AcMain;

/** The sign-in screen's gates (the start-up migration: app.controller.ControllerRealmTest). */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** With permissions granted and a stored session, the push registration leads to AcMain. */
    @Test
    public void savedSessionSkipsSignIn() throws Exception {
        // startBackend returns a running server, so the finally block must stop it even when an
        // assertion fails.
        BackendServer server = DriverSession.startBackend();
        try {
            // The stored email and a cookie named by BackendServer.SESSION_COOKIE together stand
            // for an existing session, so no credentials are typed.
            PreferenceHelper.instance.putString("shared_email", DriverSession.EMAIL);
            PreferenceHelper.instance.putString("Cookie", BackendServer.SESSION_COOKIE + "=abc");
            Activity signIn = Robolectric.buildActivity(AcSignIn.class).setup().get();
            // With a session, the screen's first move is to start the registration service, not an
            // activity.
            Intent registration = shadowOf(signIn).getNextStartedService();
            assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
            // Nothing is started until registration finishes, so AcMain must not appear yet.
            assertEquals(null, shadowOf(signIn).getNextStartedActivity());

            // Robolectric only records started services, so the recorded intent is run here
            // synchronously through handleIntent.
            Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().handleIntent();
            // Idling the main looper runs whatever the service posted back, which is what starts
            // AcMain.
            shadowOf(Looper.getMainLooper()).idle();

            // The registration result is stored under "gcm_id"; an empty default means it was
            // never written.
            assertFalse(PreferenceHelper.instance.getString2("gcm_id", "").isEmpty());
            assertEquals(AcMain.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /** "Forgot password" opens the reset page in a browser (custom tab). */
    @Test
    public void forgotPasswordOpensTheResetPage() {
        // Granting the permissions the screen asks for keeps the permission flow out of this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        Activity signIn = Robolectric.buildActivity(AcSignIn.class).setup().get();
        signIn.findViewById(R.id.btnForgetPassword).performClick();
        Intent browser = shadowOf(signIn).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://driverapp.example/login/forgetPass", browser.getDataString());
    }

    /** A permission refused for good shows a dialog that cannot be cancelled and opens settings. */
    @Test
    public void refusedPermissionShowsTheGate() {
        Activity signIn = Robolectric.buildActivity(AcSignIn.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(signIn).getLastRequestedPermission();
        assertNotNull(request);
        // Every requested permission is answered as denied, in the same order and count as the
        // request.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        signIn.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The gate can only be left through its button, never by cancelling.
        assertFalse(shadowOf(gate).isCancelable());
        ((AlertDialog) gate).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click handler's work is posted, so the looper is drained before reading the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(signIn).getNextStartedActivity().getAction());
    }

    /** A refreshed push token restarts the registration. */
    @Test
    public void tokenRefreshRestartsRegistration() {
        MyInstanceIDListenerService service = Robolectric.buildService(MyInstanceIDListenerService.class).create().get();
        service.onTokenRefresh();
        // The service starts registration through the application context, so the application's
        // shadow holds the intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), next.getComponent().getClassName());
    }
}
