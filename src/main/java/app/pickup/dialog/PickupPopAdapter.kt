/*
 * Shows a fixed list of booking ids in a RecyclerView, one row_pop_package row each, with a single
 * label per row. The list passed in is read on every bind and count call, so later changes to it
 * show up only after the adapter is notified.
 */
package app.pickup.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.ui2.BaseRecyclerAdapter
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoBookingId

class PickupPopAdapter(private val items: List<PojoBookingId>) : BaseRecyclerAdapter<PickupPopAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val bookingId: PojoBookingId = items[i]
        AppUtils.logDebug("isi pop package", "pop pickup " + bookingId.referenceCode)
        val txtName = viewHolder.itemView.findViewById<TextView>(IdResources.txtPickupPopPackage)
        // Uses booking_code and falls back to referenceCode when booking_code is null or empty;
        // for example, booking_code "" with referenceCode "R1" shows "R1".
        val tnName = if (!TextUtils.isEmpty(bookingId.booking_code)) bookingId.booking_code else bookingId.referenceCode
        txtName?.apply {
            text = tnName
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_pop_package, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
