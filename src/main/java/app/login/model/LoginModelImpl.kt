/*
 * Sends the login request through PickupApi with itself as listener, and relays request start and
 * finish to the presenter. A sign-in data response is saved through ControllerRealm, and
 * LoginSuccessCallback notifies the presenter once that save succeeds. Other success types are
 * ignored, and a failure clears stored preferences. The presenter is nullable, so callbacks
 * arriving before setPresenter do nothing.
 */
package app.login.model

import android.view.View
import app.api.PojoListener
import app.controller.ControllerRealm
import app.controller.PickupApi
import app.login.presenter.LoginPresenter
import app.preference.PreferenceHelper
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoSigninData

class LoginModelImpl : LoginModel, PojoListener {
    @JvmField
    var presenter: LoginPresenter? = null

    override fun onResponseFailure(pojo: PojoBase): Boolean {
        PreferenceHelper.instance.clear2()
        return true
    }

    override fun onResponseDone(pojo: PojoBase) {
        presenter?.onRequestFinished()
    }

    override fun onRequestSent(pojo: PojoBase) {
        presenter?.onRequestStarted()
    }

    override fun setPresenter(presenter: LoginPresenter) {
        this.presenter = presenter
    }

    override fun login(v:View, email: String, password: String, appVersion: Int) {
        PickupApi.login(v, email, password,appVersion,this)
    }

    override fun onResponseSuccess(pojo: PojoBase) {

        if (pojo is PojoSigninData) {
            ControllerRealm.getInstance().saveSignInData(pojo, LoginSuccessCallback(this))
        }
    }
}
