package app.chat.remote

import app.chat.presenter.ChatPresenter
import app.chat.presenter.ChatPresenterApi
import app.preference.PreferenceHelper
import app.util.AppUtils
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import id.paket.paketfordriver.pojo.PojoMessage

class ChatRemoteModel : ChatModel {

    private var childListener: ChildEventListener? = null
    /** Set by detachListener; the first read's late answer then attaches nothing. */
    private var detached = false

    val userId = PreferenceHelper.instance.getString2("user_Id", "") ?: ""
    init {
        AppUtils.logDebug("user id", userId)
    }
    val profileName = PreferenceHelper.instance.getString2("profile_name", "") ?: ""

    var messageCount = 999L
    /**
     * How many of the newest messages the child listener gets (its limitToLast). Each
     * listenToMoreMessages adds listenLimitStep and then doubles it: listenLimit goes 1, 9, 25,
     * then stays capped at 30 (steps 8, 16, 32).
     */
    var listenLimit = 1L
    var listenLimitStep = 8L
    val vendorId = PreferenceHelper.instance.getString2("SHARED_VENDOR_ID", "") ?: ""
    val vendorLocationId = PreferenceHelper.instance.getString2("SHARED_VENDOR_LOCATION_ID", "") ?: ""
    val chatRef = FirebaseDatabase.getInstance().getReference("chat").child("driver")
        .child(vendorId).child(vendorLocationId).child(userId)

    /**
     * With no child listener this throws NullPointerException, which is caught so onDestroyView
     * can run before loadMessages ever did.
     */
    override fun detachListener() {
        detached = true
        try {
            chatRef.child("message").removeEventListener(childListener!!)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun listenToMoreMessages(listener: ChatPresenterApi) {
        if (detached) return

        listenLimit += listenLimitStep
        if (listenLimit > 30L) {
            listenLimit = 30L
        }
        // detach listener first
        if (childListener != null) {
            // The existing instance is removed before it is added again, so it is never attached
            // twice.
            chatRef.child("message").removeEventListener(childListener!!)
        } else {
            initChildListener(listener)
        }
        // re-attach
        chatRef.child("message").orderByChild("timestamp")
            .limitToLast(listenLimit.toInt()).addChildEventListener(childListener!!)
        // Doubles only after the current listenLimit was used, so the next call grows by twice as
        // much.
        listenLimitStep *= 2
    }

    override fun loadMessages(listener: ChatPresenterApi) {
        // listen to current messages
        if (childListener == null) {
            AppUtils.logDebug("single", "value listener trig $chatRef")
            // This listener sets messageCount and then calls listenToMoreMessages. Creating the
            // child listener here makes the null check block a second load.
            chatRef.child("message").addListenerForSingleValueEvent(ChatValueListener(this, listener))
            initChildListener(listener)
        }
    }

    fun initChildListener(listener: ChatPresenterApi) {
        AppUtils.logDebug("single", "ini message child listener")
        childListener = ChatChildListener(this, listener)
    }

    override fun signInAnonymously(listener: OnCompleteListener<AuthResult>, failedListener: OnFailureListener) {
        // Without Play services neither listener is called, so messages never load.
        if (AppUtils.isPlayServicesAvailable()) {
            val firebaseAuth = FirebaseAuth.getInstance()
            val task = firebaseAuth.signInAnonymously()
            task.addOnCompleteListener(listener)
            task.addOnFailureListener(failedListener)
        }
    }


    override fun sendMessage(messageText: String, listener: ChatPresenter) {
        val messageRef = chatRef.child("message")
        val message = messageRef.push()
        val key = message.key
        val pojoMessage = PojoMessage(messageText, userId, profileName, 0)
        // A null key skips both the preview and the write.
        if (key != null) {
            // show to preview
            listener.onMessageAdded(key, pojoMessage)
            // send the message
            pojoMessage.status = 1
            pushMessage(key, pojoMessage, listener)
        }
    }

    /**
     * The message and the unread flag go in one map to chatRef. With ChatPresenter as listener, an
     * exception's message is shown as an error.
     */
    fun pushMessage(key: String, pojoMessage: PojoMessage, listener: OnFailureListener) {

        val pojoMessageValues = pojoMessage.toMap()

        val childUpdates = HashMap<String, Any>()
        childUpdates["/message/$key"] = pojoMessageValues
        // Set to 1 on every send, not incremented.
        childUpdates["/unread"] = 1
        chatRef.updateChildren(childUpdates)
            .addOnFailureListener( listener )
    }
}
