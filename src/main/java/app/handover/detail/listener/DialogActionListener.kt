package app.handover.detail.listener

import android.content.DialogInterface
import id.paket.paketfordriver.ui.handover.detail.view.HandoverDetailActivity

/**
 * Dialog button listener that forwards the click to the activity.
 * @param activity HandoverDetailActivity instance.
 */
class DialogActionListener(
    private val activity: HandoverDetailActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.handleDialogAction()
    }
}
