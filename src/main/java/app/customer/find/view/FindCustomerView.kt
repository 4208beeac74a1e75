/*
 * Screen contract for customer search, which also gives the container view that requests are made
 * with.
 */
package app.customer.find.view

import android.view.View
import id.paket.paketfordriver.pojo.PojoCustomerList

interface FindCustomerView {
    fun showLoading()
    fun hideLoading()
    fun showCustomerList(clazz: PojoCustomerList)
    fun closeWithRefresh()
    fun getContainer(): View
}
