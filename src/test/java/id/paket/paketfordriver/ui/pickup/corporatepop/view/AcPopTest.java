/*
 * Opens AcPop for pickup P1 with its seeded bookings, the money received and vendor status 3, then
 * works its FPop fragment directly. A first Done with only a PIC name must save nothing and start
 * nothing. After a signature bitmap and a camera photo are supplied, a second Done saves the
 * proof, marks the pickup picked and returns to main with POD_IS_SAVED. The test plays the camera
 * itself: it registers a resolver for ACTION_IMAGE_CAPTURE and writes a JPEG to the EXTRA_OUTPUT
 * URI before answering the result. Native graphics mode lets that JPEG really be encoded and
 * decoded into the image view.
 */
package id.paket.paketfordriver.ui.pickup.corporatepop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.util.ArrayList;

import app.controller.ControllerRealm;
import app.order.status.OrderStatus;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

/** The proof-of-pickup form needs the signature its outcome asks for, shows the photo taken, then saves the proof and the pickup's new status. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real image decoding, as on a phone
@RunWith(RobolectricTestRunner.class)
public class AcPopTest {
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
    public void proofWithPicNameSignatureAndPhotoIsSavedAndMissingSignatureRefused() throws Exception {
        ArrayList<PojoBookingId> bookings = new ArrayList<>(ControllerRealm.getInstance().getBookingIdsByPickup("P1"));
        // Outcome 3 (PU_OK) makes the signature mandatory
        Intent intent = new Intent().putExtra("EXTRA_PICKUP_ID", "P1").putExtra("EXTRA_MONEY_RECEIVED", "27000.0")
                .putParcelableArrayListExtra("EXTRA_LIST_BOOKING", bookings).putExtra("EXTRA_VENDOR_STATUS_ID", 3L);
        // setup() runs the activity through resume, so the fragment is attached in frame_main when
        // it is looked up.
        AcPop activity = Robolectric.buildActivity(AcPop.class, intent).setup().get();
        FPop f = (FPop) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        while (shadowOf(activity).getNextStartedActivity() != null) ; // what sign-in started
        f.picName = "Andi"; // as the PIC-name input dialog stores it

        shadowOf(activity).clickMenuItem(R.id.menuDonePOD);
        DriverSession.idle();
        // Without the signature this outcome requires, no proof is saved and no screen is opened.
        assertNull(ControllerRealm.getInstance().getPopByPickupId("P1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A 200 by 100 black bitmap serves as the signature and, compressed to JPEG at quality 80,
        // as the photo.
        Bitmap signature = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        f.signaturePad.setSignatureBitmap(signature);

        // The test plays the camera: it writes a small JPEG at EXTRA_OUTPUT and answers RESULT_OK
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registering a resolver for the capture action lets the fragment's capture intent resolve
        // to an activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        f.btnPhotoPickupCorporateDetail.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The URI comes from the fragment's own capture intent, so writing here is where the
        // camera would save its picture.
        try (OutputStream out = activity.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            signature.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // After a successful photo the view has no color filter and holds the decoded bitmap.
        assertNull(f.ivPhotoPickupCorporateDetail.getColorFilter());
        assertNotNull(((BitmapDrawable) f.ivPhotoPickupCorporateDetail.getDrawable()).getBitmap());

        shadowOf(activity).clickMenuItem(R.id.menuDonePOD);
        // Saving finishes asynchronously, so the test polls until the main screen is started.
        Intent main = DriverSession.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertNotNull(main);
        assertEquals(true, main.getBooleanExtra("POD_IS_SAVED", false));

        PojoPop pop = ControllerRealm.getInstance().getPopByPickupId("P1");
        assertEquals("Andi", pop.realmGet$pic());
        // The package count equals the two bookings passed in, since the form set no other count.
        assertEquals(2, pop.realmGet$packageCount());
        assertEquals(27000.0, pop.realmGet$moneyReceived(), 0.0);
        // The photo file name ends with "P.image".
        assertTrue(pop.realmGet$photoFile().endsWith("P.image"));
        PojoAcceptedRequest pickup = ControllerRealm.getInstance().getAcceptedRequestByPickupId("P1");
        // The pickup moves to the PICKED status and keeps both of its bookings.
        assertEquals(OrderStatus.PICKED.getCode(), pickup.getStatus());
        assertEquals(2, pickup.getListBookingId().size());
    }
}
