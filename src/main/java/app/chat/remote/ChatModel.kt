package app.chat.remote

import app.chat.presenter.ChatPresenter
import app.chat.presenter.ChatPresenterApi
import com.google.firebase.auth.AuthResult
import d.e.a.a.m.c_2
import d.e.a.a.m.d_2

/**
 * retryListen detaches and re-attaches the message listener with a larger bound each time.
 */
interface ChatModel {
    fun signInAnonymously(listener: c_2<AuthResult>, failedListener: d_2)
    fun sendMessage(messageText: String, listener: ChatPresenter)
    fun loadMessages(listener: ChatPresenterApi)
    fun detachListener()
    fun retryListen(listener: ChatPresenterApi)
}
