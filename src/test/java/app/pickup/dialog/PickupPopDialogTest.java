/*
 * Opens the proof-of-pickup screen AcPop with pickup P1's bookings passed in its intent, then
 * checks the package-count row and the button label. Clicking the count opens a dialog fragment
 * tagged dialog-package-pop that lists one row per booking handed in, and its close button removes
 * it again. The bookings come from Realm, filled in by the signed-in session started before each
 * test.
 */
package app.pickup.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.controller.ControllerRealm;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.AcPop;
import id.paket.paketfordriver.ui.pickup.corporatepop.view.fragment.FPop;

/** The package count of the proof form opens a sheet listing the packages handed to it. */
@RunWith(RobolectricTestRunner.class)
public class PickupPopDialogTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        // Starts the backend and signs in, which stores P1's bookings in Realm.
        server = DriverSession.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void packageCountListsThePackagesAndCloses() {
        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
        ArrayList<PojoBookingId> bookings = new ArrayList<>(ControllerRealm.getInstance().getBookingIdsByPickup("P1"));
        Intent intent = new Intent().putExtra("EXTRA_PICKUP_ID", "P1").putExtra("EXTRA_MONEY_RECEIVED", "27000.0")
                .putParcelableArrayListExtra("EXTRA_LIST_BOOKING", bookings).putExtra("EXTRA_VENDOR_STATUS_ID", 3L);
        AcPop activity = Robolectric.buildActivity(AcPop.class, intent).setup().get();
        // The form fragment is found by the container it was added to, frame_main.
        FPop pop = (FPop) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);

        String label = activity.getString(R.string.lbl_poh_package_count);
        // The count row's first child carries the label, and the dialog header must repeat it.
        assertEquals(label, ((TextView) pop.popParentPackageCount.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.btn_show_packages), pop.corpDetailBtnShowProceedPackages.getText().toString());
        pop.popParentPackageCount.performClick();
        // Runs the pending fragment transaction so the dialog exists when looked up by tag.
        DriverSession.idle();
        PickupPopDialog sheet = (PickupPopDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog-package-pop");
        RecyclerView list = sheet.requireView().findViewById(R.id.rvPackagePickupPopDialog);
        // The list has no laid-out rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Two bookings were passed in, so two rows, kept in the order of the intent extra: PKT001
        // then PKT002.
        assertEquals(2, list.getAdapter().getItemCount());
        View close = sheet.requireView().findViewById(R.id.btnCloseDialogPickupPopDialog);
        // The header label sits beside the close button, as the first child of the close button's
        // parent.
        assertEquals(label, ((TextView) ((ViewGroup) close.getParent()).getChildAt(0)).getText().toString());
        assertEquals("PKT001", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtPickupPopPackage)).getText().toString());
        assertEquals("PKT002", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtPickupPopPackage)).getText().toString());

        close.performClick();
        DriverSession.idle();
        // After close and an idle, the tag no longer resolves, so the dialog was removed, not just
        // hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog-package-pop"));
    }
}
