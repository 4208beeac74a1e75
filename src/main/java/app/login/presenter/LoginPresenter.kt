/*
 * Login presenter contract: wiring, click handling, request progress and success notification.
 */
package app.login.presenter

interface LoginPresenter {
    fun attachView()
    fun onLoginClicked()


    fun onRequestFinished()
    fun onRequestStarted()

    fun onLoginSuccess()

}
