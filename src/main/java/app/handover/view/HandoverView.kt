/*
 * Declares the UI operations the handover presenter drives: pickup sync, pager access, showing
 * pickup data, messages and progress.
 */
package app.handover.view

import android.view.View
import id.paket.paketfordriver.pojo.PojoPickupDriver

interface HandoverView {
    fun startPickupSync()

    fun getPager(): View

    fun showPickupData(pickupData: MutableList<PojoPickupDriver>)

    fun showMessage(msg: String)

    fun showProgress()

    fun hideProgress()
}
