/*
 * Fills the new-devices list of DeviceListActivity while a Bluetooth scan runs, and restores the
 * activity's title and spinner when the scan ends. The activity registers this receiver for the
 * found and discovery-finished broadcasts. Each found device that isn't bonded becomes a text row,
 * which DeviceItemClickListener later parses back into an address.
 */
package app.bluetooth.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.bluetoothprinter.DeviceListActivity;

/**
 * Lists devices found by discovery that are not paired yet, and ends the scan when discovery
 * finishes.
 */
@SuppressLint("MissingPermission")
public class BluetoothDeviceReceiver extends BroadcastReceiver {

    private final DeviceListActivity activity;

    public BluetoothDeviceReceiver(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The adapter is fetched from the activity on every broadcast, so rows always go to the
        // list the activity shows.
        ArrayAdapter<String> newDevices = DeviceListActivity.getNewDevicesAdapter(activity);
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Paired devices are already in their own list.
            if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                // The address must stay last, because DeviceItemClickListener cuts it off the end
                // of the row. A device with no name gives "null" before the line break.
                newDevices.add(device.getName() + "\n" + device.getAddress());
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            activity.setProgressBarIndeterminateVisibility(false);
            activity.setTitle(R.string.select_device);
            // An empty result leaves one placeholder row instead of a blank list. This check runs
            // only once discovery has finished.
            if (newDevices.getCount() == 0) {
                newDevices.add(activity.getResources().getText(R.string.none_found).toString());
            }
        }
    }
}
