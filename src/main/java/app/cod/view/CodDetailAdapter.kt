/*
 * Shows each COD detail entry as a row with its formatted COD amount and reference code; the list
 * is kept as passed, so its owner can refill it and notify the adapter.
 */
package app.cod.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.util.CurrencyFormatter
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoCodDetailData

class CodDetailAdapter(private val items : List<PojoCodDetailData>) : RecyclerView.Adapter<CodDetailAdapter.CodDetailViewHolder>() {
    /**
     * Caches no child views; onBindViewHolder looks them up in itemView on every bind.
     */
    inner class CodDetailViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: CodDetailViewHolder, position: Int) {
        val item = items[position]

        val row = holder.itemView

        val codAmount = row.findViewById<TextView>(IdResources.txtCodDetailAmount)
        /**
         * cod_amount is passed to CurrencyFormatter, so its formatting rules decide the shown
         * text.
         */
        codAmount.text = CurrencyFormatter.format(item.cod_amount)

        val referenceCode = row.findViewById<TextView>(IdResources.txtReferenceCode)
        referenceCode.text = item.reference_code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodDetailViewHolder {
        return CodDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_cod_detail, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
