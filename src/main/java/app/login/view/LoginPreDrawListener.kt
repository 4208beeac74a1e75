/*
 * One-shot pre-draw hook for the sign-in screen. If the launching intent carries a message extra,
 * the message is shown as an info snackbar. The listener then unregisters itself and returns true
 * so drawing goes ahead.
 */
package app.login.view

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.resources.IdResources
import app.util.AppUtils
import id.paket.paketfordriver.ui.login.view.AcSignIn

class LoginPreDrawListener(val activity: AcSignIn) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val intent = activity.intent
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("EXTRA_MESSAGE")){
            val message = bundle.getString("EXTRA_MESSAGE")
            AppUtils.showInfoSnackbar(activity.findViewById<LinearLayout>(IdResources.parentViewSignIn), message.toString())

            // Removing the extra keeps the same intent from showing the message a second time.
            activity.intent.removeExtra("EXTRA_MESSAGE")

        }
        val observer = activity.findViewById<LinearLayout>(IdResources.parentViewSignIn).viewTreeObserver
        observer.removeOnPreDrawListener(this)
        return true
    }
}
