/*
 * Click listener that clears the signature pad on ProveOfHandoverActivity. The pad is looked up by
 * its id each time a click arrives.
 */
package app.handover.poh

import android.view.View
import app.resources.IdResources
import com.github.gcacace.signaturepad.views.SignaturePad
import id.paket.paketfordriver.ui.handover.poh.view.ProveOfHandoverActivity

class ClearSignatureListener(private val activity: ProveOfHandoverActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<SignaturePad>(IdResources.signaturePadPOH).clear()
    }
}
