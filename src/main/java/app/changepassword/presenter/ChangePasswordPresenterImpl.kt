/*
 * Connects the change-password fragment to a PasswordChanger. A request first checks the
 * fragment's input, then hands the model the parent view, the old and new passwords and this
 * presenter as the response listener. Only a successful response has an effect: it asks the
 * fragment to report success and close.
 */
package app.changepassword.presenter

import app.api.PojoListener
import app.password.impl.PasswordChanger
import app.changepassword.view.ChangePasswordFragment
import id.paket.paketfordriver.pojo.PojoBase

class ChangePasswordPresenterImpl(val view : ChangePasswordFragment,
                                  val model : PasswordChanger) : ChangePasswordPresenter, PojoListener {

  override fun changePassword() {
    // Nothing is sent when validation fails, because isInputValid has already shown the error and
    // focused the field.
    if (view.isInputValid()) {
      model.changePassword(view.getParentView(), view.getOldPassword(), view.getNewPassword(), this)
    }
  }

  override fun onResponseFailure(pojo: PojoBase?): Boolean {
    return false
  }

  override fun onResponseSuccess(pojo: PojoBase?) {
    view.showSuccessAndClose()
  }

  override fun onResponseDone(pojo: PojoBase?) {
  }

  override fun onRequestSent(pojo: PojoBase?) {
  }
}
