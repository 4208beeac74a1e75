/*
 * Handles a Volley success response, acting only when it is a PojoBase; any other type is logged
 * as an error and ignored. The optional callback is told success or failure and then done. When a
 * view is given, a logged_out value of 1 forces logout with the session-expired message, and a
 * non-empty server message is shown in a snackbar.
 */
package app.network.callbacks

import android.text.TextUtils
import android.util.Log
import android.view.View
import app.api.PojoListener
import app.controller.PickupApi
import app.util.AppUtils
import app.util.DebugLog
import com.android.volley.Response
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoBase

class PojoResponseListener<T>(private val app: MyApp, private val callback: PojoListener?, private val snackContainer: View?) : Response.Listener<T> {

    override fun onResponse(response: T) {
        // T is erased at runtime, so this check is what decides whether the response is handled at
        // all.
        if (response is PojoBase) {
            AppUtils.logDebug(MyApp.getLogTag(app), "Response: ${response.success}, reason/msg: ${response.msg}")
            if (callback != null) {
                // A success value of exactly 1 goes to onResponseSuccess and any other value goes to
                // onResponseFailure. onResponseDone runs after either one.
                if (response.success == 1) callback.onResponseSuccess(response) else callback.onResponseFailure(response)
                callback.onResponseDone(response)
            }
            // Without a view, neither the forced logout nor the snackbar happens, even when
            // logged_out is 1.
            snackContainer?.let {
                if (response.logged_out == 1) {
                    val context = snackContainer.context
                    PickupApi.logoutWithMessage(context, context.getString(R.string.session_expired_message))
                }
                // This check is separate from the logout check, so a logged-out response with a
                // message both logs out and shows the snackbar.
                if (!TextUtils.isEmpty(response.msg)) {
                    AppUtils.showInfoSnackbar(snackContainer, response.msg)
                } else {
                    AppUtils.logDebug(MyApp.getLogTag(app), "Snack container null")
                }
            }
        } else {
            DebugLog.log(Log.ERROR, "${MyApp.getLogTag(app)} - PojoBase NOT FOUND.")
        }
    }
}
