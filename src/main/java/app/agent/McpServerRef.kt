package app.agent

/**
 * One configured MCP server: id, name, detail line, transport settings, enabled flag, connect and
 * call timeouts and its creation and update times. serverId, displayName/serverName, config,
 * isEnabled, connectTimeoutMillis and requestTimeoutMillis are the names other callers read the
 * same values under.
 */
data class McpServerRef(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val detail: String?,
    @JvmField val transport: ServerTransportConfig,
    @JvmField val enabled: Boolean,
    @JvmField val connectTimeoutMs: Long,
    @JvmField val callTimeoutMs: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) {
    @JvmField val serverId: String = id
    @JvmField val serverName: String = name
    @JvmField val displayName: String = name
    @JvmField val config: ServerTransportConfig = transport
    @JvmField val isEnabled: Boolean = enabled
    @JvmField val connectTimeoutMillis: Long = connectTimeoutMs
    @JvmField val requestTimeoutMillis: Long = callTimeoutMs
    // The id under the name the stale-client cleaner keys clients by.
    @JvmField val key: String = id

    companion object {
        // Each set bit keeps the current value: 16 enabled, 256 updatedAt; the other fields are kept.
        @JvmStatic
        fun `copy$default`(ref: McpServerRef, enabled: Boolean, updatedAt: Long, mask: Int): McpServerRef =
            ref.copy(enabled = if (mask and 16 != 0) ref.enabled else enabled, updatedAt = if (mask and 256 != 0) ref.updatedAt else updatedAt)
    }
}
