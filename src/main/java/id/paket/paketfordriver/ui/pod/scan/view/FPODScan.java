/*
 * Runs a camera barcode scan inside a fragment using the ZXing embedded library. onCreateView
 * inflates the layout, binds views with ButterKnife, and builds a CaptureManager over the scanner
 * view and the host activity, then starts decoding. The resume, pause, save and destroy callbacks
 * each forward to that one manager so the camera follows the fragment's lifecycle. The manager
 * must exist before any of those callbacks run, which holds because onCreateView creates it. The
 * torch listener methods are empty.
 */
package id.paket.paketfordriver.ui.pod.scan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.journeyapps.barcodescanner.CaptureManager;

import app.ui2.BaseFragment;
import app.ui.marker.RegionMarker;

import id.paket.paketfordriver.R;

public class FPODScan extends BaseFragment implements RegionMarker, DecoratedBarcodeView.TorchListener {

    // =============================================================================================
    // Variable
    // =============================================================================================

    @BindView(R.id.zxing_barcode_scanner) public DecoratedBarcodeView zxingBarcodeScanner;
    @BindView(R.id.switch_flashlight) public Button switchFlashlight;
    public Unbinder unbinder;
    public CaptureManager captureManager;

    // =============================================================================================
    // Init
    // =============================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false so the fragment manager, not this call, attaches the
        // view to the container.
        View view = parentActivity.getLayoutInflater().inflate(R.layout.f_pod_scan, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers the fragment for torch on and off events; ButterKnife.bind must have run
        // first, or zxingBarcodeScanner is still null here.
        zxingBarcodeScanner.setTorchListener(this);
        captureManager = new CaptureManager(parentActivity, zxingBarcodeScanner);
        // Reads scan options from the launching intent and gives the manager the saved state, so a
        // recreated fragment restores what onSaveInstanceState stored.
        captureManager.initializeFromIntent(parentActivity.getIntent(), savedInstanceState);
        captureManager.decode();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager in onDestroy, which runs after onDestroyView has already unbound
        // the views.
        captureManager.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the manager add its own state to the bundle that initializeFromIntent reads back on
        // recreation.
        captureManager.onSaveInstanceState(outState);
    }


    // =============================================================================================
    // Barcode Scanner
    // =============================================================================================

    // Torch state callbacks; nothing to do here.
    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }
}
