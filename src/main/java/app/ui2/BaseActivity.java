/*
 * Base activity that tracks whether the app is in the background, using static flags shared by all
 * its subclasses, and dismisses snackbars on pause and on the next touch down. onStart calls
 * enterForeground and onStop calls enterBackground. windowFocused, set by the latest focus
 * callback of any subclass, is checked by enterBackground, so a stop while a window of the app has
 * focus does not mark the app as in the background. onCreate stores MyApp, and onResume registers
 * the activity with it as the current one.
 */
package app.ui2;

import android.os.Bundle;
import android.view.MotionEvent;

import app.preference.PreferenceHelper;
import app.util.AppUtils;
import app.util.DebugLog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

import id.paket.paketfordriver.appclass.MyApp;

public class BaseActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    public static boolean inBackground;
    public static boolean windowFocused;
    public static boolean focusPending;
    public MyApp app;

    public void enterBackground() {
        AppUtils.logDebug("BaseActivity", "ONStop");
        if (!windowFocused) {
            inBackground = true;
            DebugLog.write(4, "[Base Activity] App is Going to Background.");
        }
    }

    public final void enterForeground() {
        AppUtils.logDebug("BaseActivity", "OnStart");
        if (inBackground) {
            inBackground = false;
            DebugLog.write(4, "[Base Activity] App is Going to Foreground.");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        AppUtils.logDebug("BaseActivity", connectionResult.getErrorMessage());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the touch, so that tap only dismisses the pending snackbar and
        // reaches no view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && AppUtils.dismissNextSnackbar()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logDebug("BaseActivity",
                "Google Toke ID: " + PreferenceHelper.instance.getString2("google_token_id", ""));
        // app is set only here and onResume relies on it. The cast expects the application class
        // to be MyApp.
        app = (MyApp) getApplicationContext();
    }

    @Override
    public void onPause() {
        AppUtils.dismissAllSnackbars();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        app.setCurrentActivity(this);
    }

    @Override
    public void onStart() {
        enterForeground();
        super.onStart();
    }

    @Override
    public void onStop() {
        enterBackground();
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
        AppUtils.logDebug("BaseActivity", "window focus " + windowFocused);
        // A pending flag turns one focus loss into kept focus, so a following enterBackground does
        // not mark the app as in the background. Clearing the flag limits this to a single loss.
        if (focusPending && !hasFocus) {
            focusPending = false;
            windowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

}
