/*
 * Connects ChatFragment to ChatModel. signIn starts anonymous sign-in with this presenter as both
 * listeners, and a successful completion starts loadMessages. Model callbacks for added, changed
 * and exhausted messages are then passed on to the view. The presenter is also the failure
 * listener for sign-in and for the write in pushMessage, so both errors reach showError.
 */
package app.chat.presenter

import app.chat.remote.ChatModel
import app.chat.view.ChatFragment
import app.util.AppUtils
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import id.paket.paketfordriver.R
import id.paket.paketfordriver.appclass.MyApp
import id.paket.paketfordriver.pojo.PojoMessage

/**
 * Chat room presenter.
 */
class ChatPresenter(private val view: ChatFragment, private val model: ChatModel)
    : ChatPresenterApi, OnCompleteListener<AuthResult>, OnFailureListener {

    override fun detachListeners() {
        model.detachListener()
    }

    /**
     * Only forwarded while the fragment is visible. A null message is still passed on, and in the
     * view it only switches the flipper to the message list.
     */
    override fun onMessageAdded(key: String, message: PojoMessage?) {
        if (view.isVisible) {
            view.addMessage(key, message)
        }
    }

    /**
     * Unlike onMessageAdded, null messages are dropped here.
     */
    override fun onMessageChanged(key: String, message: PojoMessage?) {
        if (view.isVisible && message!=null) {
            view.updateMessage(key, message)
        }
    }

    override fun attachMessageListener() {
        // Each call widens the listened range through the model's growing listen limit.
        model.listenToMoreMessages(this)
    }

    override fun signIn() {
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
        // Reads the input field now; onSendClicked clears it only after this call returns, so
        // reversing that order would send empty text.
        model.sendMessage(view.getInputText(), this)
    }

    override fun onNoMoreMessages() {
        view.markNoMoreMessages()
    }

    // sign in anonymously, kalau berhasil, tampilkan chat room
    override fun onComplete(task: Task<AuthResult>) {
        // Messages load only when task.isSuccessful is true; otherwise nothing is shown here.
        if (task.isSuccessful) {
            AppUtils.logDebug("Chatroompresenter","success get chat")
            model.loadMessages( this )
        }
    }

    override fun onFailure(e: Exception) {
        // A missing exception message shows as an empty string.
        view.showError(e.message?:"")
    }
}
