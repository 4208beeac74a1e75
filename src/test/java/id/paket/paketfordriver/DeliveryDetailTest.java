/*
 * Runs the delivery-detail flow end to end under Robolectric against a local BackendServer. setUp
 * signs the seed driver in, opens page 1 of AcMain and reloads the list until its ongoing tab
 * holds two rows. Each test then drives screens through their own listeners and result callbacks.
 * It checks what ended up in Realm, on the backend or in the views. The helpers share the common
 * steps: openDetail builds the detail screen for one booking, stored reads that booking back, and
 * confirm picks an outcome and presses confirm.
 */
package id.paket.paketfordriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.controller.ControllerRealm;
import app.util.AppUtils;
import app.preference.PreferenceHelper;
import backend.BackendServer;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.ui.deliver.detail.main.view.AcDeliverDetail;
import id.paket.paketfordriver.ui.deliver.detail.main.view.FDeliverDetail;
import id.paket.paketfordriver.ui.deliver.list.view.FDeliverListMain;
import id.paket.paketfordriver.ui.main.view.AcMain;
import id.paket.paketfordriver.ui.pod.history.view.AcPODHistory;
import id.paket.paketfordriver.ui.pod.history.view.FPODHistory;
import id.paket.paketfordriver.ui.pod.mainForm.view.AcPODForm;
import id.paket.paketfordriver.ui.pod.scan.view.AcPODScan;

/** Delivery detail, signature form, POD history, scan screen and the payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailTest {
    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server; tests also
     * query it for what the app uploaded.
     */
    private BackendServer server;
    /**
     * The delivery list fragment on page 1; tests read its ongoing and done tabs and hand it the
     * detail screen's result.
     */
    private FDeliverListMain home;

    @Before
    public void setUp() throws Exception {
        // startBackend also empties Realm and grants the location permissions, so no deliveries
        // survive from an earlier test.
        server = DriverSession.startBackend();
        AppCompatActivity main = (AppCompatActivity) DriverSession.signInToMain();
        ((AcMain) main).showPage(1);
        // The page's fragment is not there the moment showPage returns, so the fragment manager is
        // polled by tag "1" until it appears.
        home = DriverSession.waitFor(
                () -> (FDeliverListMain) main.getSupportFragmentManager().findFragmentByTag("1"));
        // The null branch keeps waitFor polling until both seeded deliveries are listed; after 15
        // s it gives up and setUp carries on, leaving the assertions to fail.
        home.reloadDeliveries();
        DriverSession.waitFor(() -> home.ongoingFragment.getItemCount() == 2 ? true : null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The id goes in as a one-element array under BOOKING_ID_KEY, the same shape the signature
     * form receives for several bookings.
     */
    private AcDeliverDetail openDetail(String bookingId) {
        Intent intent = new Intent().putExtra("BOOKING_ID_KEY", new String[]{bookingId});
        AcDeliverDetail detail = Robolectric.buildActivity(AcDeliverDetail.class, intent).setup().get();
        // Lets the detail screen's network replies and posted work land before the test touches
        // its views.
        DriverSession.idle();
        return detail;
    }

    /**
     * get(0) throws if the booking is not stored, so a missing row fails the test at once instead
     * of returning null.
     */
    private PojoBookingDeliver stored(String bookingId) {
        return ControllerRealm.getInstance().getDeliveriesByBookingIds(new String[]{bookingId}).get(0);
    }

    /** Picks the outcome, as the outcome dialog does, and presses confirm with GPS on. */
    private void confirm(FDeliverDetail fragment, String statusCode) {
        // Hands the presenter the vendor status looked up by its success code, skipping the
        // outcome dialog's own UI.
        fragment.presenter.onStatusSelected(ControllerRealm.getInstance().getVendorStatusBySuccessCode(statusCode));
        Context app = RuntimeEnvironment.getApplication();
        // The GPS provider is switched on on the shadow LocationManager before the press, so the
        // confirm step sees it enabled.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The options handler is called directly with a bare RoboMenuItem rather than through a
        // toolbar click.
        fragment.onOptionsItemSelected(new RoboMenuItem());
    }

    @Test
    public void confirmingASuccessWithAReceiverSavesTheDelivery() {
        AcDeliverDetail detail = openDetail("D1");
        FDeliverDetail fragment = detail.detailFragment;
        // A receiver name is required; the next test shows the form error raised when it is left
        // blank.
        fragment.edtReceivedBy.setText("Andi");
        // Delivers the signature file name the way the signature form returns it, under the same
        // extra that signatureSavesOneProofPerBookingAndReturnsItsFile reads from AcPODForm.
        fragment.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("EXTRA_POD_FILE_NAME", "sign.jpg"));
        confirm(fragment, "DLV_OK");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive press is followed by an idle, so posted work runs before the broadcast
        // below.
        DriverSession.idle();
        // A battery-changed broadcast with level 70 goes to the detail screen, with another idle
        // after it, so whatever it triggers runs before the Realm checks.
        detail.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 70));
        DriverSession.idle();

        // The chosen outcome is stored on the booking together with item status 1, and the screen
        // finishes with RESULT_OK.
        assertEquals("DLV_OK", stored("D1").getSuccessCode());
        assertEquals(1, stored("D1").getItemStatus());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // back on the list, the Done tab shows the row with its tinted badge
        home.onActivityResult(12, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // The Done tab's list is read only after the detail screen's result intent has been passed
        // to the list fragment with request code 12.
        RecyclerView done = home.doneFragment.getView().findViewById(R.id.rvDeliverList);
        // Polls until exactly one row is laid out, then takes that row's badge view.
        TextView badge = DriverSession.waitFor(() -> done.getChildCount() == 1
                ? (TextView) done.getChildAt(0).findViewById(R.id.tvIsCancelled) : null);
        assertEquals(fragment.getString(R.string.success).toUpperCase(), badge.getText().toString());
    }

    @Test
    public void confirmingWithoutAReceiverShowsTheFormError() {
        // No receiver name is typed and no signature result is delivered before confirming.
        FDeliverDetail fragment = openDetail("D1").detailFragment;
        confirm(fragment, "DLV_OK");
        DriverSession.idle();
        // AppUtils.snackQueue holds the snackbars shown; the last one carries the form error.
        TextView bar = AppUtils.snackQueue.getLast().getContentView().findViewById(R.id.txtMessage);
        assertEquals(fragment.getString(R.string.msg_receiver_empty), bar.getText().toString());
        // The stored success code is still empty, so nothing was saved.
        assertEquals("", stored("D1").getSuccessCode());
    }

    @Test
    public void aDeliveryWithAStatusIsReadOnly() {
        ControllerRealm realm = ControllerRealm.getInstance();
        // Stores DLV_OK on D1 in advance, so the detail screen opens on a delivery that already
        // has a status.
        realm.updateDeliveries(new String[]{"D1"}, "sign.jpg", "", "Andi",
                realm.getVendorStatusBySuccessCode("DLV_OK"), 80);
        FDeliverDetail fragment = openDetail("D1").detailFragment;
        // Trying a different outcome must be refused with the not-editable message, and the stored
        // DLV_OK must survive.
        confirm(fragment, "DLV_NOBODY");
        DriverSession.idle();
        TextView bar = AppUtils.snackQueue.getLast().getContentView().findViewById(R.id.txtMessage);
        assertEquals(fragment.getString(R.string.msg_deliver_data_not_editable), bar.getText().toString());
        assertEquals("DLV_OK", stored("D1").getSuccessCode());
    }

    @Test
    public void signatureSavesOneProofPerBookingAndReturnsItsFile() {
        // Two bookings are signed at once under the typed name.
        Intent intent = new Intent().putExtra("BOOKING_ID_KEY", new String[]{"D1", "D2"})
                .putExtra("POD_TYPED_NAME", "Andi");
        AcPODForm form = Robolectric.buildActivity(AcPODForm.class, intent).setup().get();
        // A 40x20 blank bitmap is set on the pad, so the form has a signature to save without any
        // touch input.
        form.formFragment.signaturePad.setSignatureBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        form.formFragment.onOptionsItemSelected(new RoboMenuItem(R.id.menuDonePOD));

        List<PojoPOD> pods = ControllerRealm.getInstance().getAllPods();
        // One proof row per booking id, so two bookings give two rows.
        assertEquals(2, pods.size());
        String file = shadowOf(form).getResultIntent().getStringExtra("EXTRA_POD_FILE_NAME");
        // The returned file name is the one stored on the first proof row.
        assertTrue(file.endsWith("S.image"));
        assertEquals(file, pods.get(0).getSignatureFileName());
    }

    @Test
    public void cashlessPaymentIsRefusedWhileTheSdkIsNotActivated() {
        // The ECOD preference is switched on before the detail screen is built.
        PreferenceHelper.INSTANCE.putBoolean("ENABLE_ECOD", true);
        AcDeliverDetail detail = openDetail("D2");
        // D2 is the cash-on-delivery booking; the COD row is clicked, then the payment launch is
        // called directly.
        detail.detailFragment.parentCod.performClick();
        detail.detailFragment.launchEcodPayment();
        DriverSession.idle();

        // No payment activity is started, the cashless label reads "ECOD", the COD amount stays
        // 150000 and no payment data is stored.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("ECOD", detail.detailFragment.textCashlessPayment.getText().toString());
        assertEquals(150000, stored("D2").getCodAmount(), 0);
        assertEquals("", stored("D2").getBrivivanPaymentData());
    }

    @Test
    public void podHistorySyncUploadsThePendingProof() {
        ControllerRealm realm = ControllerRealm.getInstance();
        // Leaves D1 with a saved proof that the sync has not yet sent.
        realm.updateDeliveries(new String[]{"D1"}, "sign.jpg", "", "Andi",
                realm.getVendorStatusBySuccessCode("DLV_OK"), 80);
        AcPODHistory history = Robolectric.buildActivity(AcPODHistory.class).setup().get();
        // The history fragment is found in the activity's frameMainId container.
        FPODHistory fragment = (FPODHistory) history.getSupportFragmentManager().findFragmentById(history.frameMainId);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menuSync));

        // Polls until Realm reports no pending proofs, then checks the backend's copy of D1 for
        // the uploaded success code.
        assertTrue(DriverSession.waitFor(() -> realm.getPendingPods().isEmpty() ? true : null));
        assertEquals("DLV_OK", server.delivery("D1").get("success_code").getAsString());
    }

    @Test
    public void listScannerOpensThePodScanScreen() {
        // Starting the scanner from the ongoing tab must target AcPODScan.
        home.ongoingFragment.openBarcodeScanner();
        Intent scan = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(AcPODScan.class.getName(), scan.getComponent().getClassName());
        // The recorded intent is used to build the scan screen itself, whose barcode view must be
        // shown after idling.
        AcPODScan screen = Robolectric.buildActivity(AcPODScan.class, scan).setup().get();
        DriverSession.idle();
        assertTrue(screen.findViewById(R.id.zxing_barcode_scanner).isShown());
    }
}
