/*
 * Drives the driver sign-in screen: on first creation it asks for location permissions (below
 * Android M it skips straight on), then either starts a registration service when Play services
 * are available or checks for a stored session and jumps to the main screen. Login itself goes
 * through a presenter, which calls back through the LoginView methods for the entered email and
 * password, form checks, progress and success. Helper listener and receiver objects hold this
 * activity and call its public methods. The registration receiver is registered in onResume and on
 * permission grant and unregistered in onPause, while registrationPending lets a permission
 * request be retried on the next resume.
 */
package id.paket.paketfordriver.ui.login.view

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputLayout
import com.fastaccess.permission.base.PermissionHelper
import com.fastaccess.permission.base.callback.OnPermissionCallback
import app.resources.AppConfig
import app.resources.IdResources
import app.controller.AlertDialogHelper
import app.preference.PreferenceHelper
import app.ui2.BaseActivity
import app.login.model.LoginModelImpl
import app.login.presenter.LoginPresenter
import app.login.presenter.LoginPresenterImpl
import app.login.view.DialogConfirmListener
import app.login.view.EmailTextWatcher
import app.login.view.LoginPreDrawListener
import app.login.view.LoginView
import app.login.view.ForgetPasswordClickListener
import app.login.view.SignInClickListener
import app.login.view.SignInReceiver
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.DebugLog
import app.util.LocationHolder
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.gcm.RegistrationIntentService
import id.paket.paketfordriver.ui.main.view.AcMain

class AcSignIn : BaseActivity(), OnPermissionCallback, LoginView {

    val TAG = "AcSignIn"

    private var progressDialog: ProgressDialog? = null

    var permissionPresenter: PermissionHelper? = null
        private set
    /**
     * Set from outside through setRegistrationPending; onResume consumes it once by re-requesting
     * permissions, and a final decline clears it.
     */
    private var registrationPending: Boolean = false
    /**
     * Built lazily and kept so repeated declines reuse one dialog instead of stacking new ones.
     */
    private var permissionDialog: Dialog? = null

    /**
     * Listens for the local "registrationComplete" broadcast; it must be registered before the
     * registration service can report back.
     */
    var registrationReceiver: BroadcastReceiver = SignInReceiver(this)

    /**
     * Created at construction time with a fresh model, so the presenter exists before onCreate
     * runs.
     */
    private val signInPresenter: LoginPresenter = LoginPresenterImpl(this, LoginModelImpl())

    init {
        signInPresenter.attachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_sign_in)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.myPrimaryDarkColor)
        }
        permissionPresenter = PermissionHelper.getInstance(this)

        // Permission requests and the pre-draw listener run only on a fresh start, so a recreated
        // activity (e.g. after rotation) does not ask again; the views are wired on every
        // creation.
        if (savedInstanceState == null) {
            AppUtils.logDebug(TAG, "Create sign in activity")
            registrationPending = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions()
            } else {
                AppUtils.logLong('i', TAG, "Request permission not required")
                registerDevice()
            }
            setupLayoutListener()
        }
        setupViews()
    }

    /**
     * Skips the login form when a usable session is already stored: the saved cookie must contain
     * "sess_paket_id" and the saved email must be non-empty. For example, a cookie with that key
     * but an empty email only logs a warning and leaves the form on screen.
     */
    fun checkSavedSession() {
        val sp = PreferenceHelper.instance
        val email = sp.getString2("shared_email", "")
        // A missing cookie is treated as an empty string so the contains check below cannot fail
        // on null.
        val cookie = sp.getString2("Cookie", "") ?: ""
        AppUtils.logDebug(TAG, "Shared email: $email")
        AppUtils.logDebug(TAG, "Shared cookie available: ${cookie.isNotEmpty()}")
        if (cookie.contains("sess_paket_id") && !TextUtils.isEmpty(email)) {
            showLoginSuccess()
        } else {
            DebugLog.log(Log.WARN, "$TAG - User email and cookie not available on SP")
        }
    }

    private fun attemptLogin() {
        signInPresenter.onLoginClicked()
    }

    private fun setupLayoutListener() {
        val layout = findViewById<LinearLayout>(IdResources.parentViewSignIn)
        layout.viewTreeObserver.addOnPreDrawListener(LoginPreDrawListener(this))
    }

    // check if Google Play services is installed on device and up to date
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 23)
                        .show()
            } else {
                Toast.makeText(
                        this,
                        resources.getString(R.string.toast_playservices_unrecoverable),
                        Toast.LENGTH_LONG
                )
                        .show()
                finish()
            }
            return false
        }
        return true
    }

    /**
     * With Play services the service does the registration and reports back by broadcast; without
     * them the stored session is checked straight away.
     */
    private fun registerDevice() {
        if (AppUtils.isPlayServicesAvailable()) {
            val intentService = Intent(this, RegistrationIntentService::class.java)
            startService(intentService)
        } else {
            checkSavedSession()
        }
    }

    private fun setupViews() {
        // In combined test and dev mode both fields are reset to empty text before the listeners
        // are attached.
        if (AppConfig.isTest && AppConfig.devMode) {
            findViewById<EditText>(IdResources.txtEmailLogin).setText("")
            findViewById<EditText>(IdResources.txtPasswordLogin).setText("")
        }
        findViewById<EditText>(IdResources.txtEmailLogin).addTextChangedListener(EmailTextWatcher(this))
        findViewById<Button>(IdResources.btnSignIn).setOnClickListener(SignInClickListener(this))
        findViewById<Button>(IdResources.btnForgetPassword).setOnClickListener(ForgetPasswordClickListener(this))
    }

    fun openForgetPassword() {
        AppUtils.openUrlInCustomTab(this, "https://driverapp.example/login/forgetPass", findViewById(IdResources.parentViewSignIn))
    }

    /**
     * Creates the dialog on the first call and makes it non-cancelable; later calls only show it
     * again when it is not already on screen.
     */
    private fun showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = AlertDialogHelper.createDialog(
                    "Permission",
                    "Semua permission harus di izinkan, silahkan menuju setting untuk mengubah permission",
                    this,
                    DialogConfirmListener(this)
            )
            permissionDialog?.setCancelable(false)
        } else if (!permissionDialog!!.isShowing) {
            permissionDialog?.show()
        }
    }

    private fun requestPermissions() {
        // Forced accepting is turned on before the request is made, so it applies to this request.
        if (permissionPresenter != null) {
            permissionPresenter!!.setForceAccepting(true)
            // If the grant comes in, onPermissionGranted carries on with device registration.
            permissionPresenter?.request(LocationHolder.permissions as Any)
        }
    }

    override fun getVersionCode(): Int {
        return try {
            // Returns 0 when the package lookup fails, so callers always get a number.
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    override fun onPermissionPreGranted(permissionsName: String) {
        AppUtils.logDebug("permission", "pre granted")
    }

    override fun getPassword(): String {
        return findViewById<EditText>(IdResources.txtPasswordLogin).text.toString()
    }

    override fun showProgress() {
        if (progressDialog == null) {
            progressDialog = AlertDialogHelper.createProgressDialog(this)
        } else if (!progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    override fun showLoginSuccess() {
        AppUtils.logDebug(TAG, "Go to main")
        val intent = Intent(this, AcMain::class.java)
        // Clearing the task removes this screen from the back stack, so Back from the main screen
        // does not return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (permissionPresenter != null) {
            // Forwards the returning request code to the permission helper, for example after the
            // user comes back from a settings screen.
            permissionPresenter!!.onActivityForResult(requestCode)
        }
    }

    fun onClick(view: View) {
        // Only the sign-in button is handled here; other views are ignored.
        if (view.id == R.id.btnSignIn) {
            attemptLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any network requests tagged with this class so their callbacks do not reach a
        // destroyed activity.
        MyApp.getInstance().cancelPendingRequests(AcSignIn::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume; cancelling pending requests here also stops
        // replies arriving while paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver)
        MyApp.getInstance().cancelPendingRequests(AcSignIn::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionPresenter != null) {
            permissionPresenter!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // The returned flag is not used here; the call only triggers the dialog, toast or finish
        // side effects.
        checkPlayServices()
        LocalBroadcastManager.getInstance(this).registerReceiver(
                registrationReceiver, IntentFilter("registrationComplete")
        )
        // The flag is cleared before re-requesting, so one pending flag causes exactly one retry.
        if (registrationPending) {
            registrationPending = false
            if (permissionPresenter != null) {
                permissionPresenter!!.request(LocationHolder.permissions as Any)
                permissionPresenter!!.setForceAccepting(true)
            }
        }
    }

    override fun hideKeyboard() {
        AppUtils.hideKeyboard(this, findViewById(IdResources.txtEmailLogin))
    }

    /**
     * Checks in a fixed order (empty email, then empty password, then email format), reports only
     * the first problem and focuses that field. For example, an empty email with a filled password
     * shows the email_needed snackbar and returns false without checking the password.
     */
    override fun isFormValid(): Boolean {
        val mEmail = findViewById<EditText>(IdResources.txtEmailLogin).text.toString()
        if (TextUtils.isEmpty(mEmail)) {
            AppUtils.showInfoSnackbar(findViewById(IdResources.parentViewSignIn), getString(R.string.email_needed))
            findViewById<EditText>(IdResources.txtEmailLogin).requestFocus()
        } else {
            if (TextUtils.isEmpty(findViewById<EditText>(IdResources.txtPasswordLogin).text.toString())) {
                AppUtils.showInfoSnackbar(findViewById(IdResources.parentViewSignIn), getString(R.string.password_needed))
                findViewById<EditText>(IdResources.txtPasswordLogin).requestFocus()
            } else {
                if (CurrencyFormatter.isValidEmail(mEmail)) {
                    return true
                }
                // A badly formed email is flagged on the input layout's error text instead of a
                // snackbar.
                findViewById<TextInputLayout>(IdResources.textInputEmail).error =
                        getString(R.string.msg_error_email_invalid)
                findViewById<EditText>(IdResources.txtEmailLogin).requestFocus()
            }
        }
        return false
    }

    override fun getEmail(): String {
        return findViewById<EditText>(IdResources.txtEmailLogin).text.toString()
    }

    override fun onNoPermissionNeeded() {
        AppUtils.logDebug("permission", "no permission")

    }

    override fun onPermissionDeclined(permissionName: Array<String>) {
        AppUtils.logDebug("permission", "declined")
    }

    override fun onPermissionGranted(permissionName: Array<String>) {
        AppUtils.logDebug("permission", "granted")
        // Registers the receiver before starting registration so the completion broadcast from the
        // service can be received.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                registrationReceiver, IntentFilter("registrationComplete")
        )
        registerDevice()
    }

    override fun onPermissionNeedExplanation(permissionName: String) {
        AppUtils.logDebug("permission", "needExplanation")

    }

    override fun onPermissionReallyDeclined(permissionName: String) {
        AppUtils.logDebug("permission", "reallyDeclined")
        // After a final decline no retry happens on resume; the user is pointed to the settings
        // dialog instead.
        registrationPending = false
        showPermissionDialog()

    }

    fun setRegistrationPending(registrationPending: Boolean) {
        this.registrationPending = registrationPending
    }

    override fun getRootView(): View {
        return findViewById(IdResources.parentViewSignIn)
    }

    override fun hideProgress() {
        // Dismissing is skipped while finishing and when the dialog was never created or is
        // already hidden.
        if(!isFinishing && progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }

}
