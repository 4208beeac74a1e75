/*
 * Relays calls between HandoverView and HandoverModel without changing the data. init must run
 * first so the model has a presenter to answer to. loadHandovers then queries the model with the
 * view's current isOngoingDelivery flag, and the model's lists and its hideLoading call go
 * straight back to the view.
 */
package id.paket.paketfordriver.handover.presenter

import id.paket.paketfordriver.handover.model.HandoverModel
import id.paket.paketfordriver.handover.view.HandoverView
import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver

class HandoverPresenterImpl(private val view: HandoverView, private val model: HandoverModel) : HandoverPresenter {

    override fun init() {
        model.setPresenter(this)
    }

    override fun showPohList(listPojoPOH: List<PojoPOH>) {
        view.showPohList(listPojoPOH)
    }

    override fun hideLoading() {
        view.hideRefresh()
    }

    override fun loadHandovers() {
        model.loadData(view.isOngoingDelivery)
    }

    override fun showPickupList(listPickupHandover: List<PojoPickupDriver>) {
        view.showPickupList(listPickupHandover)
    }
}
