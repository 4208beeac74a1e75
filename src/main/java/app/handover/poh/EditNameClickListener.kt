/*
 * Passes its activity to the static ProveOfHandoverActivity.openNameDialog on every click,
 * ignoring the clicked view.
 */
package app.handover.poh

import android.view.View
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

/**
 * Opens the activity's signer-name dialog (set on the edit-name button).
 */
class EditNameClickListener(private val activity: ProveOfHandoverActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        ProveOfHandoverActivity.openNameDialog(activity)
    }
}
