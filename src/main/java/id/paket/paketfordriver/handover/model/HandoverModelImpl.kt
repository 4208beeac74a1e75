/*
 * Loads handover data synchronously through ControllerRealm.getInstance() and pushes it back to
 * the presenter. A true isOngoingDelivery sends the pickup drivers and false sends the allPoh
 * list; either way the presenter is then told to stop the loading indicator.
 */
package id.paket.paketfordriver.handover.model

import app.controller.ControllerRealm
import id.paket.paketfordriver.handover.presenter.HandoverPresenter

class HandoverModelImpl : HandoverModel {

    /**
     * setPresenter must run before loadData, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HandoverPresenter

    override fun setPresenter(presenter: HandoverPresenter) {
        this.presenter = presenter
    }

    override fun loadData(isOngoingDelivery: Boolean) {
        if (isOngoingDelivery){
            // The flag is always true in this branch, so getPickupDrivers receives true.
            val listPickupHandover = ControllerRealm.getInstance().getPickupDrivers(isOngoingDelivery)
            presenter.showPickupList(listPickupHandover)
        }else{
            val listPoh = ControllerRealm.getInstance().allPoh
            presenter.showPohList(listPoh)
        }

        presenter.hideLoading()
    }
}
