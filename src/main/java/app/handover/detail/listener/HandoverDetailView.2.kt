package app.handover.detail.listener

import android.view.View
import id.paket.paketfordriver.pojo.PojoHandoverDetail

/**
 * View contract for the handover detail screen.
 */
interface HandoverDetailView {
    fun getRootView(): android.view.View
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun showHandoverDetail(data: PojoHandoverDetail)
    fun showEmptyState()
    fun getSearchText(): String
}
