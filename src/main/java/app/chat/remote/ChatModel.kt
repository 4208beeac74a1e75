package app.chat.remote

import app.chat.presenter.ChatPresenter
import app.chat.presenter.ChatPresenterApi
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener

/**
 * listenToMoreMessages detaches and re-attaches the message listener with a larger bound each
 * time.
 */
interface ChatModel {
    fun signInAnonymously(listener: OnCompleteListener<AuthResult>, failedListener: OnFailureListener)
    fun sendMessage(messageText: String, listener: ChatPresenter)
    fun loadMessages(listener: ChatPresenterApi)
    fun detachListener()
    fun listenToMoreMessages(listener: ChatPresenterApi)
}
