/*
 * Given a presenter to report to, it searches customers by query and creates a pickup for a chosen
 * corporate customer.
 */
package app.customer.find.interactor

import android.view.View
import app.customer.find.presenter.FindCustomerPresenterImpl
import id.paket.paketfordriver.pojo.PojoCustomerCorporate

interface FindCustomerInteractor {
    fun setPresenter(findPresenter: FindCustomerPresenterImpl)
    fun search(view: View, query: String)
    fun createPickup(view: View, pojoCustomerCorporate: PojoCustomerCorporate)
}
