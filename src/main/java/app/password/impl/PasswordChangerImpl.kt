/*
 * Sends password changes straight to PickupApi.changePassword, passing the optional view, both
 * passwords and the listener unchanged.
 */
package app.password.impl

import android.view.View
import app.api.PojoListener
import app.controller.PickupApi

class PasswordChangerImpl : PasswordChanger {
    override fun changePassword(
        v: View?,
        oldPassword: String,
        newPassword: String,
        pojoListener: PojoListener
    ) {
        PickupApi.changePassword(v, oldPassword, newPassword, pojoListener)
    }
}
