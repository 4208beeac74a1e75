/*
 * When the instance ID token is refreshed, starts RegistrationIntentService to fetch and store a
 * new registration token.
 */
package id.paket.paketfordriver.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Fetch an updated registration token
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
