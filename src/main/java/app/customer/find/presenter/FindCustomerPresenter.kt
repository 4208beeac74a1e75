/*
 * Presenter contract that forwards searches and corporate selections, relays loading state, and
 * takes back the loaded list or a close-and-refresh request.
 */
package app.customer.find.presenter

import id.paket.paketfordriver.pojo.PojoCustomerCorporate
import id.paket.paketfordriver.pojo.PojoCustomerList

interface FindCustomerPresenter {
    fun start()
    fun search(query: String)
    fun showLoading()
    fun hideLoading()
    fun closeWithRefresh()
    fun onCustomerListLoaded(clazz: PojoCustomerList)
    fun onCorporateSelected(pojoCustomerCorporate: PojoCustomerCorporate)
}
