/*
 * Declares the calls that link COD detail loading, the view a request needs, and the display of
 * results.
 */
package app.cod.presenter

import android.view.View
import id.paket.paketfordriver.pojo.PojoCodDetail

interface CodDetailPresenter {
    fun loadCodDetail(codId: String)

    fun getParentView(): View

    fun showCodDetail(pojoCodDetail: PojoCodDetail)
}
