/*
 * Opens the tariff-plus editor for booking PKT001 at 1 kg and selected position 2, then waits for
 * the backend's prices. It then adds dimensions, picks an insurance vendor from the menu and
 * checks the intent returned by Done. Setup signs in and waits until the vendor insurances are
 * stored, because the insurance step reads them. Each price check polls, since prices arrive from
 * a server answer.
 */
package id.paket.paketfordriver.ui.tariffPlus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.controller.ControllerRealm;
import app.tariff.listener.InsuranceMenuListener;
import app.util.AppUtils;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

/** The tariff-plus editor prices a booking code from the backend stand-in and returns the result. */
@RunWith(RobolectricTestRunner.class)
public class FTarifPlusTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = DriverSession.startBackend();
        // Sign-in must succeed before the wait on stored insurances means anything.
        assertNotNull(DriverSession.signIn(DriverSession.EMAIL, DriverSession.PASSWORD));
        // sign-in stores the vendor insurances in the background
        assertNotNull(DriverSession.waitFor(() -> ControllerRealm.getInstance().getVendorInsurances().isEmpty() ? null : Boolean.TRUE));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns expected only once the price label shows it; the lambda gives null until then.
     */
    private static String price(FTarifPlus f, String expected) {
        return DriverSession.waitFor(() -> expected.equals(f.tvPrice.getText().toString()) ? expected : null);
    }

    @Test
    public void bookingCodeDimensionsAndInsuranceArePricedAndReturned() {
        // Weight goes in as a double; the position is not used for pricing and must come back
        // unchanged in the result.
        Intent intent = new Intent().putExtra("PAKET_CODE", "PKT001").putExtra("EXTRA_WEIGHT", 1.0d)
                .putExtra("EXTRA_SELECTED_POSITION", 2);
        AcTarifPlus activity = Robolectric.buildActivity(AcTarifPlus.class, intent).setup().get();
        FTarifPlus f = (FTarifPlus) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);

        // PKT001 goes to BDG01.00 by Regular (the booking's service): 1 kg x 9000
        assertEquals("Rp 9.000", price(f, "Rp 9.000"));
        // The code field is filled from the booking's destination, without typing.
        assertEquals("BDG01.00", f.edtTarifCode.getText().toString());

        // 30 x 30 x 20 cm = 18000 cm3 = 3 kg volumetric, which raises the weight and the price
        f.edtPanjang.setText("30");
        f.edtLebar.setText("30");
        f.edtTinggi.setText("20");
        // Called after all three dimensions are set, so the volumetric weight uses all of them.
        f.requestTariffs();
        // 30 x 30 x 20 = 18000 cm3, which gives 3 kg as the comment above states (18000 / 6000),
        // above the 1 kg entered.
        assertEquals("3", f.edtWeight.getText().toString());
        // 3 kg x 9000 = 27000; the backend bills max(1, ceil(kg)) times the price per kg.
        assertEquals("Rp 27.000", price(f, "Rp 27.000"));

        // Vendor "Dasar" (x*0.002+5000) picked from the insurance menu, on 1.000.000
        f.edtInsuranceTarifPlus.setText("1000000");
        // A typed value alone gives no premium until a vendor is picked.
        assertEquals("Premi Rp 0", f.tvPremiTarifPlus.getText().toString());
        new InsuranceMenuListener(f).onMenuItemClick(new RoboMenuItem(0));
        // 1000000 x 0.002 + 5000 = 2000 + 5000 = 7000.
        assertEquals("Premi Rp 7.000 (Dasar)", f.tvPremiTarifPlus.getText().toString());
        // a vendor's formula is plain arithmetic: * and / left to right, then + and -
        assertEquals(4500.0, AppUtils.evaluateFormula("x/1000*5-1000+500", "1000000"), 0.0);

        shadowOf(activity).clickMenuItem(R.id.menuDoneTariffPlus);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The price comes back as a double, while weight and insurance come back as strings; the
        // insurance is the plain digits that were typed.
        assertEquals(27000.0, result.getDoubleExtra("EXTRA_SELECTED_PRICE", 0), 0.0);
        assertEquals("REG", result.getStringExtra("EXTRA_SELECTED_SERVICE"));
        assertEquals("3", result.getStringExtra("EXTRA_WEIGHT"));
        assertEquals("BDG01.00", result.getStringExtra("EXTRA_DESTINATION_TARIFF_CODE"));
        assertEquals("1000000", result.getStringExtra("EXTRA_INSURANCE"));
        assertEquals("1", ((PojoVendorInsurance) result.getParcelableExtra("EXTRA_INSURANCE_TYPE")).realmGet$id());
        assertEquals(2, result.getIntExtra("EXTRA_SELECTED_POSITION", -1));
    }
}
