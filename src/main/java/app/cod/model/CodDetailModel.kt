/*
 * Requests COD detail through PickupApi and serves as that request's callback, passing a
 * successful PojoCodDetail response to the presenter; the other callbacks do nothing.
 */
package app.cod.model

import app.api.PojoListener
import app.controller.PickupApi
import app.cod.presenter.CodDetailPresenter
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoCodDetail

class CodDetailModel : CodDetailContract, PojoListener {
    override fun onResponseDone(pojoBase: PojoBase) {

    }

    override fun onRequestSent(pojoBase: PojoBase) {
    }

    override fun onResponseSuccess(pojoBase: PojoBase) {
        if (pojoBase is PojoCodDetail) {
            presenter.showCodDetail(pojoBase)
        }
    }

    override fun onResponseFailure(pojoBase: PojoBase): Boolean {
        // Returns true for every failure, with no further handling in this class.
        return true
    }

    private lateinit var presenter : CodDetailPresenter

    /**
     * Must run before loadCodDetail or onResponseSuccess, because presenter is lateinit.
     */
    fun setPresenter(presenter : CodDetailPresenter) {
        this.presenter = presenter
    }

    fun loadCodDetail(codId : String) {
        // The presenter's parent view is passed along with this model as the listener for the
        // response.
        PickupApi.fetchCodDetail(presenter.getParentView(), codId, this)
    }
}
