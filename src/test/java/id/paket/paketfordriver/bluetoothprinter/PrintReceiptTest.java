/*
 * Runs the whole first-print flow against the local backend. It signs a driver in to the main
 * screen, stores a pickup with two bookings in Realm, turns Bluetooth off, clears the saved
 * printer and calls PrinterUtils.setPickupAndConnect. The test then answers, in order, each
 * activity the code starts for a result: the enable-Bluetooth request, then the device picker. It
 * reads the receipt from a pipe attached to the printer socket. The socket's output stream must be
 * attached before the connection is made, and the backend is stopped in finally so a failing
 * assertion does not leave it running.
 */
package id.paket.paketfordriver.bluetoothprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.bluetooth.printer.PrinterUtils;
import app.controller.ControllerRealm;
import app.preference.PreferenceHelper;
import app.util.LocationHolder;
import backend.BackendServer;
import id.paket.paketfordriver.DriverSession;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;
import io.realm.Realm;
import io.realm.RealmList;

/** Printing a picked-up pickup's receipt on the Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class PrintReceiptTest {
    /**
     * The same address is used for the shadowed socket and for the picker's result; they must
     * match for the written bytes to reach the pipe.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /**
     * Booking whose id and code are the same string, tied to pickup P1 so it belongs to the pickup
     * stored below.
     */
    private static PojoBookingId booking(String code) {
        PojoBookingId b = new PojoBookingId();
        b.booking_id = code;
        b.booking_code = code;
        b.pickup_id = "P1";
        return b;
    }

    @Test
    public void firstPrintEnablesBluetoothPicksPrinterAndWritesReceipt() throws Exception {
        BackendServer server = DriverSession.startBackend();
        try {
            // Realm is wiped first so pickups left by earlier tests in the same JVM are not picked
            // up.
            Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
            // An empty saved printer makes the flow open the device picker instead of connecting
            // straight away.
            PreferenceHelper.INSTANCE.putString("SHARED_CONNECTED_BLUETOOTH", "");
            // Location permissions are granted before sign-in reaches the main screen.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHolder.permissions);
            AppCompatActivity main = (AppCompatActivity) DriverSession.signInToMain();
            Realm.getDefaultInstance().executeTransaction(r -> {
                PojoPop pop = new PojoPop();
                pop.pickup_id = "P1";
                pop.pic = "Rina";
                // Two packages appear as the receipt's Total Pickup line; the PIC name is printed
                // upper-cased.
                pop.packageCount = 2;
                pop.signFile = "";
                pop.listBooking = new RealmList<>();
                pop.listBooking.add(booking("PKT001"));
                pop.listBooking.add(booking("PKT002"));
                r.copyToRealm(pop);
            });
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With the adapter off, the first thing the flow must do is ask to enable Bluetooth.
            shadowOf(adapter).setEnabled(false);
            // The pipe holds 1 << 16 = 65536 bytes and is not read until after idling, so the
            // whole receipt must fit; a full pipe would block the writer.
            PipedInputStream printed = new PipedInputStream(1 << 16);
            BluetoothSocket socket = adapter.getRemoteDevice(PRINTER)
                    .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            shadowOf(socket).setOutputStream(new PipedOutputStream(printed));

            PrinterUtils.INSTANCE.setPickupAndConnect(
                    ControllerRealm.getInstance().getAcceptedRequestByPickupId("P1"), main);
            ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
            // Bluetooth is switched on before RESULT_OK is delivered, so the code finds it enabled
            // when it continues.
            shadowOf(adapter).setEnabled(true);
            shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);

            // no printer saved: the device list is opened for a result
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(DeviceListActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The picker's answer carries the address under EXTRA_DEVICE_ADDRESS, the same extra
            // DeviceListActivity fills.
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, PRINTER));

            // Connecting and writing finish while idling, so available() then counts every byte
            // written.
            DriverSession.idle();
            byte[] bytes = new byte[printed.available()];
            printed.read(bytes);
            // Labels are padded to 13 characters before the colon: "Pickup Id" is 9 characters
            // plus 4 spaces, and "Total Pickup" is 12 plus 1.
            String receipt = new String(bytes, StandardCharsets.UTF_8);
            assertTrue(receipt, receipt.contains("Pickup Id    : P1"));
            assertTrue(receipt, receipt.contains("TOKO MAJU"));
            assertTrue(receipt, receipt.contains("- Kode       : PKT001\n- Kode       : PKT002"));
            // The courier name comes from the signed-in session, not from the stored pickup.
            assertTrue(receipt, receipt.contains("Total Pickup : 2\nPIC          : RINA\nCourier      : Budi"));
            // After printing, the chosen address is saved so a later print can connect without the
            // picker.
            assertEquals(PRINTER, PreferenceHelper.INSTANCE.getString("SHARED_CONNECTED_BLUETOOTH", ""));
        } finally {
            server.stop();
        }
    }
}
