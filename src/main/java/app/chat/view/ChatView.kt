package app.chat.view

/**
 * In ChatFragment, loadMessages attaches listeners only while more messages may remain.
 */
interface ChatView {

    fun hasMoreMessages(): Boolean
    fun loadMessages()
}
