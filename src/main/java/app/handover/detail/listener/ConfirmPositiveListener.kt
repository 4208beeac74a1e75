package app.handover.detail.listener

import android.content.DialogInterface
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity

/**
 * Dialog listener for a confirmation dialog; only the positive button confirms.
 * @param activity target HandoverDetailActivity.
 */
class ConfirmPositiveListener(
    private val activity: HandoverDetailActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss()
            activity.confirmHandover()
        } else {
            dialog.dismiss()
        }
    }
}
