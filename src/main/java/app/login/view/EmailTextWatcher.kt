/*
 * Text watcher that checks the email field after each edit with CurrencyFormatter.isValidEmail. It
 * sets or clears the message on the email TextInputLayout accordingly. The before-change and
 * on-change callbacks do nothing.
 */
package app.login.view

import android.text.Editable
import android.text.TextWatcher
import app.resources.IdResources
import app.util.AppUtils
import app.util.CurrencyFormatter
import com.google.android.material.textfield.TextInputLayout
import id.paket.paketfordriver.R
import id.paket.paketfordriver.ui.login.view.AcSignIn

class EmailTextWatcher(private val activity: AcSignIn) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (CurrencyFormatter.isValidEmail(s.toString())) {//if email is valid
            AppUtils.logDebug(activity.TAG, "Email is valid.")
            // The !! assertion throws if the layout id is not found in the activity's view
            // hierarchy.
            activity.findViewById<TextInputLayout>(IdResources.textInputEmail)!!.error = ""
        } else {
            activity.findViewById<TextInputLayout>(IdResources.textInputEmail)!!.error = activity.getString(R.string.msg_error_email_invalid)
        }
    }
}
