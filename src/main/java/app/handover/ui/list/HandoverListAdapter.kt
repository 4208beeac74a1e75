/*
 * Adapter with two sources, the driver list and an optional POH list, and one filtered list,
 * shown, that every count, lookup, bind and click uses. Each update method replaces a source and
 * reapplies the saved query through filterByDriverName, which rebuilds shown and redraws. A
 * non-null POH list wins, so POH mode lasts until updatePickupHandovers sets it back to null.
 */
package app.handover.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.util.CurrencyFormatter
import app.validation.ItemClickListener
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoPOH
import id.paket.paketfordriver.pojo.PojoPickupDriver

/**
 * Rows of one handover tab: the drivers still to hand over (ongoing) or the stored proofs of
 * handover (done), whichever was loaded last. filterByDriverName narrows the shown rows; positions
 * refer to the shown rows.
 */
class HandoverListAdapter(pickupDrivers: ArrayList<PojoPickupDriver>, private val listener: ItemClickListener) :
    RecyclerView.Adapter<HandoverListAdapter.ViewHolder>() {

    private var drivers: List<PojoPickupDriver> = pickupDrivers
    /**
     * Null selects the driver list; any list, even an empty one, selects POH mode.
     */
    private var pohs: List<PojoPOH>? = null
    /**
     * Last filter text, reapplied whenever a source changes; it starts empty, which matches every
     * row.
     */
    private var query = ""
    private var shown: List<Any> = pickupDrivers

    fun updatePickupHandovers(list: List<PojoPickupDriver>) {
        drivers = list
        pohs = null
        filterByDriverName(query)
    }

    fun updatePohList(list: List<PojoPOH>) {
        pohs = list
        filterByDriverName(query)
    }

    fun filterByDriverName(name: String) {
        query = name
        // Case-insensitive substring match on the driver name, with a null name treated as empty:
        // query "an" keeps "Andi" but not "Budi", and a nameless row matches only the empty query.
        // Since filter never returns null, the driver list is used only when pohs is null.
        shown = pohs?.filter { (it.pojoDriver?.nama ?: "").contains(name, true) }
            ?: drivers.filter { (it.nama ?: "").contains(name, true) }
        // The whole list is redrawn, because rows may have been added or dropped anywhere.
        notifyDataSetChanged()
    }

    /**
     * Null for a position outside shown or for a row of the other type.
     */
    fun getPickupDriver(position: Int): PojoPickupDriver? = shown.getOrNull(position) as? PojoPickupDriver

    fun getPoh(position: Int): PojoPOH? = shown.getOrNull(position) as? PojoPOH

    /** The money the driver of the POH at position collected, as stored with that driver. */
    fun getMoneyReceived(position: Int): String? = getPoh(position)?.pojoDriver?.money_received

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_handover, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val poh = getPoh(position)
        val driver = poh?.pojoDriver ?: getPickupDriver(position)
        // POH rows count their stored packages, so three give "3 Paket"; driver rows use the
        // packages text as it is.
        val packages = if (poh != null) poh.listPackage.size.toString() else driver?.packages
        holder.tvName.text = driver?.nama
        holder.tvPackage.text = "$packages Paket"
        // A missing or non-numeric amount counts as 0 and hides the line; "15000" shows as "Rp
        // 15.000".
        val money = driver?.money_received?.toDoubleOrNull() ?: 0.0
        holder.tvMoneyReceived.visibility = if (money != 0.0) View.VISIBLE else View.GONE
        holder.tvMoneyReceived.text = CurrencyFormatter.format(money)
        holder.tvTime.text = poh?.input_on ?: ""
        // First child: still to hand over or waiting for upload; second child: uploaded.
        holder.vfStatus.displayedChild = if (poh?.isUploaded == true) 1 else 0
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(IdResources.tvNameRowHandover)
        val tvPackage: TextView = view.findViewById(IdResources.tvPackageRowHandover)
        val tvMoneyReceived: TextView = view.findViewById(IdResources.tvMoneyReceivedRowHandover)
        val tvTime: TextView = view.findViewById(IdResources.tvTimeRowHandover)
        val vfStatus: ViewFlipper = view.findViewById(IdResources.vfStatusRowHandover)

        init {
            view.findViewById<View>(IdResources.parentRowHandover).setOnClickListener {
                // adapterPosition is -1 while the holder has no bound position, for example during
                // removal; such clicks are dropped.
                if (adapterPosition > -1) listener.onItemClick(it, adapterPosition)
            }
        }
    }
}
