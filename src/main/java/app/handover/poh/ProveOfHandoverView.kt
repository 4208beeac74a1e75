/*
 * Contract for the handover screen. It supplies the signer name, driver id and bookings, plus the
 * signature as a file name, SVG text or bitmap. It also reports whether the signature is complete
 * and opens the handover page.
 */
package app.handover.poh

import android.graphics.Bitmap
import id.paket.paketfordriver.pojo.PojoBookingId

/**
 * Values the handover screen exposes.
 */
interface ProveOfHandoverView {
    fun isSignatureComplete(): Boolean
    fun getSignatureFileName(): String
    fun getSignatureSvg(): String
    fun getDriverId(): String
    fun getName(): String
    fun getBookings(): List<PojoBookingId>
    fun getSignatureBitmap(): Bitmap
    fun openHandoverPage()
}
