package app.handover.poh

import android.graphics.Bitmap
import id.paket.paketfordriver.pojo.PojoBookingId

/**
 * Values the handover screen exposes; signerEmail, name, bookings and signatureBitmap may be null.
 */
interface ProveOfHandoverView {
    val isSignatureEmpty: Boolean
    val signerName: String
    val handoverNote: String
    val signerEmail: String?
    val name: String?
    val bookings: List<PojoBookingId>?
    val signatureBitmap: Bitmap?
    fun clearSignature()
}
