/*
 * Dialog confirm handler that marks registration as pending on the sign-in activity, then opens
 * the settings screen through its permission presenter if present.
 */
package app.login.view

import android.content.DialogInterface
import id.paket.paketfordriver.ui.login.view.AcSignIn

class DialogConfirmListener(private val activity: AcSignIn) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        activity.setRegistrationPending(true)
        activity.permissionPresenter?.openSettingsScreen()
    }
}
