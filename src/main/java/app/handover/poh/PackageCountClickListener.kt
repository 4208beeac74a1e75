/*
 * Passes its activity to the static ProveOfHandoverActivity.openPackageDialog on every click; the
 * clicked view, possibly null, is unused.
 */
package app.handover.poh

import android.view.View
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

/**
 * Opens the activity's package dialog (set on the package-count row).
 */
class PackageCountClickListener(private val activity: ProveOfHandoverActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        ProveOfHandoverActivity.openPackageDialog(activity)
    }
}
