/*
 * Handover presenter contract: fetching or loading a driver's handover, progress relays, and saved
 * or loaded results.
 */
package app.handover.presenter

import id.paket.paketfordriver.pojo.PojoHandoverDetail

interface HandoverPresenter {
    fun loadHandoverData()
    fun fetchHandoverDetail()
    fun start()
    fun hideProgress()
    fun showProgress()
    fun onHandoverSaved(pojoHandoverDetail: PojoHandoverDetail)
    fun displayHandover(handoverData: PojoHandoverDetail)
}
