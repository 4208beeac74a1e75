/*
 * Drives the region search screen against a local backend signed in before each test. The first
 * search comes from the intent's keyword, later ones from the keyword field and search button. A
 * row tap finishes the activity with the chosen tariff code. The backend matches the whole keyword
 * as one substring of an area's joined name, district, subdistrict, province and zip, so "jawa
 * barat" needs both words side by side.
 */
package id.paket.paketfordriver.ui.searchRegion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;

/** A keyword lists the stand-in's matching areas and a tap returns the tariff code. */
@RunWith(RobolectricTestRunner.class)
public class FSearchRegionTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = DriverSession.startBackend();
        // Fails setup at once if sign-in returns nothing, so a later empty list is not mistaken
        // for a search result.
        assertNotNull(DriverSession.signIn(DriverSession.EMAIL, DriverSession.PASSWORD));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void keywordListsAreasAndTapReturnsTariffCode() {
        // both words reach the server: Jawa Barat only, not Jawa Timur too
        Intent intent = new Intent().putExtra("EXTRA_KEY_KEYWORD", "jawa barat");
        AcSearchRegion activity = Robolectric.buildActivity(AcSearchRegion.class, intent).setup().get();
        FSearchRegion f = (FSearchRegion) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);

        // Waits for the first answer, and only then checks its exact size, so a slow reply cannot
        // pass as an empty one.
        assertNotNull(DriverSession.waitFor(() -> f.adapter.getItemCount() > 0 ? Boolean.TRUE : null));
        // Exactly one area holds "jawa barat" as a phrase.
        assertEquals(1, f.adapter.getItemCount());

        // no match empties the list under the no-data text; a new search fills it again
        f.edtKeyword.setText("tidakada");
        f.btnSearch.performClick();
        // The no-data text becomes visible once the empty answer is shown, and only then is the
        // adapter checked for zero rows.
        assertNotNull(DriverSession.waitFor(() -> f.textViewNoData.getVisibility() == View.VISIBLE ? Boolean.TRUE : null));
        assertEquals(0, f.adapter.getItemCount());
        f.edtKeyword.setText("bandung");
        f.btnSearch.performClick();
        assertNotNull(DriverSession.waitFor(() -> f.adapter.getItemCount() > 0 ? Boolean.TRUE : null));
        // A layout pass is needed so the new first row has a view holder to click; without it
        // findViewHolderForAdapterPosition gives null.
        f.rvRegion.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        f.rvRegion.layout(0, 0, 480, 800);
        f.rvRegion.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The tap alone must finish the activity with RESULT_OK and the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("BDG01.00", result.getStringExtra("EXTRA_TARIFF_CODE"));
        // The detail joins four names of the area with " / ".
        assertEquals("Coblong / Bandung / Dago / Jawa Barat", result.getStringExtra("EXTRA_TARIFF_CODE_DETAIL"));
    }
}
