/*
 * Loading, cancelling and delivering COD history between the screen and its model.
 */
package cod.history.presenter

import id.paket.paketfordriver.pojo.PojoCodHistoryData

interface CodHistoryPresenter{

    fun loadData()

    fun cancelRequests()

    fun showData(codHistory: List<PojoCodHistoryData>)

}
