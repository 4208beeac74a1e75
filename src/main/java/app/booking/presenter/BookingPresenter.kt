/*
 * Contract between the booking screen and its presenter: display calls, checks on whether pickup,
 * delivery or handover tasks are allowed, session and logout actions, and attach, which links
 * presenter to model.
 */
package app.booking.presenter

interface BookingPresenter {
    fun attach()
    fun setLoading(bool: Boolean)
    fun startSyncService(nextAction: Int)
    fun showUpdate(forceUpdate: Int, message: String)
    fun isCorporatePickupAble(): Boolean
    fun showError(message: String?)
    fun ignoreLatestUpdate()
    fun getEmail():String
    fun getVersionCode():Int
    fun showLastPage()
    fun getVendorName(): String
    fun isHandoverAble(): Boolean
    fun isAnyTaskAble(): Boolean
    fun isDeliverAble(): Boolean
    fun isPickupAble(): Boolean
    fun getTaskMode():Int
    fun refreshLocation()
    fun requestLogout()
    fun refreshSession()
    fun logout()

}
