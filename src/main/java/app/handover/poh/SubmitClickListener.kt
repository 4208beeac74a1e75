package app.handover.poh

import android.view.View
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

/**
 * Forwards a click from any view straight to the activity's submit.
 */
class SubmitClickListener(private val activity: ProveOfHandoverActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.submit()
    }
}
