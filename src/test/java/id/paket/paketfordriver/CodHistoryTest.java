/*
 * Tests the COD history screen against a local BackendServer that serves a seed file rewritten for
 * each test. setUp copies the seed's first COD transaction into 12 more with distinct ids, codes
 * and creation times, writes the result to a temporary file and starts the backend from that file.
 * openHistory signs in, picks the drawer item and waits for rows. layout gives a list a fixed size
 * so that its rows exist as child views. One test checks page size, newest-first order and loading
 * the next page on scroll. The other opens a row's detail screen from the intent that was started
 * and checks its bookings.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The paged COD history from the drawer and a transaction's detail. */
@RunWith(RobolectricTestRunner.class)
public class CodHistoryTest {
    /**
     * The rewritten seed lives here and is deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;

    /** The seed plus 12 newer COD transactions of the seed driver: two pages of 10 and 4. */
    @Before
    public void start() throws Exception {
        JsonObject seed;
        try (FileReader in = new FileReader(BackendServer.DEFAULT_SEED)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray cod = seed.getAsJsonArray("cod_transactions");
        JsonObject first = cod.get(0).getAsJsonObject();
        // For i = 12 the copy gets cod_id P12 and code CODP12, and the zero-padded day 12 makes it
        // the latest created_on, so it should head a newest-first list.
        for (int i = 1; i <= 12; i++) {
            JsonObject t = first.deepCopy();
            t.addProperty("cod_id", "P" + i);
            t.addProperty("transaction_code", "CODP" + i);
            t.addProperty("created_on", String.format("2024-01-%02d 10:00:00", i));
            cod.add(t);
        }
        File file = tmp.newFile("seed.json");
        try (Writer out = new FileWriter(file)) {
            out.write(seed.toString());
        }
        // The backend is started from the rewritten file, not from DEFAULT_SEED, so it serves the
        // extra transactions.
        server = DriverSession.startBackend(file.getPath());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RecyclerView openHistory(Activity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first page is shown
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.codHistory, 0);
        // Simulated time is advanced again so the drawer action can replace the page and start its
        // first request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = main.findViewById(R.id.rvCodMain);
        assertNotNull("COD history page not shown", list);
        // The lambda yields the list only once the adapter has rows, and null until then. A null
        // result from waitFor fails the assertion.
        assertNotNull(DriverSession.waitFor(() -> list.getAdapter().getItemCount() > 0 ? list : null));
        return list;
    }

    private static void layout(RecyclerView list) {
        // a short screen: a few rows show at a time
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measuring alone does not place children. Without this layout pass getChildAt would
        // return no rows.
        list.layout(0, 0, 480, 300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyShowsFirstPageAndLoadsTheNextOnScroll() {
        RecyclerView list = openHistory(DriverSession.signInToMain());
        assertEquals(10, list.getAdapter().getItemCount());
        layout(list);
        // The top row is the transaction with the latest creation time, as set in setUp.
        assertEquals("CODP12", ((TextView) list.getChildAt(0).findViewById(R.id.txtTransactionCode)).getText());

        // down to the last row, staying there: the next page loads
        list.scrollBy(0, 100000);
        layout(list);
        // 14 = the first page's 10 plus a second page of 4.
        assertNotNull("page 2 not loaded",
                DriverSession.waitFor(() -> list.getAdapter().getItemCount() == 14 ? list : null));
    }

    @Test
    public void rowOpensTheTransactionDetailWithItsBookings() {
        Activity main = DriverSession.signInToMain();
        RecyclerView list = openHistory(main);
        layout(list);
        list.getChildAt(0).findViewById(R.id.parentRowMain).performClick();
        // The row click starts the detail activity; Robolectric's shadow records the intent
        // instead of launching it.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertNotNull(detail);

        // The detail screen is built from the same intent, so it receives the extras the row
        // passed.
        Activity screen = Robolectric.buildActivity(DriverSession.screen(detail.getComponent().getClassName()), detail)
                .setup().get();
        assertEquals("CODP12", ((TextView) screen.findViewById(R.id.txtTransactionCode)).getText().toString());
        RecyclerView bookings = screen.findViewById(R.id.rvCodDetail);
        assertNotNull("detail bookings not loaded",
                DriverSession.waitFor(() -> bookings.getAdapter().getItemCount() == 2 ? bookings : null));
        layout(bookings);
        assertEquals("R090", ((TextView) bookings.getChildAt(0).findViewById(R.id.txtReferenceCode)).getText().toString());
        assertEquals("R091", ((TextView) bookings.getChildAt(1).findViewById(R.id.txtReferenceCode)).getText().toString());
    }
}
