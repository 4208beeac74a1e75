package app.pickup.dialog

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.paket.paketfordriver.R

/**
 * Holds no state, so one instance serves every dialog; the cast requires that only BottomSheetDialog dialogs
 * register it.
 */
object BottomSheetShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialogInterface as BottomSheetDialog
        // The bottom sheet view can only be looked up once the dialog is shown
        val bottomSheet =
            d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If there is no design_bottom_sheet view, the sheet state is left unchanged.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }
    }
}
