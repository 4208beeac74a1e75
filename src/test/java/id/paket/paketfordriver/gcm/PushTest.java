/*
 * Feeds push intents to MyGcmListenerService and token-refresh intents to
 * MyInstanceIDListenerService, and checks where each push ends up. A push goes to a
 * LocalBroadcastManager receiver for the page it names when one is registered. Otherwise it
 * becomes a notification whose PendingIntent opens AcMain, with extras that depend on the page.
 * push() builds the receive intent with a message and a JSON data string holding the page and
 * package_count. The @Before step resets the shared LocalBroadcastManager so only receivers
 * registered by the current test exist.
 */
package id.paket.paketfordriver.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.paket.paketfordriver.ui.main.view.AcMain;

/** A push reaches the screen it names, or becomes a notification; a token refresh re-registers. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Used both to reach system services and to read the activities and services its shadow
     * records as started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Screens of earlier tests in this JVM stay registered with the shared LocalBroadcastManager. */
    @Before
    public void noScreenOpen() throws Exception {
        // The singleton field is cleared by reflection, so the next getInstance call creates a
        // fresh manager with no receivers; if the field is renamed, setup throws and every test
        // fails.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static <T extends Service> void start(Class<T> service, Intent intent) {
        // The intent is delivered through create() and then onStartCommand with flags 0 and start
        // id 1, and the checks run right after this returns.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    private static Intent push(String page) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567890")
                .putExtra("message", "Paket baru")
                .putExtra("data", "{\"page\":\"" + page + "\",\"package_count\":\"2\"}");
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void deliveryPushReachesTheOpenDeliveryListWithoutNotification() {
        List<Intent> received = new ArrayList<>();
        // A receiver for "delivery_list" plays the open delivery-list screen.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("delivery_list"));

        start(MyGcmListenerService.class, push("delivery_list"));

        assertEquals(1, received.size());
        assertEquals("Ada tambahan paket yang harus di antar sebanyak 2 paket.",
                received.get(0).getStringExtra("EXTRA_DIALOG"));
        // Because a receiver took the push, no notification is posted.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void pushWithNoScreenOpenPostsNotificationThatOpensMain() {
        // No receiver is registered, so the push must become a notification.
        start(MyGcmListenerService.class, push("pickup_list"));

        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        // The notification shows the push's message extra as its text.
        assertEquals("Paket baru", shadowOf(n).getContentText().toString());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AcMain.class.getName(), opens.getComponent().getClassName());
    }

    /** A tapped notification opens its own push's page, not that of the notification it replaced. */
    @Test
    public void replacingNotificationOpensItsOwnPage() throws Exception {
        start(MyGcmListenerService.class, push("delivery_list"));
        start(MyGcmListenerService.class, push("chat"));
        // Only one notification exists after two pushes, so get(0) is the latest; its intent must
        // carry the chat page and none of the replaced delivery push's dialog.
        notifications().get(0).contentIntent.send();
        Intent opens = shadowOf(app).getNextStartedActivity();
        assertEquals("chat", opens.getStringExtra("EXTRA_OPEN_PAGE"));
        assertNull(opens.getStringExtra("EXTRA_DIALOG"));
        start(MyGcmListenerService.class, push("chat"));
        start(MyGcmListenerService.class, push("delivery_list"));
        notifications().get(0).contentIntent.send();
        opens = shadowOf(app).getNextStartedActivity();
        // The reverse order checks the other way round: a delivery_list notification opens main
        // with the dialog text and no page left over from the chat push.
        assertNull(opens.getStringExtra("EXTRA_OPEN_PAGE"));
        assertEquals("Ada tambahan paket yang harus di antar sebanyak 2 paket.", opens.getStringExtra("EXTRA_DIALOG"));
    }

    @Test
    public void tokenRefreshRestartsRegistration() {
        // A token-refresh intent must lead to RegistrationIntentService being started again.
        start(MyInstanceIDListenerService.class, new Intent("com.google.android.gms.iid.InstanceID"));

        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
