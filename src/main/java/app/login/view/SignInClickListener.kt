/*
 * Forwards clicks to the sign-in activity's onClick; a null view throws through the !! assertion.
 */
package app.login.view

import android.view.View
import id.paket.paketfordriver.ui.login.view.AcSignIn

class SignInClickListener(private val activity: AcSignIn) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.onClick(p0!!)
    }
}
