/*
 * Relays calls between a HandoverView and a HandoverInteractor. The message and progress methods
 * pass straight to the view. start registers this presenter with the interactor, refresh starts a
 * pickup sync and then a fetch, and stop cancels requests. showPickupData stores the list through
 * the interactor before handing it to the view.
 */
package app.handover.presenter2

import app.handover.ui.presenter.HandoverInteractor
import app.handover.view.HandoverView
import id.paket.paketfordriver.pojo.PojoPickupDriver

class HandoverPresenterImpl(val view: HandoverView, val model: HandoverInteractor) : HandoverPresenter{
    override fun showMessage(msg: String) {
        view.showMessage(msg)
    }

    override fun showProgress() {
        view.showProgress()
    }

    override fun hideProgress() {
        view.hideProgress()
    }

    override fun stop() {
        model.cancelRequests()
    }

    /**
     * Starts a pickup sync, then fetches the handovers, with the pager view for their messages.
     */
    override fun refresh() {
        view.startPickupSync()
        model.fetchHandovers(view.getPager())
    }

    override fun start() {
        model.setPresenter(this)
    }

    override fun showPickupData(pickupData: MutableList<PojoPickupDriver>) {
        model.saveHandovers(pickupData)
        view.showPickupData(pickupData)
    }
}
