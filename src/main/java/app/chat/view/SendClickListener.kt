/*
 * Sends button clicks to ChatFragment.onSendClicked, which checks connectivity and input.
 */
package app.chat.view

import android.view.View

class SendClickListener(private val fragment: ChatFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onSendClicked()
    }
}
