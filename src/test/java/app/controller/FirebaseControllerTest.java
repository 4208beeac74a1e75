/*
 * Writes the driver's location and delivery progress through FirebaseController, reads both back
 * straight from the Firebase database, then writes an interval value and checks that
 * fetchIntervalData returns it. A write or read finishes only when the main looper is idled, so
 * every step is followed by an idle before its result is checked. The vendor, vendor-location and
 * user ids stored in preferences become the path segments of driver/3/9/99.
 */
package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.preference.PreferenceHelper;
import id.paket.paketfordriver.pojo.PojoLocation;

/** The driver's position, progress and location interval in the Firebase database (stand-in). */
@RunWith(RobolectricTestRunner.class)
public class FirebaseControllerTest {
    /**
     * Registers a one-shot listener and runs the main looper so its callback fires, then returns
     * the snapshot, or null if no callback came.
     */
    private static DataSnapshot read(DatabaseReference ref) {
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        ref.addListenerForSingleValueEvent(listener(value));
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    /**
     * Keeps each snapshot in the holder; a cancelled read is ignored and leaves the holder null.
     */
    private static ValueEventListener listener(AtomicReference<DataSnapshot> value) {
        return new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value.set(snapshot); }
            @Override public void onCancelled(DatabaseError error) { }
        };
    }

    @Test
    public void locationAndProgressGoUnderTheDriverAndTheServersIntervalIsReadBack() {
        // as sign-in stores them; a driver of its own, as the database outlives the test
        PreferenceHelper.INSTANCE.putString("user_Id", "99");
        PreferenceHelper.INSTANCE.putString("SHARED_VENDOR_ID", "3");
        PreferenceHelper.INSTANCE.putString("SHARED_VENDOR_LOCATION_ID", "9");
        FirebaseController firebase = FirebaseController.INSTANCE;
        PojoLocation location = new PojoLocation();
        location.lat = -6.24;
        location.lon = 106.8;
        // Array slots, because the completion lambdas cannot assign captured locals; each stays
        // false until its callback reports success.
        boolean[] done = {false, false};

        firebase.saveLocation(location, task -> done[0] = task.isSuccessful());
        firebase.updateProgress(5, 2, task -> done[1] = task.isSuccessful());
        shadowOf(Looper.getMainLooper()).idle();

        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        DataSnapshot driver = read(root.child("driver/3/9/99"));
        assertTrue(done[0] && done[1]);
        // Cast through Number because the stored coordinate may come back as Long or Double.
        assertEquals(-6.24, ((Number) driver.child("lat").getValue()).doubleValue(), 0);
        // The counts come back as strings, so updateProgress stores them as text.
        assertEquals("5", driver.child("total").getValue());
        assertEquals("2", driver.child("completed").getValue());
        DataSnapshot history = read(root.child("driver_history/3/9/99"));
        assertEquals(1, history.getChildrenCount());

        // Written directly to the database, not through the controller, so the fetch reads a known
        // value: 120 comes back as Long 120.
        root.child("driver/3/9/99/interval").setValue(120);
        AtomicReference<DataSnapshot> fetched = new AtomicReference<>();
        firebase.fetchIntervalData(listener(fetched));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(120), fetched.get().child("interval").getValue(Long.class));
    }
}
