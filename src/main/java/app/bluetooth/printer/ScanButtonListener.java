/*
 * Connects the scan button of DeviceListActivity to that activity's static startDiscovery helper.
 */
package app.bluetooth.printer;

import android.view.View;

import id.paket.paketfordriver.bluetoothprinter.DeviceListActivity;

/**
 * The scan button starts device discovery and hides itself.
 */
public class ScanButtonListener implements View.OnClickListener {

    private final DeviceListActivity activity;

    public ScanButtonListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceListActivity.startDiscovery(activity);
        // GONE also frees the button's space in the layout, and a second tap cannot start another
        // scan.
        v.setVisibility(View.GONE);
    }
}
