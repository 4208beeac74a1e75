package app.chat.remote

import app.chat.presenter.ChatPresenterApi
import app.util.AppUtils
import d.e.b.d.b_2
import d.e.b.d.c_2
import d.e.b.d.w

class ChatValueListener(
    private val remoteModel: ChatRemoteModel,
    private val presenter: ChatPresenterApi
) : w {

    override fun a(dataSnapshot: b_2) {
        AppUtils.logDebug("single", "value listener")
        // A null d() sets messageLimit to 0, so the first added message already passes the
        // backoffSeconds check.
        remoteModel.messageLimit = if(dataSnapshot.d()==null){ 0L }else{ dataSnapshot.a() }
        // load child listener when value loaded
        AppUtils.logDebug("ChatRoomModel", "coba chat 1")
        // An empty key with a null message switches the view to the chat list even when there are
        // no messages.
        presenter.onMessageAdded("", null)
        AppUtils.logDebug("ChatRoomModel", "coba chat 2")
        remoteModel.retryListen(presenter)
        AppUtils.logDebug("ChatRoomModel", "coba chat 3")

    }

    override fun a(databaseError: c_2) {
        AppUtils.logDebug("ChatRoomModel", "on canceled")

    }
}
