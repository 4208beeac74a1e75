/*
 * Checks that the application class is MyApp and that the manifest's launch intent points at
 * AcSignIn, then builds that activity and checks that the email field, password field and sign-in
 * button are present, with the button labelled from R.string.btn_sign_in. No backend is started,
 * because showing the form sends no request.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.IdResources;
import id.paket.paketfordriver.appclass.MyApp;
import id.paket.paketfordriver.ui.login.view.AcSignIn;

/** The program starts as a phone starts it: MyApp, then the manifest's launcher, which shows the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSignInForm() {
        Context app = RuntimeEnvironment.getApplication();
        // The application object is created from the manifest before the test runs, so this checks
        // the manifest's application entry.
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AcSignIn.class.getName(), launch.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(AcSignIn.class, launch).setup().get();
        // The ids come from IdResources and must name the same views as the R ids used by the
        // other tests.
        assertTrue(shown.findViewById(IdResources.txtEmailLogin) instanceof EditText);
        assertTrue(shown.findViewById(IdResources.txtPasswordLogin) instanceof EditText);
        assertEquals(shown.getString(R.string.btn_sign_in), ((Button) shown.findViewById(IdResources.btnSignIn)).getText().toString());
    }
}
