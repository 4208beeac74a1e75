/*
 * Sets up process-wide services when the app starts and holds the shared network state the screens
 * use. attachBaseContext installs multidex, and onCreate then sets up Realm with schema version 33
 * and DatabaseMigration, records that version in preferences, and starts Firebase and Fabric when
 * allowed. sendRequest builds a CookieRequest and puts it on one Volley queue, which is created
 * lazily and reused. handleVolleyError turns a Volley failure into a log entry and a snackbar. The
 * companion exposes the instance that onCreate assigns, so reading it before onCreate throws.
 */
package id.paket.paketfordriver.appclass

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import app.BuildConfig
import app.api.CookieRequest
import app.api.PojoListener
import app.db.migration.DatabaseMigration
import app.network.callbacks.PojoErrorListener
import app.network.callbacks.PojoResponseListener
import app.preference.PreferenceHelper
import app.util.AppUtils
import app.util.DebugLog
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.android.gms.common.api.GoogleApiClient
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.receiver.ConnectivityReceiver
import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.ConcurrentModificationException

@Suppress("DEPRECATION")
class MyApp : Application() {

    /**
     * Used as the prefix of this class's log messages and handed out through getLogTag.
     */
    private val logTag = "MyApp"

    /**
     * Passed to Realm as the schema version and compared with the stored SHARED_DB_VERSION.
     * Raising it makes Realm run DatabaseMigration on older databases and makes onCreate overwrite
     * the stored value.
     */
    private val dbVersion = 33

    var component: GoogleApiClient? = null

    /**
     * Stays null until createLocationRequest runs.
     */
    var locationRequest: LocationRequest? = null

    var isLanguageChanged = false

    /**
     * Null until the first setCurrentActivity call; nothing in this class clears it.
     */
    private var currentActivity: AppCompatActivity? = null
    /**
     * Built on the first getRequestQueue call. Until then, cancelPendingRequests does nothing.
     */
    private var requestQueue: RequestQueue? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files are loadable by the time
        // onCreate runs.
        MultiDex.install(this)
    }

    /** Logs that a screen model has started; the delivery list models call it from their presenters. */
    fun register(model: Class<*>) = DebugLog.logEvent("register", "model", model.simpleName)

    fun getCurrentActivity(): AppCompatActivity? = currentActivity

    fun setCurrentActivity(mCurrentActivity: AppCompatActivity) {
        currentActivity = mCurrentActivity
    }

    /**
     * The first call creates the queue with the application context and starts it. Every later
     * call returns that same queue.
     */
    fun getRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
            requestQueue!!.start()
        }

        return requestQueue!!
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.logDebug("coba", "1")
        // Assigned first so that getInstance works for anything called later in onCreate.
        instance = this

        // Realm.init has to come before RealmConfiguration.Builder is used.
        Realm.init(this)
        AppUtils.logDebug("coba", "2")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val configBuilder = RealmConfiguration.Builder()
        configBuilder.schemaVersion(dbVersion.toLong())
        configBuilder.migration(DatabaseMigration())
        val config = configBuilder.build()

        // This local shadows the field: here it is the stored value, and this.dbVersion is 33. For
        // example, stored 0 (first run) or 32 gives 33 and clears updated_on, while stored 33
        // changes nothing.
        val dbVersion = PreferenceHelper.getInt2("SHARED_DB_VERSION", 0)

        //!------------------------------- Set db version -------------------------------//
        if (dbVersion < this.dbVersion) {
            PreferenceHelper.putInt("SHARED_DB_VERSION", this.dbVersion)
            PreferenceHelper.putString("updated_on", "")
        }

        AppUtils.logDebug("coba", "3")
        // From here on, default Realm instances open with schema version 33 and DatabaseMigration.
        Realm.setDefaultConfiguration(config)

        // Firebase is started only when AppUtils reports that Play services are present.
        if (AppUtils.isPlayServicesAvailable())
            FirebaseApp.initializeApp(this)

        AppUtils.logDebug("coba", "4")
        // Crashlytics and Answers are registered only when the build flag is on. They are marked
        // debuggable in DEV_MODE builds.
        if (BuildConfig.enableCrashlytics) {
            val fabric = Fabric.Builder(this)
            fabric.kits(Crashlytics(), Answers())
            fabric.debuggable(BuildConfig.DEV_MODE)
            Fabric.with(fabric.build())
        }

        AppUtils.logDebug("coba", "5")
        // Logs the stored value as read before the update, next to the current schema version.
        DebugLog.log(Log.INFO, "$logTag - Saved DB version: $dbVersion, db now ${this.dbVersion}")
        AppUtils.applyDefaultLanguage(baseContext)
    }

    /**
     * Logs the call and tells the listener through onRequestSent. It then queues a request that
     * waits up to 90 s with no retry.
     */
    fun <T> sendRequest(parent: View?, url: String, jsonParams: Map<String, String>, clazz: Class<T>, listener: PojoListener?, tag: Any, refresh: Boolean) {
        // The string template walks jsonParams, which throws ConcurrentModificationException if
        // the map changes during formatting. The exception is caught so the request is still sent.
        try {
            DebugLog.log(Log.INFO, "$logTag - URL hit: $url, params: $jsonParams, tag: ${tag.toString()}")
        } catch (err: ConcurrentModificationException) {
            err.printStackTrace()
        }

        // The listener, if any, gets a fresh PojoBase before the request is queued.
        listener?.onRequestSent(PojoBase())

        val myReq = CookieRequest(url, clazz, jsonParams, PojoResponseListener<T>(this, listener, parent), PojoErrorListener(this, listener, parent))
        if (refresh)
            // With refresh set, the queue's cached entry stored under this url is dropped before
            // the new request is added.
            getRequestQueue().cache.remove(url)

        // With zero retries, the backoff multiplier of 1f has no effect.
        myReq.setRetryPolicy(DefaultRetryPolicy(90000, 0, 1f))
        getRequestQueue().add(myReq)
    }

    /**
     * Same as sendRequest with refresh always true.
     */
    fun <T> sendRequestWithRefresh(parent: View?, url: String, jsonParams: Map<String, String>, clazz: Class<T>, listener: PojoListener?, tag: Any) {
        sendRequest(parent, url, jsonParams, clazz, listener, tag, true)
    }

    /**
     * A null error is ignored. The branches are tested in order, so only the first matching type
     * is handled.
     */
    fun handleVolleyError(parent: View?, volleyError: VolleyError?) {
        if (volleyError == null) return
        AppUtils.logDebug("server error", "error handled ")
        val msg = StringBuilder()
        when {
            // In Volley, NoConnectionError is a subclass of NetworkError. This branch has to stay
            // before the NetworkError one, or no-connection failures would get the network
            // message.
            volleyError is TimeoutError || volleyError is NoConnectionError -> {
                if (volleyError.networkResponse != null) {
                    AppUtils.logDebug(logTag, "Dari error, server error message: ${String(volleyError.networkResponse.data)}")
                    DebugLog.log(Log.ERROR, "$logTag - Dari error TimeoutError || NoConnectionError", volleyError)
                }
                AppUtils.showSnackbarOnPreDraw(parent, "Request timeout, please check your internet connection.", 6)
            }
            volleyError is AuthFailureError -> {
                DebugLog.log(Log.ERROR, "$logTag - Dari error, dari error auth failure", volleyError)
                AppUtils.showSnackbarOnPreDraw(parent, "Auth failure, try to restart your internet connection.", 6)
            }
            volleyError is ServerError -> {
                DebugLog.log(Log.ERROR, "$logTag - Dari error, Server Error.", volleyError)
                if (volleyError.networkResponse != null) AppUtils.logDebug("server error", "message ${String(volleyError.networkResponse.data)}")
                AppUtils.showSnackbarOnPreDraw(parent, "Server error try again later", 6)
            }
            volleyError is NetworkError -> {
                DebugLog.log(Log.ERROR, "$logTag - Dari error, Network Error.", volleyError)
                AppUtils.showSnackbarOnPreDraw(parent, "Network error please check your internet connection.", 6)
            }
            volleyError is ParseError -> {
                DebugLog.log(Log.ERROR, "$logTag - Dari error, Parse Error", volleyError)
                AppUtils.showSnackbarOnPreDraw(parent, "Parse Error please try again.", 6)
            }
            else -> {
                if (volleyError.networkResponse != null) {
                    DebugLog.log(Log.ERROR, "$logTag - Error code ${volleyError.networkResponse.statusCode}")
                    AppUtils.logDebug("server error", "message ${String(volleyError.networkResponse.data)}")
                    // Example: 404 puts "Network Error." in msg and 500 puts "Bad Response 500.".
                    // msg is only logged, and the snackbar shows the raw code. With no
                    // networkResponse, nothing is shown and msg is logged empty.
                    if (volleyError.networkResponse.statusCode != 500)
                        msg.append("Network Error.")
                    else
                        msg.append("Bad Response 500.")
                    AppUtils.showSnackbarOnPreDraw(parent, "Error ${volleyError.networkResponse.statusCode} please check your internet connection", 6)
                }
                DebugLog.log(Log.ERROR, "$logTag - Handle Error Response else string: $msg")
            }
        }
    }

    /**
     * Cancels every queued request whose tag equals this tag.
     */
    fun cancelPendingRequests(tag: Any) {
        if (requestQueue != null) {
            AppUtils.logLong('w', logTag, "Cancel pending tag: ${tag.toString()}")
            requestQueue!!.cancelAll(tag)
        }
    }

    /**
     * Replaces any earlier request, and the same interval goes to both setInterval and setFastestInterval.
     */
    fun createLocationRequest(interval: Long) {
        // Each call replaces the previous request. Priority is high accuracy.
        locationRequest = LocationRequest.create()
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest!!.setInterval(interval)
        locationRequest!!.setFastestInterval(interval)
    }

    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityListener?) {
        // Stored in a static field of ConnectivityReceiver, so the last caller wins; passing null
        // removes the listener.
        ConnectivityReceiver.connectivityListener = listener
    }

    companion object {

        val timeoutMillis: Long = 500

        lateinit var instance: MyApp
            /**
             * The getter is renamed so that its JVM name does not clash with getInstance below.
             * The private setter leaves onCreate as the only writer.
             */
            @JvmName("instanceField") get
            private set

        // Kotlin callers write MyApp.getInstance(), Java callers MyApp.Companion.getInstance().
        fun getInstance(): MyApp = instance

        fun getLogTag(app: MyApp) = app.logTag

        fun dispatchVolleyError(app: MyApp, parent: View?, error: VolleyError?) = app.handleVolleyError(parent, error)
    }
}
