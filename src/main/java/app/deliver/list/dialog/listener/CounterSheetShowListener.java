/*
 * Forces the counter bottom sheet fully open as soon as its dialog is shown, instead of the
 * collapsed peek height. It looks up the Material bottom sheet container inside the dialog and
 * sets its behaviour to the expanded state.
 */
package app.deliver.list.dialog.listener;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.ui.deliver.list.view.fragment.DeliveryListCounterFragment;

public class CounterSheetShowListener implements DialogInterface.OnShowListener {

    public final DeliveryListCounterFragment fragment;

    public CounterSheetShowListener(DeliveryListCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The cast assumes the dialog is a BottomSheetDialog; any other dialog type throws ClassCastException.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout contents = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // If the container view is not found, the sheet keeps its default state and nothing else
        // happens.
        if (contents != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(contents);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
