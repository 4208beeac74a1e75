/*
 * Marker interface that the change-password fragment implements; it declares no members.
 */
package app.changepassword.view

interface ChangePasswordView {
}
