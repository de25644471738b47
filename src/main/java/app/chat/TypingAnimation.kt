package app.chat

/** The pieces text is typed out in and the pause before each, as [typeOut] types: three characters every 18 ms. */
object TypingAnimation {
    fun split(text: String): List<String> = text.chunked(3)

    fun delayFor(chunk: String): Long = 18L
}
