/*
 * Handles child events from the limited message query that ChatRemoteModel attaches. Added
 * children are parsed into PojoMessage and passed to the presenter, and messages from other users
 * are written back with status 2. Changed children are forwarded as updates, and the other events
 * only log. With messageCount 5, the first query's listenLimit of 9 already marks the end.
 */
package app.chat.remote

import app.chat.presenter.ChatPresenterApi
import app.util.AppUtils
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import id.paket.paketfordriver.pojo.PojoMessage

class ChatChildListener(
    private val remoteModel: ChatRemoteModel,
    private val presenter: ChatPresenterApi
) : ChildEventListener {

    override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
        AppUtils.logDebug("isinya", "change")
        val message = dataSnapshot.getValue(PojoMessage::class.java)
        if (message != null) {
            val key = dataSnapshot.key
            presenter.onMessageChanged(key!!, message)
        }
    }

    /**
     * The same instance is re-added to each wider query, so messages already shown arrive again;
     * ChatFragment.addMessage turns repeated keys into updates.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
        AppUtils.logDebug("isinya", "ada $dataSnapshot")
        val message = dataSnapshot.getValue(PojoMessage::class.java)
        if (message!=null){
            // A fromId of "-1" is not shown; the presenter gets an empty key and null instead.
            if (message.fromId!=("-1")) {
                val key = dataSnapshot.key
                presenter.onMessageAdded(key!!, message)
            } else {
                presenter.onMessageAdded("", null)
            }
            // Writing status 2 changes the child, so onChildChanged fires next and the view
            // updates that row in place.
            if (message.fromId != remoteModel.userId && message.status!=2) {
                val updates = HashMap<String, Any>()
                updates["status"] = 2

                val postRef = remoteModel.chatRef.child("message").child(dataSnapshot.key!!)
                postRef.updateChildren(updates)
            }
            // Once listenLimit passes messageCount, the view is told no more messages remain, and
            // ChatFragment.loadMessages then stops calling listenToMoreMessages.
            if (remoteModel.listenLimit>remoteModel.messageCount){
                // reached end of list
                presenter.onNoMoreMessages()
            }
        }
    }

    override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {
        AppUtils.logDebug("isinya", "moved")

    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        AppUtils.logDebug("isinya", "removed")

    }

    override fun onCancelled(databaseError: DatabaseError) {
        AppUtils.logDebug("isinya", "cancelled")
    }
}
