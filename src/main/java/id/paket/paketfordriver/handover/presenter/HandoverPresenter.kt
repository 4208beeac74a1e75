/*
 * Callbacks the model uses to hand data back to the screen, plus init and loadHandovers, which the
 * view side calls.
 */
package id.paket.paketfordriver.handover.presenter

import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver

interface HandoverPresenter {

    fun init()
    fun showPohList(listPojoPOH: List<PojoPOH>)
    fun hideLoading()
    fun loadHandovers()
    fun showPickupList(listPickupHandover: List<PojoPickupDriver>)

}
