/*
 * Turns a tapped row of DeviceListActivity into the activity's OK result. The row text is the one
 * BluetoothDeviceReceiver builds, and the address read from it is returned under
 * EXTRA_DEVICE_ADDRESS.
 */
package app.bluetooth.printer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import id.paket.paketfordriver.bluetoothprinter.DeviceListActivity;

/**
 * A tapped device row ends the scan and returns the device's address to the caller.
 */
@SuppressLint("MissingPermission")
public class DeviceItemClickListener implements AdapterView.OnItemClickListener {

    private final DeviceListActivity activity;

    public DeviceItemClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Discovery is stopped before the activity closes, since a scan still running would slow
        // the connection to the chosen printer.
        DeviceListActivity.getBluetoothAdapter(activity).cancelDiscovery();
        // A row is "name\naddress"; the MAC address is its last 17 characters.
        String info = ((TextView) view).getText().toString();
        // A Bluetooth MAC address is six two-digit hex pairs joined by five colons, 17 characters
        // in all.
        String address = info.substring(info.length() - 17);
        Intent intent = new Intent();
        intent.putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
        // The address goes back with RESULT_OK to whoever started the activity for a result, and
        // finish() delivers it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
