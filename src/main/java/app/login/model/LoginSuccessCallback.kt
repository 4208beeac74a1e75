/*
 * Realm transaction success hook that reports login success to the model's presenter, if one is
 * set.
 */
package app.login.model

import io.realm.Realm

class LoginSuccessCallback(private val model: LoginModelImpl) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        model.presenter?.onLoginSuccess()
    }
}
