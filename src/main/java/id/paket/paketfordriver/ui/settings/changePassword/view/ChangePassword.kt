/*
 * Hosts the password change form by placing its fragment into the toolbar activity's main frame.
 */
package id.paket.paketfordriver.ui.settings.changePassword.view

import android.os.Bundle
import app.changepassword.view.ChangePasswordFragment
import app.ui2.ToolbarActivity2
import app.util.AppUtils

class ChangePassword : ToolbarActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.replaceFragment(this, frameMainId, ChangePasswordFragment())
    }
}
