/*
 * Password change whose outcome is reported through a PojoListener.
 */
package app.password.impl

import android.view.View
import app.api.PojoListener

interface PasswordChanger {
    fun changePassword(v: View?, oldPassword: String, newPassword: String, pojoListener: PojoListener)
}
