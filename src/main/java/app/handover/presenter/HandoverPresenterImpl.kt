/*
 * Drives the handover detail screen between its view and interactor. Both the remote fetch and the
 * stored load first read the driver id from the view, and when it is null or empty they show a
 * message instead. A fetched detail returns through onHandoverSaved, and displayHandover passes
 * stored data on to the view. start registers this presenter with the interactor.
 */
package app.handover.presenter

import android.text.TextUtils
import app.handover.detail.listener.HandoverDetailView
import app.handover.interactor.HandoverInteractor
import id.paket.paketfordriver.pojo.PojoHandoverDetail

open class HandoverPresenterImpl(val view: HandoverDetailView, val interactor: HandoverInteractor) : HandoverPresenter {

    override fun loadHandoverData() {
        val driverId = view.getDriverId()
        // TextUtils.isEmpty is true for null as well, so the !! below only ever sees a non-empty
        // id.
        if(TextUtils.isEmpty(driverId))
            view.showMessage("Driver tidak ditemukan.")
        else
            interactor.loadHandoverData(driverId!!)
    }

    override fun showProgress() {
        view.showProgress()
    }

    override fun hideProgress() {
        view.hideProgress()
    }

    override fun fetchHandoverDetail() {
        val driverId = view.getDriverId()
        if(TextUtils.isEmpty(driverId))
            view.showMessage("Driver tidak ditemukan.")
        else
            interactor.fetchHandoverDetail(view.getRootView(), driverId!!)
    }

    override fun start() {
        interactor.setPresenter(this)
    }

    /**
     * The data is stored first, then the view reloads it from storage.
     */
    override fun onHandoverSaved(pojoHandoverDetail: PojoHandoverDetail) {
        interactor.saveHandoverData(pojoHandoverDetail)
        view.reloadHandoverData()
    }

    override fun displayHandover(handoverData: PojoHandoverDetail) {
        view.showHandoverDetail(handoverData)
    }

}
