/*
 * The calls the presenter may make on the screen; isOngoingDelivery decides which list the model
 * loads.
 */
package id.paket.paketfordriver.handover.view

import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver

interface HandoverView {

    fun showPohList(listPojoPOH: List<PojoPOH>)
    fun showPickupList(listPickupHandover: List<PojoPickupDriver>)
    fun hideRefresh()
    val isOngoingDelivery: Boolean

}
