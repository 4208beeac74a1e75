/*
 * Holds the sign-in activity and calls its openForgetPassword on each click.
 */
package app.login.view

import android.view.View
import id.paket.paketfordriver.ui.login.view.AcSignIn

/**
 * Ignores which view was clicked; every click opens the forgotten-password flow.
 */
class ForgetPasswordClickListener(private val activity: AcSignIn) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.openForgetPassword()
    }
}
