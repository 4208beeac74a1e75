package app.handover.detail.listener

import android.view.View
import id.paket.paketfordriver.pojo.PojoHandoverDetail

/**
 * View contract for the handover detail screen.
 * getDriverId may return null. The presenter treats null and empty alike as no driver.
 */
interface HandoverDetailView {
    fun getRootView(): View
    fun hideProgress()
    fun showProgress()
    fun reloadHandoverData()
    fun showMessage(msg: String)
    fun getDriverId(): String?
    fun showHandoverDetail(pojoHandoverDetail: PojoHandoverDetail)
}
