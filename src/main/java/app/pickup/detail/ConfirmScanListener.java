/*
 * Dialog button handler that restarts the scanner on the pickup detail screen while a scan is
 * still pending.
 */
package app.pickup.detail;

import android.content.DialogInterface;

import id.paket.paketfordriver.ui.pickup.fulldetailpickup.view.FFullDetailPickup;

public class ConfirmScanListener implements DialogInterface.OnClickListener {
    public final FFullDetailPickup pickup;

    public ConfirmScanListener(FFullDetailPickup pickup) {
        this.pickup = pickup;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button is not checked; only the scanPending flag decides whether the scanner
        // starts.
        if (pickup.scanPending) {
            pickup.startScanner();
        }
    }
}
