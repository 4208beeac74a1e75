/*
 * Connects a CodDetailFragment with a CodDetailModel, registering itself on the model at
 * construction, then forwarding load requests down and results up.
 */
package app.cod.presenter

import android.view.View
import android.widget.LinearLayout
import app.resources.IdResources
import app.cod.model.CodDetailModel
import app.cod.view.CodDetailFragment
import id.paket.paketfordriver.pojo.PojoCodDetail

class CodDetailPresenterImpl(private val view: CodDetailFragment, private val model: CodDetailModel) : CodDetailPresenter {

    init {
        model.setPresenter(this)
    }

    override fun loadCodDetail(codId: String) {
        model.loadCodDetail(codId)
    }

    override fun getParentView(): View {
        // requireView throws if the fragment has no view, so this works only while the fragment's
        // view exists.
        return view.requireView().findViewById<LinearLayout>(IdResources.parentView)
    }

    override fun showCodDetail(pojoCodDetail: PojoCodDetail) {
        view.showCodDetail(pojoCodDetail)
    }
}
