/*
 * Contract for the booking main screen's data layer. A presenter is set through setPresenter.
 * Sync, session refresh, logout and location refresh are started from here, and account details,
 * capability flags and a numeric task mode are read back.
 */
package app.booking.model

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.booking.presenter.BookingPresenter

/**
 * isCorporatePickupAble and isPickupAble read different preference keys; getTaskMode returns 0,
 * 1 or 10.
 */
interface MainModel {
    fun refreshLocation(context: Context)
    fun startSyncService(nextAction: Int, activity: AppCompatActivity)
    fun refreshSession(appVersion: Int,container:View)
    fun requestLogout(context: Context,container: View)
    fun logout(context: Context)

    fun setPresenter(presenter: BookingPresenter)
    fun getTaskMode(): Int
    fun getEmail(): String
    fun getVendorName(): String
    fun ignoreLatestUpdate()
    fun isCorporatePickupAble(): Boolean
    fun isHandoverAble(): Boolean
    fun isDeliverAble(): Boolean
    fun isPickupAble(): Boolean
    fun isAnyTaskAble(): Boolean
}
