/*
 * Shows the simple pickup sheet over a search-region activity that serves only as its host, then
 * drives its package stepper, cash field and note, and checks the proof-form intent it starts. The
 * backend starts signed-in before each test and stops after it. Activities started by sign-in are
 * drained first, so the next started activity read is the sheet's own.
 */
package id.paket.paketfordriver.ui.pickup.simplepickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.searchRegion.view.AcSearchRegion;

/** The simple pickup sheet steps the package count within the pickup's minimum, takes cash and a note, and opens the proof form. */
@RunWith(RobolectricTestRunner.class)
public class DSimpleDetailPickupTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = DriverSession.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void stepperCashAndNoteGoToTheProofForm() {
        // Any AppCompatActivity would do; this one only supplies the fragment manager for the
        // sheet and the queue of started activities.
        AppCompatActivity host = Robolectric.buildActivity(AcSearchRegion.class).setup().get();
        while (shadowOf(host).getNextStartedActivity() != null) ; // what sign-in started
        DSimpleDetailPickup sheet = DSimpleDetailPickup.newInstance(2, "P1");
        sheet.show(host.getSupportFragmentManager(), "simple");
        // show() commits a transaction, so the sheet's views are read only after this returns.
        DriverSession.idle();

        // P1: at least 1 package, no maximum, paid in cash
        assertEquals("1", sheet.edtPackageCount.getText().toString());
        // At the minimum of 1 the minus button is disabled, and the click below leaves the count
        // at 1.
        assertFalse(sheet.packageCountSubstract.isEnabled());
        sheet.packageCountSubstract.performClick();
        assertEquals("1", sheet.edtPackageCount.getText().toString());
        sheet.packageCountAdd.performClick();
        sheet.packageCountAdd.performClick();
        // Two presses from 1 give 3, with no maximum to stop them.
        assertEquals("3", sheet.edtPackageCount.getText().toString());
        assertEquals(View.VISIBLE, sheet.llParentCashPackageCountChangerDialog.getVisibility());

        // The label is found as the first child of the stepper's parent, so a layout change that
        // moves it breaks this check.
        assertEquals(sheet.getString(R.string.lbl_poh_package_count),
                ((TextView) ((ViewGroup) sheet.packageCountSubstract.getParent()).getChildAt(0)).getText().toString());
        sheet.edtMoneyReceivedPackageCountChangerDialog.setText("1250000");
        // The field reformats as it is typed, with dots for thousands; the extra sent on continue
        // is the plain 1250000.
        assertEquals("1.250.000", sheet.edtMoneyReceivedPackageCountChangerDialog.getText().toString());
        sheet.edtNoteSimplePickup.setText("Mudah pecah");
        sheet.onClickLanjut();

        Intent pop = shadowOf(host).getNextStartedActivity();
        assertEquals(AcPop.class.getName(), pop.getComponent().getClassName());
        assertEquals("P1", pop.getStringExtra("EXTRA_PICKUP_ID"));
        assertEquals("3", pop.getStringExtra("EXTRA_PACKAGE_COUNT"));
        assertEquals("1250000", pop.getStringExtra("EXTRA_MONEY_RECEIVED"));
        assertEquals("Mudah pecah", pop.getStringExtra("EXTRA_SIMPLE_PICKUP_NOTE"));
        // The -1 default makes a missing status extra fail instead of matching.
        assertEquals(3L, pop.getLongExtra("EXTRA_VENDOR_STATUS_ID", -1));
    }
}
