/*
 * Calls the model and listeners make into the presenter, plus the actions ChatFragment starts on
 * it.
 */
package app.chat.presenter

import id.paket.paketfordriver.pojo.PojoMessage

interface ChatPresenterApi {

    fun sendCurrentMessage()
    fun onMessageAdded(key: String, message: PojoMessage?)
    fun onMessageChanged(key: String, pojoMessage: PojoMessage?)
    fun signIn()
    fun attachMessageListener()
    fun detachListeners()
    fun checkInternet(): Boolean

    fun onNoMoreMessages()
}
