/*
 * Implements the signature model on ControllerRealm for POH records, and on AppStorage and
 * ImageDecoder for signature image files.
 */
package app.handover.signature.model

import android.graphics.Bitmap
import app.controller.AppStorage
import app.controller.ControllerRealm
import app.controller.ImageDecoder
import app.handover.signature.presenter.SignaturePresenter
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoPOH

class SignatureModelImpl : SignatureModel {

    private lateinit var presenter: SignaturePresenter

    override fun getPohDetail(pohId: String?): PojoPOH? {
        return ControllerRealm.getInstance().getPohById(pohId)
    }

    override fun decodeSignature(signatureFileName: String): Bitmap? {
        AppStorage.FilePathResolver.getFullPath(signatureFileName)?.let {
            // Yields null when the file name can't be resolved to a full path; otherwise it
            // returns the scaled decode result, which may itself be null.
            return ImageDecoder.ImageLoader.decodeScaled(it,300,300, 2)
        } ?: return null
    }

    override fun setPresenter(presenter: SignaturePresenter) {
        this.presenter = presenter
    }

    override fun submitHandover(driverId: String, handoverData: List<PojoBookingId>, signatureSVG: String, signatureFileName: String, name: String) {
        ControllerRealm.getInstance().createPoh(driverId, handoverData, name, signatureSVG, signatureFileName, "")
        // setPresenter must have run before this, since presenter is lateinit and reading it unset
        // throws UninitializedPropertyAccessException.
        presenter.showSuccess()
    }

    override fun saveSignature(signatureBitmap: Bitmap): String {
        // The returned string is what SignaturePresenterImpl passes on to submitHandover as the
        // signature file name.
        return AppStorage.FilePathResolver.saveBitmap(signatureBitmap)

    }
}
