/*
 * Starts the backend, launches the activity the manifest names as launcher, and prints that
 * activity's class and the texts visible on it, walking the view tree from the window's decor
 * view. The backend is stopped in finally so a failed launch does not leave it running.
 */
package id.paket.paketfordriver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The README's start command (not a test: no Test suffix, so `mvn test` skips it): starts the
 * backend stand-in, then MyApp and the manifest's launcher activity under Robolectric, and prints
 * the activity shown and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendServer server = DriverSession.startBackend();
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class is resolved from the launch intent's component name, so a change of
            // launcher in the manifest needs no change here.
            Activity shown = Robolectric.buildActivity(
                    DriverSession.screen(launch.getComponent().getClassName()), launch).setup().get();
            // Lets work the launched screen posted on startup finish before the texts are read.
            DriverSession.idle();
            System.out.println("Activity: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Prints depth-first in child order; an invisible view ends the walk for its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Falls back to the hint, so an empty input field still prints what it asks for; a
            // view with neither prints nothing.
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) System.out.println("  " + s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
