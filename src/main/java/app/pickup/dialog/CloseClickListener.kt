/*
 * Closes its dialog with dismissAllowingStateLoss, which also works after state is saved.
 */
package app.pickup.dialog

import android.view.View

class CloseClickListener(private val dialog: PickupPopDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
