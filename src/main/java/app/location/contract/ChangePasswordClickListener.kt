/*
 * Button handler that opens the ChangePassword screen for a result under request code 23, which
 * SettingsFragment.onActivityResult handles by showing the returned message.
 */
package app.location.contract

import android.content.Intent
import android.view.View
import id.paket.paketfordriver.ui.settings.changePassword.view.ChangePassword

class ChangePasswordClickListener(val fragment: SettingsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val i = Intent(fragment.getHostContext(), ChangePassword::class.java)
        fragment.startActivityForResult(i, 23)
    }

}
