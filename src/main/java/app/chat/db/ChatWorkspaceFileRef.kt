package app.chat.db

/** One row of chat_workspace_file_refs: a workspace file that a message of a session refers to. */
data class ChatWorkspaceFileRef(
    @JvmField val sessionId: String,
    @JvmField val messageId: String,
    @JvmField val path: String,
) {
    /** The session under the name the duplicate-path filter reads it by. */
    @JvmField val ownerId: String = sessionId
}
