/*
 * Chains anonymous sign-in to a location save. After a successful sign-in it saves the held
 * location and passes itself to SaveCompleteListener, which reports the outcome to store; a failed
 * sign-in stops here with no callback.
 */
package app.controller

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import app.api.PojoListener
import app.util.AppUtils
import id.paket.paketfordriver.pojo.PojoLocation

class LoginListener(val location: PojoLocation,
                             val store: PojoListener?) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        AppUtils.logDebug(PickupApi.TAG, "On completed login anonim: " + task.isSuccessful)
        if (task.isSuccessful) {
            FirebaseController.saveLocation(location, SaveCompleteListener(this))
        }
    }
}
