package app.cache

import app.agent.AnalyticsLogger
import app.agent.CacheEntry
import app.agent.HttpServerConfig
import app.agent.McpServerRef
import app.agent.McpToolBinding
import app.agent.McpTransport
import app.agent.StdIoServerConfig
import java.io.File
import java.time.Clock
import java.util.concurrent.ConcurrentHashMap

/**
 * The MCP manager: one connected client ([CacheEntry]) per server id, the tools they offer, and
 * the lookups the tool calls go through.
 */
open class CacheStore(
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val clock: Clock = Clock.systemDefaultZone(),
) {
    @JvmField val servers = ConcurrentHashMap<String, CacheEntry>()

    val clients: Map<String, CacheEntry> get() = servers

    val logger: AnalyticsLogger get() = analytics

    // The clients, the clock and the logger under the names the stale-client cleaner reads them by; sourceConfig is the
    // workspace directory stdio servers start in (none unless set).
    val entriesByKey: MutableMap<String, CacheEntry> get() = servers
    val executor: Clock get() = clock
    val listener: AnalyticsLogger get() = analytics
    @JvmField var sourceConfig: File? = null

    suspend fun removeEntry(id: String) = remove(id)

    fun createSource(key: McpServerRef, serverId: String?, workspaceDirectory: File?): McpTransport = createEntry(key, serverId, workspaceDirectory)

    /** The connected clients, in no set order. */
    val connections: List<CacheEntry> get() = servers.values.toList()

    /** The id of a server given by id or by name. */
    fun collapse(serverId: String): String = resolveServerId(this, serverId)

    fun listTools(): List<McpToolBinding> =
        servers.values.flatMap { entry -> entry.catalog.tools.filterIsInstance<McpToolBinding>() }

    /** The transport for a server's config: streamable HTTP, or a process started from the stdio settings. */
    fun createEntry(key: McpServerRef, serverId: String?, workspaceDirectory: File?): McpTransport =
        when (val transport = key.transport) {
            is HttpServerConfig -> McpTransport.Http(transport, key.connectTimeoutMs, key.callTimeoutMs)
            is StdIoServerConfig -> McpTransport.Stdio(transport, workspaceDirectory, key.callTimeoutMs)
            else -> throw IllegalStateException("Unsupported MCP transport ${transport.transport}.")
        }

    /** Connects a client for the server and keeps it under the server's id, replacing an earlier one. */
    suspend fun connect(key: McpServerRef, workspaceDirectory: File?): CacheEntry {
        remove(key.id)
        val entry = CacheEntry(key, createEntry(key, key.id, workspaceDirectory), key.id, clock, analytics)
        servers[key.id] = entry
        entry.connect()
        return entry
    }

    /** Disconnects and drops the client of a server id. */
    suspend fun remove(id: String) {
        servers.remove(id)?.let { runCatching { it.disconnect() } }
    }

    companion object {
        /** The id of a server given by id or by name; an unknown name is returned as given. */
        @JvmStatic
        fun resolveServerId(store: CacheStore, name: String): String {
            if (store.servers.containsKey(name)) return name
            return store.servers.values.firstOrNull { it.key.name.equals(name, ignoreCase = true) }?.key?.id ?: name
        }

        /** A tool by its call name ("mcp__server__tool") or its legacy name ("server:tool"). */
        @JvmStatic
        fun findTool(store: CacheStore, toolName: String): McpToolBinding? =
            store.listTools().firstOrNull { it.qualifiedName() == toolName || it.serverId + ":" + it.toolName == toolName }
    }
}
