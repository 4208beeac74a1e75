/*
 * Screen-side operations the booking presenter drives, plus the activity and root view that model
 * calls need.
 */
package app.booking.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity

interface BookingView {
    fun setLoading(bool: Boolean)
    fun showUpdate(forceUpdate: Int, message: String)
    fun showError(message: String?)
    fun getVersionCode():Int
    fun showLastPage()
    fun getActivity(): AppCompatActivity
    fun getView(): View
}
