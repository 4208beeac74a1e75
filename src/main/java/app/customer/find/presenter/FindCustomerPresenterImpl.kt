/*
 * Passes calls straight through between a customer search view and its interactor. Searches and
 * corporate selections go to the interactor along with the view's container view, while loading,
 * list and close events coming back go to the view. start registers this presenter with the
 * interactor, which only then has a presenter to report to.
 */
package app.customer.find.presenter

import app.customer.find.interactor.FindCustomerInteractor
import app.customer.find.view.FindCustomerView
import id.paket.paketfordriver.pojo.PojoCustomerCorporate
import id.paket.paketfordriver.pojo.PojoCustomerList

class FindCustomerPresenterImpl(val view: FindCustomerView, val model: FindCustomerInteractor) : FindCustomerPresenter {

    override fun start() {
        model.setPresenter(this)
    }

    override fun hideLoading() {
        view.hideLoading()
    }

    override fun onCorporateSelected(pojoCustomerCorporate: PojoCustomerCorporate) {
        model.createPickup(view.getContainer(), pojoCustomerCorporate)
    }

    override fun showLoading() {
        view.showLoading()
    }

    override fun closeWithRefresh() {
        view.closeWithRefresh()
    }

    override fun onCustomerListLoaded(clazz: PojoCustomerList) {
        view.showCustomerList(clazz)
    }

    override fun search(query: String) {
        model.search(view.getContainer(), query)
    }

}
