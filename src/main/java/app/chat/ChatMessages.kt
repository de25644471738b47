package app.chat

/** Helpers over a session's message list. */
object ChatMessages {
    /**
     * The session-list preview: the text of the last message that has any, whitespace folded, cut to
     * 72 characters like the preview of a newly started session.
     */
    @JvmStatic
    fun preview(messages: List<*>): String {
        val text = messages.asReversed().firstNotNullOfOrNull { message ->
            (message as? ChatMessage)?.text?.takeIf { it.isNotBlank() }
        } ?: return ""
        return text.trim().replace(Regex("\\s+"), " ").take(72)
    }
}
