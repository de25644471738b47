package app.mcp

import app.agent.AnalyticsLogger
import app.agent.CacheEntry
import app.agent.ConnectionStatus
import app.agent.McpServerRef
import app.agent.McpToolBinding
import app.cache.CacheStore
import java.io.File

/**
 * The MCP servers of one agent turn: sync connects the session's active servers (dropping the
 * others), toolBindings are the tools of those that connected, and each is disconnected by name
 * when the turn ends.
 */
class McpSessionManager(
    val serialization: Any?,
    val settings: Any?,
    analytics: AnalyticsLogger,
) : CacheStore(analytics) {

    val toolBindings: List<McpToolBinding> get() = listTools()

    suspend fun sync(servers: List<McpServerRef>, workspaceDirectory: Any?) {
        val wanted = servers.map { it.id }.toSet()
        for (id in this.servers.keys.toList()) {
            if (id !in wanted) remove(id)
        }
        val directory = workspaceDirectory?.let { it as? File ?: File(it.toString()) }
        for (server in servers) {
            val current = this.servers[server.id]
            if (current != null && current.key == server && current.catalog.status == ConnectionStatus.Connected) continue
            // A server whose process can't start is left out; the others still connect.
            runCatching { connect(server, directory) }
        }
    }

    /** Disconnects the server with this name (or id). */
    suspend fun disconnect(name: String) {
        remove(resolveServerId(this, name))
    }
}
