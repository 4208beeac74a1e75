/*
 * Declares the signature screen's presenter: setup, POH lookup, loading a saved signature bitmap,
 * submitting it and reporting success.
 */
package app.handover.signature.presenter

import android.graphics.Bitmap
import id.paket.paketfordriver.pojo.PojoPOH

interface SignaturePresenter {

    fun start()

    fun getPohDetail(pohId: String?): PojoPOH?

    fun getSignatureBitmap(): Bitmap?

    fun submitSignature()

    fun showSuccess()

}
