/*
 * Binds a list of COD history entries to rows that show the amount, the transaction code and the
 * time, and drives paging. When the last row is attached and the CodHistoryListView callback
 * reports more data, the adapter asks for the next page, and in that case the last row also shows
 * a loading spinner. Row clicks go to the ItemClickListener with the row's adapter position.
 */
package cod.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.controller.DateFormatter
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.validation.ItemClickListener
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoCodHistoryData

/**
 * items is only read here. Its owner changes the list and then calls notifyDataSetChanged, so the
 * rows show the owner's current contents after each notification.
 */
class CodHistoryAdapter(private val items: List<PojoCodHistoryData>,
                        private val listener: ItemClickListener,
                        private val callback: CodHistoryListView) :
    RecyclerView.Adapter<CodHistoryAdapter.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every row layout holds the spinner, so each other row must hide it. Without the else
        // branch, a recycled holder that was once last would keep showing it. With 10 items and
        // more pages, only position 9 shows it.
        if(position == items.size - 1 && callback.hasMore()) {
            holder.itemView.findViewById<ProgressBar>(IdResources.pbLoading).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ProgressBar>(IdResources.pbLoading).visibility = View.GONE
        }

        val item = items[position]
        holder.itemView.findViewById<TextView>(IdResources.txtCodAmount).text = CurrencyFormatter.format(item.cod_amount.toDouble())
        holder.itemView.findViewById<TextView>(IdResources.txtTransactionCode).text = item.transaction_code
        holder.itemView.findViewById<TextView>(IdResources.txtTime).text = DateFormatter.format(item.created_on)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_cod, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Paging is triggered when the last row comes on screen. Each such attach while hasMore() is
     * true sends one more page request.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Last row while more pages exist: request the next page
        if(holder.adapterPosition == items.size - 1){
            if(callback.hasMore()) {
                AppUtils.logDebug("adapter threshhold", "thresshold")
                callback.loadMore()
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener{

        override fun onClick(v: View) {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not bound to a
            // current item, for example during removal, so such clicks are dropped.
            if(adapterPosition > -1) {
                listener.onItemClick(v, adapterPosition)
            }
        }

        /**
         * The listener is attached once, when the holder is created, not on each bind. onClick
         * reads the position at click time, so the position stays correct after rebinding.
         */
        init {
            itemView.findViewById<RelativeLayout>(IdResources.parentRowMain).setOnClickListener(this)
        }
    }

}
