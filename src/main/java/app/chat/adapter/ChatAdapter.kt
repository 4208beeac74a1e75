/*
 * Binds a list of chat messages to rows that each hold a ViewFlipper, showing the own-message
 * layout or the received layout depending on whether the message's fromId equals the stored user
 * id. The ChatView listener drives paging: its hasMoreMessages decides whether the last row shows
 * a progress bar, and its loadMessages is called when the last row's holder is recycled. The list
 * is kept as the passed reference, not copied, so changes its owner makes appear on the next bind.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.controller.DateFormatter
import app.preference.PreferenceHelper
import app.chat.view.ChatView
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoMessage

class ChatAdapter(listChatMessage : List<PojoMessage>, view : ChatView) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    private val messages : List<PojoMessage>
    private val listener : ChatView
    /**
     * Read once when the adapter is built, so later preference changes are not seen by this
     * adapter; a missing value becomes an empty string.
     */
    private val userId : String = PreferenceHelper.instance.getString2("user_Id", "") ?: ""
    // Indexed by PojoMessage.status
    private val statusIcons : IntArray = intArrayOf(R.drawable.ic_check_24dp, R.drawable.ic_done_all_black_24dp, R.drawable.ic_done_all_black_24dp)
    /**
     * Parallel to statusIcons: status 0 and 1 get the grey tint, status 2 the success colour; a
     * status outside 0..2 throws ArrayIndexOutOfBoundsException when an own message is bound.
     */
    private val statusColors : IntArray = intArrayOf(R.color.style_overlay_grey, R.color.style_overlay_grey, R.color.action_success)

    init {
        messages = listChatMessage
        listener = view
    }

    /**
     * Sets the loading bar first, then fills only the views of the flipper child being shown; the
     * hidden child's texts keep whatever an earlier binding left, which is not visible.
     */
    override fun onBindViewHolder(holder: ChatAdapter.ChatViewHolder, position: Int) {

        AppUtils.logDebug("position", position.toString() + " size " + messages.size + " hasOld " + listener.hasMoreMessages())
        // Only the last row shows the loading bar, and only while the view reports more messages.
        if (position == messages.size - 1 && listener.hasMoreMessages()) {
            holder.loadingBar.visibility = View.VISIBLE
        }
        else {
            holder.loadingBar.visibility = View.GONE
        }

        val message: PojoMessage = messages[position]
        // Flipper child 0 shows own messages, child 1 shows received ones
        if (message.fromId != userId) {
            holder.parentFlipper.displayedChild = 1
            holder.receivedMessageText.text = message.value
            holder.receivedTimeText.text = DateFormatter.format(message.timestamp)
            holder.receivedNameText.text = message.name
            // Ticks apply only to own messages, and a reused holder may have shown the icon
            // before, so it must be hidden explicitly here.
            holder.statusImage.visibility = View.GONE
        }
        else {
            holder.parentFlipper.displayedChild = 0
            holder.myMessageText.text = message.value
            holder.myTimeText.text = DateFormatter.format(message.timestamp)
            holder.myNameText.text = message.name

            holder.statusImage.visibility = View.VISIBLE
            // For example, status 2 shows the double-tick icon in the success colour, while status
            // 1 shows the same icon in grey.
            holder.statusImage.setImageResource(statusIcons[message.status])
            // setColorFilter takes a colour value, not a resource id, so the resource is resolved
            // through the ImageView's context first.
            holder.statusImage.setColorFilter(ContextCompat.getColor(holder.statusImage.context, statusColors[message.status]))
        }
    }

    /**
     * Every row inflates the same layout containing both message variants; viewType is not used
     * because getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAdapter.ChatViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_chat_message, parent, false)
        return ChatViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Called by RecyclerView when a row's holder is released for reuse, which is where the
     * last-item check below triggers loading.
     */
    override fun onViewRecycled(holder: ChatViewHolder) {
        super.onViewRecycled(holder)
        // Reaching the last item asks the view for more messages
        if (holder.adapterPosition == messages.size - 1) {
            AppUtils.logDebug("adapter threshhold", "thresshold")
            listener.loadMessages()
        }
    }

    /**
     * Looks up the row's child views once when the holder is created, so each bind only sets
     * values on the cached references.
     */
    inner class ChatViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        lateinit var myMessageText : TextView
        lateinit var myNameText : TextView
        lateinit var myTimeText : TextView
        lateinit var receivedMessageText : TextView
        lateinit var receivedTimeText : TextView
        lateinit var receivedNameText : TextView
        lateinit var parentFlipper : ViewFlipper
        lateinit var statusImage : ImageView
        lateinit var loadingBar : ProgressBar

        init {
            myMessageText = itemView.findViewById<TextView>(IdResources.txtMyMessage)
            myNameText = itemView.findViewById<TextView>(IdResources.txtMyName)
            myTimeText = itemView.findViewById<TextView>(IdResources.txtMyTime)
            receivedMessageText = itemView.findViewById<TextView>(IdResources.txtReceivedMessage)
            receivedTimeText = itemView.findViewById<TextView>(IdResources.txtReceivedTime)
            receivedNameText = itemView.findViewById<TextView>(IdResources.txtReceivedName)
            parentFlipper = itemView.findViewById<ViewFlipper>(IdResources.parentMessage)
            statusImage = itemView.findViewById<ImageView>(IdResources.ivChatStatus)
            loadingBar = itemView.findViewById<ProgressBar>(IdResources.pbLoading)
        }
    }
}
