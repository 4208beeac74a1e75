/*
 * Service connection for Custom Tabs: once the service is bound it asks the browser to warm up,
 * and a disconnect is ignored.
 */
package app.util;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/** Warms up the Custom Tabs browser once its service is bound. */
public class CustomTabFallbackCallback extends CustomTabsServiceConnection {
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Warmup takes a flags value; 0 passes none.
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
