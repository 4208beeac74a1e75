/*
 * Contract the sign-in screen implements, so the presenter can read the form, show progress and
 * report success.
 */
package app.login.view

import android.view.View

interface LoginView {
    fun showProgress()
    fun hideProgress()
    fun showLoginSuccess()
    fun hideKeyboard()
    fun isFormValid(): Boolean
    fun getRootView(): View
    fun getEmail(): String
    fun getPassword(): String
    fun getVersionCode() : Int
}
