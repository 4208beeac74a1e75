/*
 * Backs the booking main screen. Capability flags, task mode, vendor name and email are read from
 * PreferenceHelper, while session refresh and logout requests go through PickupApi with this
 * object as the PojoListener. A sign-in data response stores the force flag and latest version
 * code in preferences. checkUpdate then compares them with the presenter's version code and either
 * shows the update prompt or returns to the last page. setPresenter must run before any callback,
 * checkUpdate or requestLogout, because presenter is lateinit. startSyncService reports package
 * progress and starts two sync services with the same next-action extra.
 */
package app.booking.model

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.PojoListener
import app.booking.presenter.BookingPresenter
import app.controller.AppStorage
import app.controller.ControllerRealm
import app.controller.FirebaseController
import app.controller.PickupApi
import app.preference.PreferenceHelper
import app.resources.AppConfig
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.handler.AlarmManagerBroadcastReceiver
import id.paket.paketfordriver.pojo.PojoBase
import id.paket.paketfordriver.pojo.PojoSigninData
import id.paket.paketfordriver.pojo.PojoSync
import id.paket.paketfordriver.service.PickupSyncService
import id.paket.paketfordriver.service.SyncService

class MainModelImpl : MainModel, PojoListener {
    /**
     * Set only through setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BookingPresenter
    /**
     * Update text from the latest sign-in response; it is empty until one arrives and is passed to
     * showUpdate by checkUpdate.
     */
    private var updateMessage: String = ""

    /**
     * True when at least one of the pickup, deliver or POD flags is set; the handover and
     * corporate pickup flags are not consulted here.
     */
    override fun isAnyTaskAble(): Boolean {
        val isPickup = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_PICKUP ", false)
        val isDeliver = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_DELIVER ", false)
        val isPod = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_POD ", false)
        return isPickup||isDeliver||isPod
    }

    override fun isDeliverAble(): Boolean {
        return PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_DELIVER ", false)
    }

    override fun isHandoverAble(): Boolean {
        return PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_HANDOVER", false)
    }

    override fun isCorporatePickupAble(): Boolean {
        return PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_PICKUP_CORPORATE", false)
    }

    override fun isPickupAble(): Boolean {
        return PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_PICKUP ", false)
    }

    override fun getVendorName(): String {
        return PreferenceHelper.instance.getString2("shared_user_vendor_name", "").orEmpty()
    }

    override fun getEmail(): String {
        return PreferenceHelper.instance.getString2("shared_email", "").orEmpty()
    }

    /**
     * Pickup takes precedence and keeps mode 0; otherwise deliver gives 1, then handover gives 10.
     * Example: pickup false, deliver true, handover true gives 1; pickup true with any other flags
     * gives 0; all false gives 0.
     */
    override fun getTaskMode(): Int {
        var mode = 0
        val isPickup = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_PICKUP ", false)
        val isDeliver = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_DELIVER ", false)
        val isHandover = PreferenceHelper.instance.getBoolean2("SHARED_IS_ABLE_HANDOVER", false)

        if(!isPickup){
            if(isDeliver){
                mode = 1
            }else if(isHandover){
                mode = 10
            }
        }

        return mode
    }


    // an older app version needs an update unless that version was ignored and the update is not forced
    fun needsUpdate():Boolean{
        val currentVersion = presenter.getVersionCode()
        val versionNew = PreferenceHelper.instance.getInt2("LATEST_VERSION_CODE",0)
        val versionIgnored = PreferenceHelper.instance.getInt2("IGNORED_VERSION_CODE",0)
        val isForceUpdate = PreferenceHelper.instance.getInt2("FORCE_UPDATE",0)

        // Example: current 40, latest 42, ignored 42 and force 0 returns false, but with force 1
        // it returns true. A current version above latest, such as 43 against 42, falls through to
        // false, as does any version against the default latest of 0.
        if(currentVersion == versionNew){
            return false
        }else if(currentVersion < versionNew){
            if(versionNew == versionIgnored && isForceUpdate != 1) {
                return false
            }
            return true
        }

        return false
    }

    /**
     * Records the current latest version code as ignored, so needsUpdate stays false for it unless
     * the force flag is 1 or a different latest code is stored.
     */
    override fun ignoreLatestUpdate() {
        val latestVersion = PreferenceHelper.instance.getInt2("LATEST_VERSION_CODE",0)
        PreferenceHelper.instance.putInt("IGNORED_VERSION_CODE",latestVersion)

    }

    override fun logout(context: Context) {
        // Local records and stored app data are cleared before the API logout call, which is given
        // an empty message.
        ControllerRealm.getInstance().clearAllRecords()
        AppStorage.instance.clear()


        PickupApi.logoutWithMessage(context, "")
    }

    override fun refreshSession(appVersion: Int, container:View) {
        PickupApi.refreshSession(appVersion,container, this)
    }

    /**
     * Always returns false, after showing the last page and stopping the loading indicator.
     */
    override fun onResponseFailure(pojo: PojoBase): Boolean {
        presenter.showLastPage()
        presenter.setLoading(false)

        return false
    }

    /**
     * Loading is switched on here and off again in onResponseDone or onResponseFailure.
     */
    override fun onRequestSent(pojo: PojoBase) {
        presenter.setLoading(true)


    }

    override fun onResponseSuccess(pojo: PojoBase) {
        if (pojo is PojoSync) {
            AppUtils.logDebug("AcMain", "Pojo sync response found.")
        } else if (pojo is PojoSigninData){
            AppUtils.logDebug("Main Model", "login sebenernya sudah selesai lanjut ke check update")
            // Stored before checkUpdate runs, because needsUpdate and checkUpdate read these
            // values back from preferences rather than from the response object.
            PreferenceHelper.instance.putInt("FORCE_UPDATE",pojo.force_update)
            PreferenceHelper.instance.putInt("LATEST_VERSION_CODE",pojo.latest_version)
            if (AppConfig.isDebug) {
                PreferenceHelper.instance.putBoolean("ENABLE_ECOD",pojo.enable_ecod )
            } else {
                PreferenceHelper.instance.putBoolean("ENABLE_ECOD", pojo.enable_ecod)
            }
            // Kept for checkUpdate, which passes it to showUpdate.
            updateMessage = pojo.update_msg
            checkUpdate()
        } else {
            // Any response type other than sync or sign-in data logs the driver out.
            presenter.logout()

        }

    }

    /**
     * Passes the stored force flag unchanged to showUpdate, together with updateMessage; when no
     * update is needed the last page is shown instead.
     */
    fun checkUpdate(){
        val isForceUpdate = PreferenceHelper.instance.getInt2("FORCE_UPDATE",0)
        val needsUpdate = needsUpdate()
        if(needsUpdate) {
            presenter.showUpdate(isForceUpdate,updateMessage)
        } else {
            presenter.showLastPage()

        }
    }

    override fun onResponseDone(pojo: PojoBase) {
        presenter.setLoading(false)

    }

    override fun refreshLocation(context: Context) {
        AppUtils.logDebug("AcMain", "Location refresh SP : ${PreferenceHelper.instance.getBoolean2("shared_online",false)}")
        // An alarm is scheduled only while the online flag is set; when the flag is false or
        // missing, nothing happens.
        if (PreferenceHelper.instance.getBoolean2("shared_online",false)) {
            AppUtils.logDebug("refresh location", "location 1")
            val alarm = AlarmManagerBroadcastReceiver()
            alarm.scheduleAlarm(context)
        }
    }

    override fun setPresenter(presenter: BookingPresenter) {
        this.presenter = presenter
    }

    override fun startSyncService(nextAction: Int, activity: AppCompatActivity) {
        val totalPackage = PreferenceHelper.instance.getInt2("totalPackage",0)
        val totalPackageFinish = PreferenceHelper.instance.getInt2("completed",0)
        // Progress comes from the stored totals, each defaulting to 0, and completion is reported
        // to SyncCompleteCallback.
        FirebaseController.updateProgress(totalPackage,totalPackageFinish,SyncCompleteCallback)
        //start sync service
        val intent = Intent(activity,SyncService::class.java)
        intent.putExtra("EXTRA_NEXT_ACTION", nextAction)
        activity.startService(intent)

        AppUtils.logDebug("AcMain", "start sync service")
        //start Pickup service
        val intent2 = Intent(activity,PickupSyncService::class.java)
        // Both services receive the same next-action value under the same extra key.
        intent2.putExtra("EXTRA_NEXT_ACTION", nextAction)
        activity.startService(intent2)
    }

    override fun requestLogout(context: Context,container: View) {
        // Without a network connection the error is shown and no request is sent, so none of the
        // listener callbacks follow.
        if (AppUtils.isNetworkConnected(context)) {
            PickupApi.logout(container, this)
        } else {
            presenter.showError(context.getString(R.string.no_internet_connection))
        }
    }
}
