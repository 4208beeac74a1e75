/*
 * Runs the presenter's connectivity check once, just before the chat layout first draws. It then
 * unregisters itself and returns true so the draw goes ahead.
 */
package app.chat.view

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.resources.IdResources

class ChatLayoutPreDrawListener(private val fragment: ChatFragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        fragment.presenter.checkInternet()
        val chatLayout = fragment.view!!.findViewById<LinearLayout>(IdResources.parentView)
        chatLayout.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
