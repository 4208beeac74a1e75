/*
 * Turns a handover's pickup list into one flat RecyclerView list in which each pickup header is
 * followed by its booking rows. It also keeps package counts and the money total in step with the
 * checkboxes. rebuildItems builds the rows from the held model, and recalculateTotal then walks
 * them in order to set each header's checkedCount and the summed money_received. Every path that
 * changes check state or data (setItemChecked, checkBookingByCode, setHandoverData) recalculates
 * before notifyDataSetChanged, so bound headers show fresh counts. Clicks on booking rows go to
 * the ItemClickListener, which can read state back through isItemChecked and getCheckedBookings.
 */
package app.handover.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.validation.ItemClickListener
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoAcceptedRequest
import id.paket.paketfordriver.pojo.PojoBookingId
import id.paket.paketfordriver.pojo.PojoHandoverDetail

/**
 * RecyclerView adapter for handover detail — flattens pickup data into package and booking rows,
 * tracks per-booking checkboxes, and calculates {@code checkedCount} and {@code totalMoneyReceived}.
 *
 * @constructor handoverDetail pickup model; itemListener row click listener.
 */
class HandoverDetailAdapter(
    handoverDetail: PojoHandoverDetail,
    private val itemListener: ItemClickListener
) : RecyclerView.Adapter<HandoverDetailAdapter.HandoverDetailViewHolder>() {

    private val handoverDetail: PojoHandoverDetail = handoverDetail
    /**
     * Holds PojoAcceptedRequest headers and PojoBookingId rows in one list; order matters, since
     * recalculateTotal credits each booking to the nearest header before it.
     */
    private val items = mutableListOf<Any>()
    /**
     * Stays 0.0 after construction, because init only rebuilds rows; only recalculateTotal sets
     * it.
     */
    private var totalMoneyReceived = 0.0

    init {
        rebuildItems()
    }

    /** Flatten pickup_data into header + child booking rows, skipping pickups with no packages. */
    fun rebuildItems() {
        items.clear()
        handoverDetail.pickup_data.forEach { pickup ->
            if (pickup.package_count != "0") {
                items.add(pickup)
                val bookings = pickup.getListBookingId()
                if (bookings != null && bookings.isNotEmpty()) {
                    items.addAll(bookings)
                } else {
                    // A pickup with packages but no booking ids still gets one checkable row, so a
                    // header never stands alone.
                    items.add(createPlaceholderBooking(pickup))
                }
            }
        }
        AppUtils.logDebug("HandoverDetailAdapter", "handover data size ${items.size}")
    }

    /** Placeholder booking row when a pickup has a package count but no booking ids. */
    fun createPlaceholderBooking(pickup: PojoAcceptedRequest): PojoBookingId {
        return PojoBookingId().apply {
            pickup_id = pickup.pickup_id
            // The count must come first and be followed by a space, because recalculateTotal and
            // countCheckedPackages split on spaces and parse the first token; e.g. package_count
            // "3" gives "3 Paket (...)", which counts as 3.
            referenceCode = "${pickup.package_count} Paket (Belum ada resi)"
        }
    }

    /** Recount checked packages per pickup and sum money_received of pickups with a checked booking. */
    fun recalculateTotal() {
        totalMoneyReceived = 0.0
        var lastPickup: PojoAcceptedRequest? = null
        var hasCheckedInGroup = false

        items.forEach { item ->
            when (item) {
                is PojoAcceptedRequest -> {
                    // Reaching a new header closes the previous group: its money is added once if
                    // any of its bookings was checked, however many were. Example: pickup A "5000"
                    // with two checked rows and pickup B "2000" with none gives 5000.0.
                    if (hasCheckedInGroup && !TextUtils.isEmpty(lastPickup?.money_received)) {
                        totalMoneyReceived += lastPickup!!.money_received.toDouble()
                    }
                    lastPickup = item
                    item.checkedCount = 0
                    hasCheckedInGroup = false
                }
                is PojoBookingId -> {
                    if (item.isChecked) {
                        hasCheckedInGroup = true
                        val refCode = item.referenceCode
                        if (refCode.contains("Belum ada resi", ignoreCase = true)) {
                            AppUtils.logDebug("reference code", "checked ${item.referenceCode}")
                            val splitRC = refCode.split(' ').toTypedArray()
                            // Assigns rather than adds, so a checked placeholder sets the header's
                            // count to the pickup's whole package count.
                            lastPickup?.checkedCount = splitRC[0].toInt()
                        } else {
                            lastPickup?.checkedCount = (lastPickup?.checkedCount ?: 0) + 1
                        }
                    }
                }
            }
        }

        // The last group has no following header to close it, so it is credited here after the
        // loop.
        if (hasCheckedInGroup && !TextUtils.isEmpty(lastPickup?.money_received)) {
            totalMoneyReceived += lastPickup!!.money_received.toDouble()
        }
    }

    fun getListener(): ItemClickListener = itemListener

    fun getCheckedBookings(): Array<PojoBookingId> {
        // Includes checked placeholder rows, which carry the pickup_id but no booking code.
        return items.filterIsInstance<PojoBookingId>().filter { it.isChecked }.toTypedArray()
    }

    /**
     * Counts across all pickups with the same rule as checkedCount: a placeholder adds its leading
     * number and any other booking adds 1. It reads items directly, so it does not depend on
     * recalculateTotal having run.
     */
    fun countCheckedPackages(): Int {
        var count = 0
        items.forEach { item ->
            if (item is PojoBookingId && item.isChecked) {
                val refCode = item.referenceCode
                if (refCode.contains("Belum ada resi", ignoreCase = true)) {
                    val splitRC = refCode.split(' ').toTypedArray()
                    count += splitRC[0].toInt()
                } else {
                    count++
                }
            }
        }
        return count
    }

    fun getTotalMoneyReceived(): String {
        AppUtils.logDebug("money received get", totalMoneyReceived.toString())
        // Uses the Double.toString form, so 5000.0 becomes "5000.0", with no currency formatting.
        return totalMoneyReceived.toString()
    }

    /** Returns the booking row at position, or null when out of range or not a booking. */
    fun getBookingIdAt(position: Int): PojoBookingId? {
        // Position 0 is always a header when items is non-empty. RecyclerView.NO_POSITION (-1) is
        // also rejected here, so clicks during layout changes yield null.
        if (position <= 0 || position >= items.size) return null
        return items[position] as? PojoBookingId
    }

    /** Replace data and rebuild rows. */
    fun setHandoverData(handoverData: PojoHandoverDetail) {
        // The held model's lists are cleared and refilled rather than the reference replaced,
        // since handoverDetail is a val shared with rebuildItems.
        this.handoverDetail.pickup_data.clear()
        this.handoverDetail.pickup_detail_data.clear()
        this.handoverDetail.pickup_data.addAll(handoverData.pickup_data)
        this.handoverDetail.pickup_detail_data.addAll(handoverData.pickup_detail_data)
        // Rows must be rebuilt before recalculateTotal walks them, and both must finish before
        // notifyDataSetChanged so binding sees the new counts.
        rebuildItems()
        recalculateTotal()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HandoverDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_handover_detail, parent, false)
        return HandoverDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: HandoverDetailViewHolder, position: Int) {
        val item = items[position]
        AppUtils.logDebug("HandoverDetailAdapter", "handover data $position")

        when (item) {
            is PojoAcceptedRequest -> {
                holder.parentPickupData.visibility = View.VISIBLE
                holder.parentPackage.visibility = View.GONE
                holder.tvName.text = item.user_name
                if (!TextUtils.isEmpty(item.money_received) &&
                    item.money_received.toDouble() != 0.0
                ) {
                    holder.tvMoneyReceived.visibility = View.VISIBLE
                    holder.tvMoneyReceived.text = CurrencyFormatter.format(item.money_received.toDouble())
                } else {
                    holder.tvMoneyReceived.visibility = View.GONE
                }
                holder.tvPackageCount.text =
                    "${item.checkedCount} / ${item.package_count} Paket"
                // Both branches set the margin because ViewHolders are reused between header and
                // booking rows; headers get a 20 px gap above them and bookings get none.
                val params = holder.parentRow.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 20
                holder.parentRow.layoutParams = params
                AppUtils.logDebug(
                    "HandoverDetailAdapter",
                    "checked cound ${item.checkedCount} position $position"
                )
            }
            is PojoBookingId -> {
                holder.parentPickupData.visibility = View.GONE
                holder.parentPackage.visibility = View.VISIBLE
                // Placeholders are built without a booking_code, so they show their reference text
                // instead.
                val code = if (TextUtils.isEmpty(item.booking_code)) {
                    item.referenceCode
                } else {
                    item.booking_code
                }
                holder.tvBookingCode.text = code
                holder.cbBookingCode.isChecked = item.isChecked
                val params = holder.parentRow.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                holder.parentRow.layoutParams = params
                AppUtils.logDebug("HandoverDetailAdapter", "request $code position $position")
            }
        }
    }

    fun isItemChecked(position: Int): Boolean {
        return when (val item = items[position]) {
            is PojoBookingId -> item.isChecked
            else -> false
        }
    }

    fun setItemChecked(checked: Boolean, position: Int) {
        (items[position] as? PojoBookingId)?.isChecked = checked
        recalculateTotal()
        notifyDataSetChanged()
    }

    /**
     * Checks the first booking whose booking code or reference code matches the query.
     * Returns 0 if none matches, 1 if it was already checked, 2 if it was checked now.
     */
    fun checkBookingByCode(searchQuery: String): Int {
        // Only the first match in list order is used, compared case-insensitively against either
        // code; a placeholder can match only by its full reference text.
        val booking = items.find { item ->
            item is PojoBookingId &&
                (item.booking_code.equals(searchQuery, ignoreCase = true) ||
                    item.referenceCode.equals(searchQuery, ignoreCase = true))
        } as? PojoBookingId ?: return 0

        // An already checked row is left as it is, so a repeated scan triggers no recalculation or
        // refresh.
        if (booking.isChecked) return 1
        booking.isChecked = true
        recalculateTotal()
        notifyDataSetChanged()
        return 2
    }

    inner class HandoverDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val parentRow: FrameLayout = itemView.findViewById(IdResources.parentRowHandoverDetail)
        val parentPickupData: RelativeLayout =
            itemView.findViewById(IdResources.parentPickupDataRowHandoverDetail)
        val parentPackage: LinearLayout =
            itemView.findViewById(IdResources.parentPackageDetailRowHandoverDetail)
        val tvBookingCode: TextView = itemView.findViewById(IdResources.tvBookingCodeRowHandoverDetail)
        val cbBookingCode: AppCompatCheckBox =
            itemView.findViewById(IdResources.cbBookingCodeRowHandoverDetail)
        val tvName: TextView = itemView.findViewById(IdResources.tvNameRowHandoverDetail)
        val tvPackageCount: TextView =
            itemView.findViewById(IdResources.tvPackageCountRowHandoverDetail)
        val tvMoneyReceived: TextView =
            itemView.findViewById(IdResources.tvMoneyReceivedRowHandoverDetail)
        val titleSeparator: View = itemView.findViewById(IdResources.titleSeparatorRowHandoverDetail)

        init {
            // Only the booking part of the row takes clicks, and only when the current adapter
            // position still maps to a booking row.
            parentPackage.setOnClickListener { view ->
                val position = adapterPosition
                if (getBookingIdAt(position) is PojoBookingId) {
                    itemListener.onItemClick(view, position)
                }
            }
        }
    }
}
