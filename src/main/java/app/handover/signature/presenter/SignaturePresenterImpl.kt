/*
 * Connects the proof-of-handover view to the signature model. start must run first, so that the
 * model can call showSuccess back after a submit.
 */
package app.handover.signature.presenter

import android.graphics.Bitmap
import app.handover.signature.model.SignatureModel
import app.handover.poh.ProveOfHandoverView
import id.paket.paketfordriver.pojo.PojoPOH

class SignaturePresenterImpl(val view: ProveOfHandoverView, val model: SignatureModel) : SignaturePresenter{

    override fun getPohDetail(pohId: String?): PojoPOH? {
        return model.getPohDetail(pohId)
    }

    /**
     * After a successful submit, the view goes back to the handover page.
     */
    override fun showSuccess() {
        view.openHandoverPage()
    }

    override fun submitSignature() {
        // An incomplete signature makes the submit a silent no-op.
        if(view.isSignatureComplete()){
            // Inside apply, this is the string saveSignature returned, passed as the signature
            // file name along with the view's driver, bookings, SVG and name.
            model.saveSignature(view.getSignatureBitmap()).apply {
                model.submitHandover(view.getDriverId(), view.getBookings(), view.getSignatureSvg(), this, view.getName())
            }
        }
    }

    override fun getSignatureBitmap(): Bitmap? {
        return model.decodeSignature(view.getSignatureFileName())
    }

    override fun start() {
        model.setPresenter(this)
    }
}
