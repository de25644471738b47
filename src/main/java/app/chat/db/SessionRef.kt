package app.chat.db

/** One session as the syncer writes it: its chat_sessions row, its message rows and their workspace file refs. */
data class SessionRef(
    val key: SessionKey,
    val messages: List<ChatMessageEntity>,
    val fileRefs: List<ChatWorkspaceFileRef>,
)
