/*
 * Broadcast receiver bound to the sign-in activity. Each broadcast is logged with its intent, and
 * the activity then checks its saved session again.
 */
package app.login.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.util.DebugLog
import id.paket.paketfordriver.ui.login.view.AcSignIn

class SignInReceiver(private val activity: AcSignIn) : BroadcastReceiver() {
    override fun onReceive(p0: Context?, p1: Intent?) {
        DebugLog.log(Log.INFO, "${activity.TAG} - Broadcast Receiver onReceive. Intent: $p1")
        activity.checkSavedSession()
    }
}
