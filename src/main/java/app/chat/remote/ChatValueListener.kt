package app.chat.remote

import app.chat.presenter.ChatPresenterApi
import app.util.AppUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ChatValueListener(
    private val remoteModel: ChatRemoteModel,
    private val presenter: ChatPresenterApi
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        AppUtils.logDebug("single", "value listener")
        // A null value sets messageCount to 0, so the first added message already passes the
        // listenLimit check.
        remoteModel.messageCount = if(dataSnapshot.value==null){ 0L }else{ dataSnapshot.childrenCount }
        // load child listener when value loaded
        AppUtils.logDebug("ChatRoomModel", "coba chat 1")
        // An empty key with a null message switches the view to the chat list even when there are
        // no messages.
        presenter.onMessageAdded("", null)
        AppUtils.logDebug("ChatRoomModel", "coba chat 2")
        remoteModel.listenToMoreMessages(presenter)
        AppUtils.logDebug("ChatRoomModel", "coba chat 3")

    }

    override fun onCancelled(databaseError: DatabaseError) {
        AppUtils.logDebug("ChatRoomModel", "on canceled")

    }
}
