/*
 * Data-side contract of the handover screen: once given a presenter, it loads one of two lists on
 * request.
 */
package id.paket.paketfordriver.handover.model

import id.paket.paketfordriver.handover.presenter.HandoverPresenter

interface HandoverModel {

    fun setPresenter(presenter: HandoverPresenter)
    fun loadData(isOngoingDelivery : Boolean)

}
