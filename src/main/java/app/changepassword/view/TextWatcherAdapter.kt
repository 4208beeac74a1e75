/*
 * Lets a caller watch a text field with a single lambda instead of implementing all three
 * TextWatcher callbacks.
 */
package app.changepassword.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each finished edit to [afterChanged]; the before/on-change callbacks do nothing.
 */
class TextWatcherAdapter(private val afterChanged: (Editable?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // s is the field's live Editable, so a change the callback makes to it is another edit and
        // calls this again.
        afterChanged(s)
    }
}
