/*
 * Declares the signature screen's data operations: registering the presenter that receives
 * results, looking up a POH record, saving and decoding signature bitmaps, and submitting a
 * handover.
 */
package app.handover.signature.model

import android.graphics.Bitmap
import app.handover.signature.presenter.SignaturePresenter
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoPOH

interface SignatureModel{

    fun setPresenter(presenter: SignaturePresenter)

    fun getPohDetail(pohId: String?): PojoPOH?

    fun saveSignature(signatureBitmap: Bitmap): String

    fun decodeSignature(signatureFileName: String): Bitmap?

    fun submitHandover(driverId: String, handoverData: List<PojoBookingId>, signatureSVG: String, signatureFileName: String, name: String)

}
