/*
 * Links FPODScan's two view fields to its layout and later clears them. The constructor looks up
 * each view by id, checks its type and assigns it to the target. unbind drops both the fields and
 * the stored target, so a second unbind throws.
 */
package id.paket.paketfordriver.ui.pod.scan.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import id.paket.paketfordriver.R;

public class FPODScan_ViewBinding implements Unbinder {
    public FPODScan target;

    public FPODScan_ViewBinding(FPODScan target, View source) {
        this.target = target;

        target.zxingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'zxingBarcodeScanner'", DecoratedBarcodeView.class);
        target.switchFlashlight = Utils.findRequiredViewAsType(source, R.id.switch_flashlight, "field 'switchFlashlight'", Button.class);
    }

    @Override
    public void unbind() {
        FPODScan target = this.target;
        // A null target means unbind has already run once, so calling it again is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingBarcodeScanner = null;
        target.switchFlashlight = null;
    }
}
