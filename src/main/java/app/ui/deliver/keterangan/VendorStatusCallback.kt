package app.ui.deliver.keterangan

import id.paket.paketfordriver.pojo.PojoVendorStatus

/**
 * Single-method callback that hands one PojoVendorStatus to its implementer.
 */
interface VendorStatusCallback {
    fun onVendorStatus(vendor_status: PojoVendorStatus)
}
