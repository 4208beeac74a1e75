package app.handover.poh

import android.view.View
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

/**
 * Forwards a click from any view straight to the activity's cancel.
 */
class CancelClickListener(private val activity: ProveOfHandoverActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.cancel()
    }
}
