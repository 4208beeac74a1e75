package id.paket.paketfordriver.bluetoothprinter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.bluetooth.printer.BluetoothDeviceReceiver;
import app.bluetooth.printer.DeviceItemClickListener;
import app.bluetooth.printer.ScanButtonListener;

import id.paket.paketfordriver.R;

import java.util.Set;

/**
 * Lists paired devices and devices detected by discovery.
 */
public class DeviceListActivity extends AppCompatActivity {

    public static String EXTRA_DEVICE_ADDRESS = "device_address";

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Paired devices
     */
    public ArrayAdapter<String> pairedDevicesAdapter = null;

    /**
     * Newly discovered devices
     */
    public ArrayAdapter<String> newDevicesAdapter = null;

    /**
     * The BroadcastReceiver that listens for discovered devices and
     * for the end of discovery
     */
    public final BroadcastReceiver receiver = new BluetoothDeviceReceiver(this);

    /**
     * The on-click listener for all devices in the ListViews
     */
    public AdapterView.OnItemClickListener deviceClickListener
            = new DeviceItemClickListener(this);

    // Accessors used by the receiver and listener classes
    public static ArrayAdapter getNewDevicesAdapter(DeviceListActivity activity) {
        return activity.newDevicesAdapter;
    }

    public static BluetoothAdapter getBluetoothAdapter(DeviceListActivity activity) {
        return activity.bluetoothAdapter;
    }

    public static void startDiscovery(DeviceListActivity activity) {
        activity.doDiscovery();
    }

    /**
     * Restarts device discovery and clears the list of found devices
     */
    public final void doDiscovery() {
        Log.d("DeviceListActivity", "doDiscovery()");

        // Show scanning state in the title
        setProgressBarIndeterminateVisibility(true);
        setTitle(R.string.scanning);

        findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);

        // Stop a discovery that is still running
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        // Cleared before starting so devices from an earlier scan don't remain listed.
        newDevicesAdapter.clear();
        bluetoothAdapter.startDiscovery();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup the window
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // Must stay after requestWindowFeature, since requesting a window feature once content is
        // set throws.
        setContentView(R.layout.activity_bluetooth_device_list);

        // Set result CANCELED
        setResult(Activity.RESULT_CANCELED);

        // Initialize the button to perform device discovery
        Button scanButton = (Button) findViewById(R.id.button_scan);
        scanButton.setOnClickListener(new ScanButtonListener(this));

        // Initialize array adapters. One for already paired devices and
        // one for newly discovered devices
        pairedDevicesAdapter = new ArrayAdapter<>(this, R.layout.row_device_name);
        newDevicesAdapter = new ArrayAdapter<>(this, R.layout.row_device_name);

        // Find and set up the ListView for paired devices
        ListView pairedListView = (ListView) findViewById(R.id.paired_devices);
        pairedListView.setAdapter(pairedDevicesAdapter);
        pairedListView.setOnItemClickListener(deviceClickListener);

        // Find and set up the ListView for newly discovered devices
        ListView newDevicesListView = (ListView) findViewById(R.id.new_devices);
        newDevicesListView.setAdapter(newDevicesAdapter);
        newDevicesListView.setOnItemClickListener(deviceClickListener);

        // Register for broadcasts when a device is discovered
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // Discovery results and the finish event go to this receiver.
        this.registerReceiver(receiver, filter);

        // Register for broadcasts when discovery has finished
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The same receiver is registered for both actions, so the single unregisterReceiver in
        // onDestroy removes both.
        this.registerReceiver(receiver, filter);

        // Get a set of currently paired devices
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth, and this call then throws.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        // If there are paired devices, add each one to the ArrayAdapter
        if (pairedDevices.size() > 0) {
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice device : pairedDevices) {
                // Each entry is name and address split by a newline. A device with no name shows
                // as "null".
                pairedDevicesAdapter.add(device.getName() + "\n" + device.getAddress());
            }
        } else {
            String noDevices = getResources().getText(R.string.none_paired).toString();
            // The placeholder goes into the same list, so it is a row with the same click listener
            // as a device.
            pairedDevicesAdapter.add(noDevices);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Make sure we're not doing discovery anymore
        if (bluetoothAdapter != null) {
            // Discovery belongs to the adapter and keeps running after the activity unless
            // cancelled. The null check covers an onCreate that did not reach the assignment.
            bluetoothAdapter.cancelDiscovery();
        }

        // Unregister broadcast listeners
        this.unregisterReceiver(receiver);
    }

}
