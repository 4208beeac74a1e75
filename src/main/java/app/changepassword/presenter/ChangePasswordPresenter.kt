/*
 * Declares the single change-password action a presenter offers to its view.
 */
package app.changepassword.presenter

interface ChangePasswordPresenter {
  fun changePassword()
}
