/*
 * Drives DeviceListActivity under Robolectric with shadowed Bluetooth state and checks what it
 * returns through its result. device() builds remote devices with a name and bond state, and
 * click() taps a list row. The first test seeds a bonded device before setup, so the paired list
 * is filled when the activity is created. The second starts with no bonded devices, starts
 * discovery with the scan button and feeds discovery broadcasts. It idles the main looper so the
 * activity's receiver runs before each check.
 */
package id.paket.paketfordriver.bluetoothprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import id.paket.paketfordriver.R;

/** Picking the printer (paired list, discovery, the chosen row's address goes back). */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

    /**
     * Name and bond state are set on the shadow so the row text and the bond-state filtering can
     * be checked.
     */
    private static BluetoothDevice device(String address, String name, int bond) {
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBondState(bond);
        return d;
    }

    private static void click(ListView list, int position) {
        // getView builds a fresh row so performItemClick has a real view to pass, and the position
        // doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void pairedPrinterRowReturnsItsAddress() {
        // The bonded set must be seeded before setup(), because the paired list is filled while
        // the activity is created.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(
                device("00:11:22:33:44:55", "RPP02N", BluetoothDevice.BOND_BONDED)));
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();

        ListView paired = activity.findViewById(R.id.paired_devices);
        // A row joins the device name and its address with a newline.
        assertEquals("RPP02N\n00:11:22:33:44:55", paired.getAdapter().getItem(0));
        click(paired, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("00:11:22:33:44:55", shadowOf(activity).getResultIntent()
                .getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
    }

    @Test
    public void scanListsFoundUnpairedDevicesOrSaysNoneFound() {
        ActivityController<DeviceListActivity> controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        DeviceListActivity activity = controller.get();
        ListView paired = activity.findViewById(R.id.paired_devices);
        // With no bonded devices the paired list is not empty: it holds one placeholder row with
        // the none_paired text.
        assertEquals(activity.getString(R.string.none_paired), paired.getAdapter().getItem(0));

        View scan = activity.findViewById(R.id.button_scan);
        scan.performClick();
        // Pressing scan hides the button and starts discovery on the adapter.
        assertEquals(View.GONE, scan.getVisibility());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        ListView found = activity.findViewById(R.id.new_devices);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // sendBroadcast only queues delivery, so the looper must be idled before the found list is
        // read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.none_found), found.getAdapter().getItem(0));

        // A second scan is started; of the two devices found next, the bonded one is left out of
        // the new-devices list, so the count below is 1 and the none_found placeholder has been
        // replaced.
        scan.performClick();
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("AA:BB:CC:DD:EE:FF", "MTP-II", BluetoothDevice.BOND_NONE)));
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:55", "RPP02N", BluetoothDevice.BOND_BONDED)));
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(1, found.getAdapter().getCount());
        click(found, 0);
        assertEquals("AA:BB:CC:DD:EE:FF", shadowOf(activity).getResultIntent()
                .getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
        // Destroying the controller runs the activity's teardown so nothing it registered carries
        // into the next test.
        controller.destroy();
    }
}
