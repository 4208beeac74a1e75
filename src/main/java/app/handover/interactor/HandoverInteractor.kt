/*
 * Contract for getting a driver's handover detail remotely, saving it, and loading the saved copy
 * by driver id for the presenter.
 */
package app.handover.interactor

import android.view.View
import app.handover.presenter.HandoverPresenter
import id.paket.paketfordriver.pojo.PojoHandoverDetail

interface HandoverInteractor {
    fun setPresenter(presenter: HandoverPresenter)
    fun fetchHandoverDetail(view: View, driverId: String)
    fun saveHandoverData(pojoHandoverDetail: PojoHandoverDetail)
    fun loadHandoverData(driverId: String)
}
