/*
 * Tests ChatRemoteModel under Robolectric with a stub presenter that records the value of each
 * message it is handed, in arrival order. Each test stores ids in PreferenceHelper, pushes
 * messages under the model's chat reference, then calls loadMessages. The first test checks that
 * stored and later messages arrive sorted by timestamp. The second checks that detachListener,
 * called before the main looper runs, stops all delivery. The main looper is idled after each
 * write and after loading so that database callbacks run before the next step.
 */
package app.chat.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.presenter.ChatPresenterApi;
import app.preference.PreferenceHelper;
import id.paket.paketfordriver.pojo.PojoMessage;

/** The chat model hands the messages under the driver's chat path to its listener, oldest first. */
@RunWith(RobolectricTestRunner.class)
public class ChatRemoteModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> received = new ArrayList<>();

    /**
     * Only onMessageAdded records anything; the other callbacks do nothing and checkInternet
     * always reports a connection.
     */
    private final ChatPresenterApi presenter = new ChatPresenterApi() {
        @Override public void onMessageAdded(String key, PojoMessage message) {
            // Null messages are skipped, so the list holds only real values.
            if (message != null) received.add(message.value);
        }
        @Override public void sendCurrentMessage() { }
        @Override public void onMessageChanged(String key, PojoMessage message) { }
        @Override public void signIn() { }
        @Override public void attachMessageListener() { }
        @Override public void detachListeners() { }
        @Override public boolean checkInternet() { return true; }
        @Override public void onNoMoreMessages() { }
    };

    /**
     * push() gives each message a fresh child key, so the timestamp field, not the write order, is
     * what the expected order relies on.
     */
    private static void write(DatabaseReference messages, String text, long timestamp) {
        Map<String, Object> message = new HashMap<>();
        message.put("value", text);
        message.put("fromId", "5");
        message.put("status", 1);
        message.put("timestamp", timestamp);
        messages.push().setValue(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenerReceivesTheMessagesInTimeOrder() {
        PreferenceHelper.INSTANCE.putString("user_Id", "99");
        PreferenceHelper.INSTANCE.putString("SHARED_VENDOR_ID", "3");
        PreferenceHelper.INSTANCE.putString("SHARED_VENDOR_LOCATION_ID", "9");
        // a driver of its own: the database outlives the test
        ChatRemoteModel model = new ChatRemoteModel();
        DatabaseReference messages = model.getChatRef().child("message");
        // Written out of time order: 2000 before 1000. Delivery in write order would put "kedua"
        // first and fail the assertion.
        write(messages, "kedua", 2000);
        write(messages, "pertama", 1000);

        model.loadMessages(presenter);
        shadowOf(Looper.getMainLooper()).idle();
        // Written after loading, so it can only arrive through a listener that is still attached.
        write(messages, "ketiga", 3000);

        assertEquals(Arrays.asList("pertama", "kedua", "ketiga"), received);
    }

    @Test
    public void aChatLeftBeforeTheFirstReadAnswersListensNoMore() {
        PreferenceHelper.INSTANCE.putString("user_Id", "98");
        ChatRemoteModel model = new ChatRemoteModel();
        DatabaseReference messages = model.getChatRef().child("message");
        write(messages, "pertama", 1000);

        model.loadMessages(presenter);
        model.detachListener(); // the chat screen closes before the read answers
        shadowOf(Looper.getMainLooper()).idle();
        write(messages, "kedua", 2000);

        // Neither the message stored before loading nor the one written after detaching reaches
        // the presenter.
        assertEquals(Arrays.asList(), received);
    }
}
