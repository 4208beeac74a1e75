package app.chat.remote

import app.chat.presenter.ChatPresenterApi
import app.util.AppUtils
import d.e.b.d.a_2
import d.e.b.d.b_2
import d.e.b.d.c_2
import id.paket.paketfordriver.pojo.PojoMessage

/**
 * Passes new and changed messages to the presenter, and marks messages from other users with
 * status 2 once they arrive here.
 */
class ChatChildListener(
    private val remoteModel: ChatRemoteModel,
    private val presenter: ChatPresenterApi
) : a_2 {

    override fun a(dataSnapshot: b_2, s: String?) {
        AppUtils.logDebug("isinya", "change")
        val message = dataSnapshot.a(PojoMessage::class.java)
        if (message != null) {
            val key = dataSnapshot.b()
            presenter.onMessageChanged(key!!, message)
        }
    }

    override fun b(dataSnapshot: b_2, s: String?) {
        AppUtils.logDebug("isinya", "ada $dataSnapshot")
        val message = dataSnapshot.a(PojoMessage::class.java)
        if (message!=null){
            // An entry whose fromId is "-1" is not listed; the presenter gets an empty key and a
            // null message, which only switches the chat view on.
            if (message.fromId!=("-1")) {
                val key = dataSnapshot.b()
                presenter.onMessageAdded(key!!, message)
            } else {
                presenter.onMessageAdded("", null)
            }
            // Own messages and ones already at status 2 are skipped, so the status write is not
            // repeated for each added event.
            if (message.fromId != remoteModel.userId && message.status!=2) {
                val updates = HashMap<String, Any>()
                updates["status"] = 2

                val postRef = remoteModel.chatRef.b("message").b(dataSnapshot.b()!!)
                postRef.a(updates)
            }
            // Once backoffSeconds passes messageLimit, auto-scroll is turned off, and
            // ChatFragment.loadMessages then stops calling retryListen.
            if (remoteModel.backoffSeconds>remoteModel.messageLimit){
                // reached end of list
                presenter.onNoMoreMessages()
            }
        }
    }

    override fun c(dataSnapshot: b_2, s: String?) {
        AppUtils.logDebug("isinya", "moved")

    }

    override fun a(dataSnapshot: b_2) {
        AppUtils.logDebug("isinya", "removed")

    }

    override fun a(databaseError: c_2) {
        AppUtils.logDebug("isinya", "cancelled")
    }
}
