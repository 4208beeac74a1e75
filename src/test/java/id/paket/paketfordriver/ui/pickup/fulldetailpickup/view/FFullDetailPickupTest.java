/*
 * Drives the full pickup detail screen under Robolectric against a local backend that is started
 * signed-in before each test and stopped after it. The test opens pickup P1 and waits for the
 * refreshed package list. It marks one package by a row tap and one by a scan result; each opens
 * the tariff editor, whose result intent is fed back into the fragment by hand. It then picks an
 * outcome in the dialog and checks the extras of the proof-form intent. The order matters, because
 * the money extra and the count label sum only the packages priced so far.
 */
package id.paket.paketfordriver.ui.pickup.fulldetailpickup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.ui.deliver.detail.keterangan.DialogDeliveryKeterangan;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.tariffPlus.view.AcTarifPlus;
import id.paket.paketfordriver.ui.tariffPlus.view.FTarifPlus;

/** The full pickup detail checks packages by tap and by scan, takes an outcome and opens the proof form. */
@RunWith(RobolectricTestRunner.class)
public class FFullDetailPickupTest {
    /**
     * Set in signIn and released in stop; both run around every test, so no two tests share a
     * server.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = DriverSession.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The lambda yields null until the count label reads exactly expected, so a returned value
     * equal to expected means waitFor saw that text.
     */
    private static String total(FFullDetailPickup f, String expected) {
        return DriverSession.waitFor(() -> expected.equals(f.txtPackageCount.getText().toString()) ? expected : null);
    }

    /** Runs the tariff editor the detail started, waits for the price and saves it. */
    private static Intent priceIn(Intent editor, String code, String price) {
        // Checks the intent the fragment really started rather than building a fresh one, so a
        // wrong target or package code fails here.
        assertEquals(AcTarifPlus.class.getName(), editor.getComponent().getClassName());
        assertEquals(code, editor.getStringExtra("PAKET_CODE"));
        // Built from the fragment's own intent, so the editor gets the same extras the detail
        // sent.
        AcTarifPlus tariff = Robolectric.buildActivity(AcTarifPlus.class, editor).setup().get();
        FTarifPlus screen = (FTarifPlus) tariff.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        // The price appears only after a server answer, so Done must wait for it or the result
        // would not carry that price.
        assertNotNull(DriverSession.waitFor(() -> price.equals(screen.tvPrice.getText().toString()) ? Boolean.TRUE : null));
        shadowOf(tariff).clickMenuItem(R.id.menuDoneTariffPlus);
        // Robolectric does not route this result back to the starter, so the caller passes it to
        // onActivityResult itself.
        return shadowOf(tariff).getResultIntent();
    }

    @Test
    public void tapScanAndOutcomeCarryThePackagesIntoTheProofForm() {
        Intent intent = new Intent().putExtra("EXTRA_PICKUP_ID", "P1").putExtra("EXTRA_IS_DETAIL_EDITABLE", true)
                .putExtra("EXTRA_UPDATED_ON", "2024-01-02 07:00:00");
        // setup() takes the activity to resumed, so the fragment in frame_main exists and has sent
        // its refresh.
        AcFullDetailPickup activity = Robolectric.buildActivity(AcFullDetailPickup.class, intent).setup().get();
        FFullDetailPickup f = (FFullDetailPickup) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);

        while (shadowOf(activity).getNextStartedActivity() != null) ; // what sign-in started

        // OK before an outcome is known is refused: no proof form opens
        shadowOf(activity).clickMenuItem(R.id.menuOkDetailProcess);
        // No outcome has been chosen yet, so the menu's OK must leave the started-activity queue
        // empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The refresh from the server lists PKT001 and PKT002
        assertNotNull(DriverSession.waitFor(() -> f.adapter.getItemCount() == 2 ? Boolean.TRUE : null));
        // Forces a layout pass at 480x800, because the rows arrived after setup and
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        f.rvPackage.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        f.rvPackage.layout(0, 0, 480, 800);

        // A tap on unpriced PKT001 opens the tariff editor; its Regular price comes back checked
        f.rvPackage.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The code the editor sees is PKT001, taken from the tapped row; the same request code is
        // used for every tariff result in this test.
        f.onActivityResult(9, Activity.RESULT_OK, priceIn(shadowOf(activity).getNextStartedActivity(), "PKT001", "Rp 9.000"));
        // One of the two packages is checked, priced at 9000.
        assertEquals("1/2 : Rp 9.000", total(f, "1/2 : Rp 9.000"));

        // A scan result for PKT002 does the same with its own service (YES, 18000 for 1 kg)
        f.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "PKT002"));
        // The scan made the fragment start the editor for PKT002, which priceIn checks before
        // pricing it.
        f.onActivityResult(9, Activity.RESULT_OK, priceIn(shadowOf(activity).getNextStartedActivity(), "PKT002", "Rp 18.000"));
        // 9000 + 18000 = 27000, and both packages are now checked.
        assertEquals("2/2 : Rp 27.000", total(f, "2/2 : Rp 27.000"));

        // The outcome is chosen in the keterangan dialog
        f.parentClickableSuccsessList.performClick();
        // Runs before the lookup so the dialog shown by the click is already among the child
        // fragments.
        DriverSession.idle();
        // Relies on the dialog being the first child fragment of the detail.
        DialogDeliveryKeterangan dialog = (DialogDeliveryKeterangan) f.getChildFragmentManager().getFragments().get(0);
        // Choosing position 0 sets the outcome; the status id checked further down comes from this
        // choice.
        dialog.onItemClick(null, 0);

        // The same OK that was refused earlier now opens the proof form, because an outcome is
        // known.
        shadowOf(activity).clickMenuItem(R.id.menuOkDetailProcess);
        Intent pop = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcPop.class.getName(), pop.getComponent().getClassName());
        assertEquals("P1", pop.getStringExtra("EXTRA_PICKUP_ID"));
        ArrayList<PojoBookingId> bookings = pop.getParcelableArrayListExtra("EXTRA_LIST_BOOKING");
        assertEquals(2, bookings.size());
        // The two prices summed as a double, 9000 + 18000 = 27000.0, then sent as a string.
        assertEquals("27000.0", pop.getStringExtra("EXTRA_MONEY_RECEIVED"));
        // The -1 default makes a missing status extra fail instead of matching.
        assertEquals(3L, pop.getLongExtra("EXTRA_VENDOR_STATUS_ID", -1));

        // The FAB adds a package priced to BDG01.00 with no insurance: it is created and listed checked
        f.addNewPackage();
        // The FAB's intent names no package code, so the editor starts empty and the code is typed
        // below.
        AcTarifPlus tariff = Robolectric.buildActivity(AcTarifPlus.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        FTarifPlus screen = (FTarifPlus) tariff.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        screen.edtTarifCode.setText("BDG01.00");
        // Called directly, because setting the text alone is not shown to start a price request.
        screen.requestTariffs();
        assertNotNull(DriverSession.waitFor(() -> "Rp 9.000".equals(screen.tvPrice.getText().toString()) ? Boolean.TRUE : null));
        shadowOf(tariff).clickMenuItem(R.id.menuDoneTariffPlus);
        // Same hand-off as priceIn, with the same request code.
        f.onActivityResult(9, Activity.RESULT_OK, shadowOf(tariff).getResultIntent());
        // 27000 + 9000 = 36000, and the new package counts as checked, giving 3/3.
        assertEquals("3/3 : Rp 36.000", total(f, "3/3 : Rp 36.000"));
    }
}
