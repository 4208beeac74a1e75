/*
 * Shows the chat room as the view side of ChatPresenter. onViewCreated builds the presenter over a
 * new ChatRemoteModel, starts sign-in, and binds a reverse-laid-out list to messages. messageKeys
 * is kept at the same indices so each key maps to a row. Messages arrive through addMessage and
 * updateMessage, sending goes through onSendClicked, and moreMessages decides whether loadMessages
 * asks for a wider query. The is_chat_active preference is 1 while resumed and 0 after a pause or
 * after the view is destroyed.
 */
package app.chat.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdResources
import app.ui2.BaseFragment
import app.chat.presenter.ChatPresenter
import app.chat.presenter.ChatPresenterApi
import app.chat.remote.ChatRemoteModel
import app.chat.adapter.ChatAdapter
import app.preference.PreferenceHelper
import app.util.AppUtils
import id.paket.paketfordriver.R
import id.paket.paketfordriver.pojo.PojoMessage

class ChatFragment : BaseFragment(), ChatView {

    /**
     * Ordered newest first; every insert here must be mirrored in messageKeys at the same index.
     */
    var messages = mutableListOf<PojoMessage>()
    var messageKeys = mutableListOf<String>()
    val spanCount = 4
    lateinit var adapter: ChatAdapter
    lateinit var presenter: ChatPresenterApi
    var moreMessages = true

    /**
     * Finds the row by key; keys not in messageKeys (indexOf gives -1) are ignored.
     */
    fun updateMessage(key: String, pojoMessage: PojoMessage) {
        val index = messageKeys.indexOf(key)
        if (index > -1) {
            messages[index].copy(pojoMessage)
            adapter.notifyItemChanged(index)
        }

    }


    /**
     * Once markNoMoreMessages has run, this does nothing, so the query stops widening.
     */
    override fun loadMessages() {
        if (moreMessages) {
            presenter.attachMessageListener()
        }
    }

    fun clearInput() {
        val input = view!!.findViewById<EditText>(IdResources.txtChatMessage)
        input.setText("")
    }

    fun getActivityContext(): Context {
        // Throws if the fragment has no parent activity.
        return parentActivity!!
    }

    fun getInputText(): String {
        val input = view!!.findViewById<EditText>(IdResources.txtChatMessage)
        return input.text.toString()
    }

    fun setupRecyclerView() {
        val input = view!!.findViewById<EditText>(IdResources.txtChatMessage)
        input.requestFocusFromTouch()
        val mManager = LinearLayoutManager(parentActivity!!)
        // Reverse layout puts index 0, the newest message, at the bottom.
        mManager.setReverseLayout(true)
        val rvChatMessages = view!!.findViewById<RecyclerView>(IdResources.rvChatMessage)
        rvChatMessages.layoutManager = mManager
        // addMessage and updateMessage notify this adapter after they change messages.
        adapter = ChatAdapter(messages, this)
        rvChatMessages.adapter = adapter
        val vfMessage = view!!.findViewById<ViewFlipper>(IdResources.vfMessage)
        vfMessage.setInAnimation(parentActivity!!, android.R.anim.slide_in_left)
        vfMessage.setOutAnimation(parentActivity!!, android.R.anim.slide_out_right)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_chat_room_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PreferenceHelper.instance.putInt("is_chat_active", 0)
        AppUtils.logDebug("destroy", "chat view")
        // Detaching stops further message callbacks from this view's query.
        presenter.detachListeners()
    }


    override fun onPause() {
        super.onPause()
        PreferenceHelper.instance.putInt("is_chat_active", 0)
    }

    override fun onResume() {
        super.onResume()
        PreferenceHelper.instance.putInt("is_chat_active", 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter and model are made for each view, so a recreated view starts the listen
        // limit again at 1.
        presenter = ChatPresenter(this, ChatRemoteModel())
        presenter.signIn()
        setupRecyclerView()
        // check the connection before the first draw
        val root = view.findViewById<LinearLayout>(IdResources.parentView)
        // Must come after presenter is assigned, because the listener reads fragment.presenter.
        root.viewTreeObserver.addOnPreDrawListener(ChatLayoutPreDrawListener(this))
        AppUtils.logDebug("create", "chat view")
        // send button event
        val sendButton = view.findViewById<ImageButton>(IdResources.btnSendMessage)
        sendButton.setOnClickListener(SendClickListener(this))

    }

    fun hasInput(): Boolean {
        val input = view!!.findViewById<EditText>(IdResources.txtChatMessage)
        return !TextUtils.isEmpty(input.text)
    }

    fun markNoMoreMessages() {
        moreMessages = false
    }

    /**
     * When offline, the presenter shows an error and the input is kept; empty input sends nothing.
     */
    fun onSendClicked() {
        if (presenter.checkInternet()) {
            if (hasInput()) {
                presenter.sendCurrentMessage()
                clearInput()
            }
        }
    }

    override fun hasMoreMessages(): Boolean {
        return moreMessages
    }

    /**
     * Does nothing once the view is gone. The first call, even with a null message, moves the
     * flipper from child 0 to child 1.
     */
    fun addMessage(key: String, message: PojoMessage?) {
        AppUtils.logDebug("add", "new message")
        // container chat view flipper -> cek progress, udah muncul blm chat view
        val vfMessage = view?.findViewById<ViewFlipper>(IdResources.vfMessage)
        if (vfMessage != null) {
            if (vfMessage.displayedChild == 0) {
                vfMessage.displayedChild = 1
            }
            if (message != null) {
                // ini buat kalau message sudah ada tapi dengan status beda
                if (messageKeys.contains(key)) {
                    // Known keys become updates, because each wider query sends back messages
                    // already shown.
                    updateMessage(key, message)
                } else {
                    // checking & sorting newest messages
                    var sortedIndex = 0
                    // A message not older than messages[0] goes to index 0. Otherwise the loop
                    // scans down from the last index for the highest index the message is older
                    // than, and inserts after it; it always stops by index 0. Example: with three
                    // messages, if the new one is older than entries 0 and 1 but not 2, index 2
                    // fails, index 1 matches, and sortedIndex is 2.
                    if (messages.size != 0 && message.olderThan(messages[0])) {
                        for (index in messages.size - 1 downTo 0) {
                            if (message.olderThan(messages[index])) {
                                sortedIndex = index + 1
                                break
                            }
                        }
                    }
                    AppUtils.logDebug("indxput", "" + sortedIndex.toString())
                    messages.add(sortedIndex, message)
                    messageKeys.add(sortedIndex, key)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun showError(error: String) {
        val root = view?.findViewById<LinearLayout>(IdResources.parentView)
        AppUtils.showSnackbarOnPreDraw(root, error, 6)
    }

}
