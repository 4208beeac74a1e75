/*
 * Login data contract: receives its presenter, then sends credentials with the app version.
 */
package app.login.model

import android.view.View
import app.login.presenter.LoginPresenter

interface LoginModel {

    fun setPresenter(presenter: LoginPresenter)

    fun login(v:View, email: String, password: String, appVersion:Int)
}
