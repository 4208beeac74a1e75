package app.customer.find.interactor

import android.view.View
import app.api.PojoListener
import app.controller.PickupApi
import app.customer.find.presenter.FindCustomerPresenter
import app.customer.find.presenter.FindCustomerPresenterImpl
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoCustomerCorporate
import id.paket.paketfordriver.pojo.PojoCustomerList

class FindCustomerInteractorImpl : FindCustomerInteractor, PojoListener {

    /**
     * Stays null until setPresenter runs. Any callback that arrives before then is dropped without
     * an error.
     */
    private var presenter : FindCustomerPresenter? = null

    override fun setPresenter(findPresenter: FindCustomerPresenterImpl) {
        this.presenter = findPresenter
    }

    /**
     * onRequestSent (the request is sent) shows the loading indicator and onResponseDone (the
     * request is done) hides it.
     */
    override fun onResponseDone(clazz: PojoBase) {
        presenter?.hideLoading()
    }

    override fun onRequestSent(clazz: PojoBase) {
        presenter?.showLoading()
    }

    /**
     * Every result is accepted; nothing is filtered here.
     */
    override fun onResponseFailure(clazz: PojoBase): Boolean = true

    override fun search(view: View, query: String) {
        PickupApi.fetchCustomer(view, query, this)
    }

    /**
     * Only a PojoCustomerList fills the list. Any other saved type (such as the answer to
     * createPickup) closes the screen and asks its caller to refresh.
     */
    override fun onResponseSuccess(clazz: PojoBase) {
        if(clazz is PojoCustomerList)
            presenter?.onCustomerListLoaded(clazz)
        else
            presenter?.closeWithRefresh()
    }

    override fun createPickup(view: View, pojoCustomerCorporate: PojoCustomerCorporate) {
        PickupApi.createPickup(view, pojoCustomerCorporate, this)
    }

}
