/*
 * Declares the handover screen's presenter contract: start and stop, refresh, progress and message
 * display, and delivery of pickup data.
 */
package app.handover.presenter2

import id.paket.paketfordriver.pojo.PojoPickupDriver

interface HandoverPresenter{
    fun start()

    fun refresh()

    fun showMessage(msg:String)

    fun showProgress()

    fun hideProgress()

    fun stop()

    fun showPickupData(pickupData: MutableList<PojoPickupDriver>)

}
