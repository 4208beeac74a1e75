package app.chat.view

/**
 * In ChatFragment, loadMessages attaches listeners only while auto-scroll stays on.
 */
interface ChatView {

    fun isAutoScroll(): Boolean
    fun loadMessages()
}
