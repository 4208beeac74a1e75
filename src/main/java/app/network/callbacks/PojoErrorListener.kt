/*
 * Handles a Volley error by logging it, telling the optional callback that the request failed and
 * finished, then passing the error and the optional view to MyApp.dispatchVolleyError. A
 * NullPointerException in these steps is caught and logged instead of propagating.
 */
package app.network.callbacks

import android.util.Log
import android.view.View
import app.api.PojoListener
import app.util.DebugLog
import com.android.volley.Response
import com.android.volley.VolleyError
import id.paket.paketfordriver.appclass.MyApp

class PojoErrorListener(private val app: MyApp, private val callback: PojoListener?, private val snackContainer: View?) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        try {
            DebugLog.log(Log.ERROR, "${MyApp.getLogTag(app)} - Response ErrorListener.", error)
            if (callback != null) {
                // Both calls get null because no parsed response exists. Failure is reported
                // before done, matching the order in PojoResponseListener.
                callback.onResponseFailure(null)
                callback.onResponseDone(null)
            }
            MyApp.dispatchVolleyError(app, snackContainer, error)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            DebugLog.log(Log.ERROR, "${MyApp.getLogTag(app)} - Volley onErrorResponse", e)
        }
    }
}
