/*
 * Binds a mixed list of nearest pickups and corporate customers into rows from row_find, choosing
 * what to fill by each item's runtime type. replaceItems swaps the whole list in place and redraws
 * it. A row fades in on attach when its position lies beyond a running counter, and any fade still
 * running is cleared when the row is recycled. Taps on a row's layout go to the ItemClickListener
 * with the view and adapter position, and getItem returns the item at that position.
 */
package app.customer.find.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.validation.ItemClickListener
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoCustomerCorporate
import id.paket.paketfordriver.pojo.PojoNearestPickup

class FindCustomerAdapter(private val items: MutableList<Any>, private val listener: ItemClickListener) : RecyclerView.Adapter<FindCustomerAdapter.FindViewHolder>() {

    /**
     * The counter moves by one per attach instead of jumping to the row's position: from 0,
     * attaching row 3 fades it in and gives 1, then reattaching row 0 gives 0 again.
     */
    private var lastPosition: Int = 0

    fun getItem(position: Int): Any {
        return items[position]
    }

    fun replaceItems(listData: List<Any>) {
        items.clear()
        items.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_find, parent, false)
        return FindViewHolder(view)
    }

    override fun onBindViewHolder(holder: FindViewHolder, position: Int) {

        val obj = items[position]

        // Items of any other type are left unfilled, so a reused row keeps the text it showed
        // before.
        if(obj is PojoNearestPickup) {
            holder.addressView.setText(obj.address)
            holder.nameView.setText(obj.name)
            if (!TextUtils.isEmpty(obj.distance)) {
                holder.distanceView.setText(obj.distance)
                holder.distanceView.visibility = View.VISIBLE
            } else
                holder.distanceView.visibility = View.GONE
        }
        else if(obj is PojoCustomerCorporate) {

            holder.nameView.text = obj.user_name
            holder.addressView.text = obj.address
            // Hidden here because a reused row may still be showing a pickup's distance.
            holder.distanceView.visibility = View.GONE
        }
    }

    override fun onViewRecycled(holder: FindViewHolder) {
        super.onViewRecycled(holder)
        // Stops an unfinished fade so it does not carry over when the row is bound to another
        // item.
        holder.rowLayout.clearAnimation()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: FindViewHolder) {
        super.onViewAttachedToWindow(holder)

            // Only rows appearing beyond the last animated position fade in
            if (lastPosition < holder.adapterPosition) {
                ++lastPosition
                fadeIn(holder.rowLayout)
            } else {
                --lastPosition
            }

    }

    inner class FindViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        internal var distanceView: TextView = v.findViewById(IdResources.txtDistance)
        internal var nameView: TextView = v.findViewById(IdResources.txtName)
        internal var addressView: TextView = v.findViewById(IdResources.txtAddress)
        internal var rowLayout: LinearLayout = v.findViewById(IdResources.parentRowMain)

        init {
            rowLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener.onItemClick(v, adapterPosition)
        }

    }

    private fun fadeIn(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        view.startAnimation(anim)
    }
}
