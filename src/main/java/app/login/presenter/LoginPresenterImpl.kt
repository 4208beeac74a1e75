package app.login.presenter

import app.login.model.LoginModel
import app.login.view.LoginView
import app.util.AppUtils

class LoginPresenterImpl(
        private val view: LoginView,
        private val model: LoginModel
): LoginPresenter {
    override fun onRequestFinished() {
        view.hideProgress()
    }

    override fun onRequestStarted() {
        view.showProgress()
    }

    override fun onLoginSuccess() {
        view.showLoginSuccess()
    }

    /**
     * An invalid form only logs; the keyboard is hidden and the request sent only when the form is
     * valid.
     */
    override fun onLoginClicked() {
        if (view.isFormValid()){
            view.hideKeyboard()
            model.login(view.getRootView(), view.getEmail(), view.getPassword(), view.getVersionCode())
        } else {
            AppUtils.logDebug("login failed", "login not ready")
        }
    }

    /**
     * Registers this presenter so the model's async callbacks reach the view.
     */
    override fun attachView() {
        model.setPresenter(this)
    }

}
