/*
 * Activates the courier SDK with the stored user ID as the token. When the device is already
 * activated, it reports success at once without making a request.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import com.brivivan.couriersdk.ActivateCallback
import com.brivivan.couriersdk.Activation
import app.preference.PreferenceHelper

object ActivationHelper {
    fun activate(activity: AppCompatActivity, callback: ActivateCallback) {
        val token = PreferenceHelper.getString("user_Id", "")
        val activation = Activation(activity)
        if (activation.isActivated) {
            callback.onSuccess()
        } else {
            activation.activate(token, callback)
        }
    }
}
