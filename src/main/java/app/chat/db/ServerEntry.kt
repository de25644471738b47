package app.chat.db

/**
 * The single row of chat_state_meta (id "default"): the selected session id and the two
 * migration flags, room migration complete and workspace file refs complete. The other names are
 * those the queries, binders and jobs read the same columns under.
 */
data class ServerEntry(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val enabled: Boolean,
    @JvmField val removed: Boolean,
) {
    constructor(name: String?, enabled: Boolean, removed: Boolean) : this("default", name, enabled, removed)

    @JvmField val currentSessionId: String? = name
    @JvmField val label: String? = name
    @JvmField val version: String? = name
    @JvmField val roomMigrationComplete: Boolean = enabled
    @JvmField val migrationComplete: Boolean = enabled
    @JvmField val workspaceFileRefsComplete: Boolean = removed
    @JvmField val secure: Boolean = removed
    @JvmField val empty: Boolean = removed
    @JvmField val persistedFlag: Boolean = removed
}
