/*
 * Forwards each presenter call either to the view (display and version code) or to the model (task
 * flags, session, sync, location, logout), adding no logic of its own. Model calls that need
 * Android objects read the view's activity or root view at the moment of the call, so the view
 * must be able to supply them whenever those calls run. attach hands this presenter to the model
 * through setPresenter.
 */
package app.booking.presenter

import app.booking.model.MainModel
import app.booking.view.BookingView

class BookingPresenterImpl(private val view: BookingView, private val model: MainModel) : BookingPresenter {
    override fun showUpdate(forceUpdate: Int, message: String) {
        view.showUpdate(forceUpdate, message)
    }

    override fun isCorporatePickupAble(): Boolean {
        return model.isCorporatePickupAble()
    }

    /**
     * Reads the view's activity at call time, so it must be ready before the sync services are
     * started.
     */
    override fun startSyncService(nextAction: Int) {
        return model.startSyncService(nextAction, view.getActivity())
    }

    override fun ignoreLatestUpdate() {
        return model.ignoreLatestUpdate()
    }

    override fun getEmail(): String {
        return model.getEmail()
    }

    override fun getVersionCode(): Int {
        return view.getVersionCode()
    }

    override fun showLastPage() {
        view.showLastPage()
    }

    override fun getVendorName(): String {
        return model.getVendorName()
    }

    override fun isHandoverAble(): Boolean {
        return model.isHandoverAble()
    }

    override fun isAnyTaskAble(): Boolean {
        return model.isAnyTaskAble()
    }

    override fun isDeliverAble(): Boolean {
        return model.isDeliverAble()
    }

    override fun isPickupAble(): Boolean {
        return model.isPickupAble()
    }

    override fun getTaskMode(): Int {
        return model.getTaskMode()
    }

    override fun setLoading(bool: Boolean) {
        view.setLoading(bool)
    }

    override fun showError(message: String?) {
        view.showError(message)
    }

    override fun refreshLocation() {
        model.refreshLocation(view.getActivity())
    }

    override fun requestLogout() {
        // Unlike logout, which passes only the activity, the logout request also hands the model
        // the view's root view.
        model.requestLogout(view.getActivity(), view.getView())
    }

    /**
     * Reads the app's version code from the view at call time; the session refresh sends it as
     * the app version.
     */
    override fun refreshSession() {
        model.refreshSession(view.getVersionCode(), view.getView())
    }

    override fun logout() {
        model.logout(view.getActivity())
    }


    override fun attach() {
        // Gives the model a reference back to this presenter; the model has none from this class
        // until this runs.
        model.setPresenter(this)
    }
}
