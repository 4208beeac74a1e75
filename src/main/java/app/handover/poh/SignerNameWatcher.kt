/*
 * Input validator that copies the typed signer name into the signature name label. Empty or null
 * text sets the label to an empty string, and validate returns true in every case.
 */
package app.handover.poh

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.resources.IdResources
import app.validation.InputValidator
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

class SignerNameWatcher(private val activity: ProveOfHandoverActivity) : InputValidator {
    override fun validate(view: EditText, text: CharSequence?): Boolean {
        if (!TextUtils.isEmpty(text)) {
            activity.findViewById<TextView>(IdResources.tvSignatureNamePOH).text = text.toString()
        } else {
            activity.findViewById<TextView>(IdResources.tvSignatureNamePOH).text = ""
        }
        return true
    }
}
