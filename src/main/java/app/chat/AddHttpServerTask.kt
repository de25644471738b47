package app.chat

import app.agent.HttpServerConfig as HttpTransport
import app.agent.KeyValueLineParser
import app.agent.McpServerRef
import app.agent.ServerKeys
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.flow.first

/** The stored MCP server with the given id or name (the add tasks reuse its id and timeouts). */
internal suspend fun AetherApplication.findServer(name: String): McpServerRef? =
    settingsRepository.mcpServers.first().firstOrNull { it.id == name || it.name == name }

/** Stores a streamable HTTP MCP server, for the settings page and aether_mcp_manage alike; returns the server stored. */
internal suspend fun AetherApplication.addHttpServerTask(
    name: String?,
    service: String,
    lang: String,
    version: String
): McpServerRef {
    // Same reuse rule as the stdio path: a matching name keeps the id, enabled flag, timeouts and
    // createdAt.
    val previous = name?.let { findServer(it) }
    val now = System.currentTimeMillis()
    // Header lines are parsed with KeyValueLineParser(16); lines it maps to null are skipped.
    val server =
        McpServerRef(
            previous?.id ?: "mcp-$now",
            service,
            ServerKeys.key(service, lang),
            HttpTransport(
                lang,
                version.lineSequence().mapNotNull(KeyValueLineParser(16)).toList()
            ),
            previous?.enabled ?: true,
            previous?.connectTimeoutMs ?: 15000L,
            previous?.callTimeoutMs ?: 60000L,
            previous?.createdAt ?: now,
            now
        )
    settingsRepository.add(server)
    // Cache is cleared only when replacing.
    if (previous != null) {
        mcpManager.remove(previous.id)
    }
    analyticsLogger.logEvent("ui", "mcp server added", attributes = mapOf("transport" to "streamable_http"))
    return server
}
