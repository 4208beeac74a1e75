package id.paket.paketfordriver.gcm;

import android.content.Intent;

import d.e.a.a.h.b_2;

public class MyInstanceIDListenerService extends b_2 {

    @Override
    public void a() {
        // Fetch an updated registration token
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
