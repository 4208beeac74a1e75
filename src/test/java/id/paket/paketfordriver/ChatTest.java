/*
 * Signs in, opens chat from the drawer, sends a message, and checks in the Firebase database that
 * it was stored under the driver's thread with an unread count of one. A reply is then pushed
 * directly into the same thread, and the test checks that it shows in the chat list and that its
 * status is changed to 2. Reads go through a one-shot listener and poll until the snapshot
 * arrives, since the database answers asynchronously.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;
import app.util.LocationHolder;
import org.robolectric.RuntimeEnvironment;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.view.ChatFragment;
import backend.BackendServer;
import id.paket.paketfordriver.pojo.PojoMessage;

/** Chat with the dispatcher over the Firebase database stand-in, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // a fresh install: the io.realm stand-in's store outlives the test's application
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
        // Grants up front the location permissions the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
        server = DriverSession.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Unlike a single idle, waitFor polls until the listener has stored a snapshot, so a late
     * callback is still caught.
     */
    private static DataSnapshot read(DatabaseReference ref) {
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value.set(snapshot); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        return DriverSession.waitFor(value::get);
    }

    /**
     * Matches on the message text only, in the fragment's own list, not on the rendered rows.
     */
    private static boolean shows(ChatFragment chat, String text) {
        for (PojoMessage m : chat.getMessages()) if (text.equals(m.value)) return true;
        return false;
    }

    @Test
    public void sentMessageIsStoredAndDispatcherReplyAppears() {
        Activity main = DriverSession.signInToMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first page is shown
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.chat, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ChatFragment chat = (ChatFragment) ((AppCompatActivity) main)
                .getSupportFragmentManager().findFragmentByTag("3");
        assertNotNull("chat page not shown", chat);

        ((EditText) main.findViewById(R.id.txtChatMessage)).setText("Paket sudah di jalan");
        main.findViewById(R.id.btnSendMessage).performClick();
        // Runs the send, including the database write and the clearing of the input field.
        DriverSession.idle();

        // seed driver 17 of vendor 3, location 9
        DatabaseReference thread = FirebaseDatabase.getInstance().getReference("chat")
                .child("driver").child("3").child("9").child("17");
        DataSnapshot stored = read(thread);
        // One message sent, so unread counts exactly one.
        assertEquals(1L, ((Number) stored.child("unread").getValue()).longValue());
        assertEquals(1L, stored.child("message").getChildrenCount());
        assertEquals(true, shows(chat, "Paket sudah di jalan"));
        // The fragment's first message key is the database key of the sent message.
        DataSnapshot sent = stored.child("message").child(chat.getMessageKeys().get(0));
        assertEquals("Paket sudah di jalan", sent.child("value").getValue());
        // fromId is the signed-in driver's id, 17 in this data.
        assertEquals("17", sent.child("fromId").getValue());
        assertEquals("", ((EditText) main.findViewById(R.id.txtChatMessage)).getText().toString());

        // Fields of a dispatcher message; the timestamp is a second ahead of now, so later than
        // the driver's message.
        Map<String, Object> reply = new HashMap<>();
        reply.put("value", "Baik, terima kasih");
        reply.put("fromId", "5");
        reply.put("name", "Hub Jakarta Selatan");
        reply.put("status", 1);
        reply.put("timestamp", System.currentTimeMillis() + 1000);
        // push gives a fresh key, so the reply is added beside the sent message.
        DatabaseReference replyRef = thread.child("message").push();
        replyRef.setValue(reply);
        // The thread's listener delivers the reply to the open chat page.
        DriverSession.idle();
        assertEquals(true, shows(chat, "Baik, terima kasih"));
        RecyclerView list = main.findViewById(R.id.rvChatMessage);
        // The list now holds the sent message and the reply.
        assertEquals(2, list.getAdapter().getItemCount());
        // the dispatcher's message is marked read (status 2) once it reached the driver
        assertEquals(2L, ((Number) read(replyRef).child("status").getValue()).longValue());
    }
}
