package app.handover.detail.listener

import android.content.DialogInterface
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity

/**
 * Dialog button listener: proceeds in the activity when it allows it, then dismisses the dialog.
 * @param activity target HandoverDetailActivity.
 */
class CheckAndSubmitDialogListener(private val activity: HandoverDetailActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (activity.shouldProceed()) {
            activity.proceed()
        }
        dialog.dismiss()
    }
}
