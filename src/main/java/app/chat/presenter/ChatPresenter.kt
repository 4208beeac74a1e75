package app.chat.presenter

import app.chat.remote.ChatModel
import app.chat.view.ChatFragment
import app.util.AppUtils
import com.google.firebase.auth.AuthResult
import d.e.a.a.m.c_2
import d.e.a.a.m.d_2
import d.e.a.a.m.h_2
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoMessage

/**
 * Chat room presenter.
 */
class ChatPresenter(private val view: ChatFragment, private val model: ChatModel)
    : ChatPresenterApi, c_2<AuthResult>, d_2 {

    override fun detachListeners() {
        model.detachListener()
    }

    /**
     * Callbacks are dropped while the fragment is not visible; nothing is queued.
     */
    override fun onMessageAdded(key: String, message: PojoMessage?) {
        if (view.isVisible) {
            view.addMessage(key, message)
        }
    }

    override fun onMessageChanged(key: String, message: PojoMessage?) {
        if (view.isVisible && message!=null) {
            view.updateMessage(key, message)
        }
    }

    override fun attachMessageListener() {
        // Each call widens the listened range through the model's backoff.
        model.retryListen(this)
    }

    override fun signIn() {
        // This presenter is both the completion and the failure listener of the anonymous sign-in.
        model.signInAnonymously(this, this)
    }

    override fun checkInternet(): Boolean {
        val result = AppUtils.isNetworkConnected(MyApp.getInstance().applicationContext)
        if (!result) {
            view.showError(view.getActivityContext().resources.getString(R.string.no_internet_connection))
        }
        return result
    }

    override fun sendCurrentMessage() {
        model.sendMessage(view.getInputText(), this)
    }

    override fun onNoMoreMessages() {
        view.disableAutoScroll()
    }

    // sign in anonymously, kalau berhasil, tampilkan chat room
    override fun a(task: h_2<AuthResult>) {
        // Messages load only when task.e() is true; otherwise nothing is shown here.
        if (task.e()) {
            AppUtils.logDebug("Chatroompresenter","success get chat")
            model.loadMessages( this )
        }
    }

    override fun a(e: Exception) {
        // A null exception message is shown as an empty string.
        view.showError(e.message?:"")
    }
}
