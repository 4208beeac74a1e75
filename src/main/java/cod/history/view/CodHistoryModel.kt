/*
 * Requests COD history pages through PickupApi with itself as the response listener, and passes
 * the transaction list of each PojoCodHistory success to the presenter. Responses of other types,
 * and the remaining callbacks, do nothing. setPresenter must run before a response arrives,
 * because presenter is lateinit.
 */
package cod.history.view

import android.view.View
import app.api.BasePojoListener
import app.controller.PickupApi
import cod.history.presenter.CodHistoryPresenter
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoCodHistory

class CodHistoryModel : BasePojoListener(), CodHistoryView{

    private lateinit var presenter : CodHistoryPresenter

    fun setPresenter(iCodPresenter :CodHistoryPresenter){
        presenter = iCodPresenter
    }

    fun cancelRequests(){
        MyApp.getInstance().cancelPendingRequests(CodHistoryModel::class.java)
    }

    fun fetchPage(parentView: View, page: Int){
        PickupApi.fetchCodHistory(parentView, page, this)
    }

    override fun onResponseFailure(base: PojoBase?): Boolean {
        return true
    }

    override fun onResponseSuccess(base: PojoBase?) {
        if(base is PojoCodHistory){
            presenter.showData(base.cod_transaction)
        }
    }

    override fun onResponseDone(base: PojoBase?) {

    }

    override fun onRequestSent(base: PojoBase?) {

    }
}
