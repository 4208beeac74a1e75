/*
 * Sits between HandoverPresenter and the pickup API and Realm: fetchHandovers starts the request
 * with this object as its listener, and the callbacks drive the presenter's progress and data.
 * setPresenter must be called first; until then every callback does nothing through the null-safe
 * calls.
 */
package app.handover.ui.presenter

import android.view.View
import app.api.PojoListener
import app.controller.ControllerRealm
import app.controller.PickupApi
import app.handover.presenter2.HandoverPresenter
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoHandover
import id.paket.paketfordriver.pojo.PojoPickupDriver

/**
 * Data side of the handover home: fetches the drivers whose pickups this user takes over
 * (driver/get_pickup_handovers) and stores them. The request answers through PojoListener:
 * onRequestSent when it is sent, onResponseSuccess on success, onResponseDone when it is done.
 */
class HandoverInteractor : PojoListener {

    private var presenter: HandoverPresenter? = null

    fun setPresenter(presenter: HandoverPresenter) {
        this.presenter = presenter
    }

    /** Called when the screen pauses: a request still pending is dropped, since it is tagged with this class. */
    fun cancelRequests() {
        MyApp.getInstance().cancelPendingRequests(HandoverInteractor::class.java)
    }

    /** Fetches the handovers; messages and errors show in a snackbar on snackContainer. */
    fun fetchHandovers(snackContainer: View) {
        PickupApi.fetchPickupHandover(snackContainer, this)
    }

    fun saveHandovers(pickupDrivers: MutableList<PojoPickupDriver>) {
        // Separate from the fetch, so the caller decides when fetched drivers are written to the
        // local Realm database.
        ControllerRealm.getInstance().savePickupDrivers(pickupDrivers)
    }

    /**
     * Returns true exactly when a non-null response object came with the failure.
     */
    override fun onResponseFailure(pojo: PojoBase?): Boolean = pojo != null

    override fun onResponseSuccess(pojo: PojoBase?) {
        // Responses of any other type are ignored.
        if (pojo is PojoHandover) presenter?.showPickupData(pojo.pickup_data)
    }

    override fun onResponseDone(pojo: PojoBase?) {
        presenter?.hideProgress()
    }

    override fun onRequestSent(pojo: PojoBase?) {
        presenter?.showProgress()
    }
}
