/*
 * Carries out handover work for the presenter, acting itself as the listener for PickupApi
 * requests and using ControllerRealm for storage. Progress shows when a request is sent and hides
 * when it is done. A successful response that is a PojoHandoverDetail goes to the presenter's
 * onHandoverSaved, which calls back into saveHandoverData. loadHandoverData reads the stored copy
 * for a driver and hands it to displayHandover.
 */
package app.handover.interactor

import android.view.View
import app.api.PojoListener
import app.controller.ControllerRealm
import app.controller.PickupApi
import app.handover.presenter.HandoverPresenter
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoHandoverDetail

class HandoverInteractorImpl : HandoverInteractor, PojoListener {

    /**
     * Because this is lateinit, any callback or load before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HandoverPresenter

    override fun setPresenter(presenter: HandoverPresenter) {
        this.presenter = presenter
    }

    override fun onResponseDone(base: PojoBase?) {
        presenter.hideProgress()
    }

    override fun onRequestSent(base: PojoBase?) {
        presenter.showProgress()
    }

    override fun fetchHandoverDetail(view: View, driverId: String) {
        PickupApi.fetchHandoverDetailForDriver(view, driverId, this)
    }

    override fun onResponseFailure(base: PojoBase?): Boolean = true

    override fun onResponseSuccess(base: PojoBase?) {
        // Any other response type is ignored.
        if(base is PojoHandoverDetail) {
            presenter.onHandoverSaved(base)
        }
    }

    /**
     * Before saving, clearDriverRequestBookings is called with the driver id of the first pickup
     * entry. With an empty pickup_data list nothing is cleared.
     */
    override fun saveHandoverData(pojoHandoverDetail: PojoHandoverDetail) {
        if(pojoHandoverDetail.pickup_data.size > 0)
            ControllerRealm.getInstance().clearDriverRequestBookings(pojoHandoverDetail.pickup_data[0].getDriver_id())
        ControllerRealm.getInstance().saveHandoverDetail(pojoHandoverDetail)
    }

    override fun loadHandoverData(driverId: String) {
        presenter.displayHandover(ControllerRealm.getInstance().getHandoverData(driverId))
    }
}
