/*
 * Connects the fragment and the model. It registers itself with the model on construction, so
 * successful responses come back through showData to the fragment's appendData, and loadData asks
 * the model for the fragment's current page.
 */
package cod.history.presenter

import android.widget.FrameLayout
import app.resources.IdResources
import cod.history.adapter.CodHistoryFragment
import cod.history.view.CodHistoryModel
import id.paket.paketfordriver.pojo.PojoCodHistoryData

class CodHistoryPresenterImpl(private val view: CodHistoryFragment, private val model: CodHistoryModel) : CodHistoryPresenter {

   init {
       model.setPresenter(this)
   }

    override fun cancelRequests() {
        model.cancelRequests()
    }

    override fun showData(codHistory: List<PojoCodHistoryData>) {
        view.appendData(codHistory)
    }

    override fun loadData() {
        val parentView = view.requireView().findViewById<FrameLayout>(IdResources.parentView)
        model.fetchPage(parentView, view.getPage())
    }

}
