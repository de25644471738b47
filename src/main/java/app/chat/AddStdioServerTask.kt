/*
 * Builds a stdio MCP server record from the form's text and stores it, replacing any stored server
 * whose id or name matches. A match keeps its id, enabled flag, timeouts and creation time, and
 * its running entry is removed from mcpManager after the new record is stored. Without a match,
 * the id comes from the current time.
 */
package app.chat

import app.agent.KeyValueLineParser
import app.agent.McpServerRef
import app.agent.ServerKeys
import app.agent.ShellEnvironment
import app.agent.StdIoServerConfig as StdioTransport
import com.zhousl.aether.AetherApplication

/** Stores a stdio MCP server, for the settings page and aether_mcp_manage alike; returns the server stored. */
internal suspend fun AetherApplication.addStdioServerTask(
    name: String?,
    service: String,
    lang: String,
    version: String,
    entries: String,
    instructions: String,
    config: ShellEnvironment?
): McpServerRef {
    // A null name skips the lookup, so the server always gets a new id.
    val previous = name?.let { findServer(it) }
    val now = System.currentTimeMillis()
    // Version lines are trimmed and blank ones dropped. Instruction lines keep only the results of
    // KeyValueLineParser(16) that are not null.
    val server =
        McpServerRef(
            previous?.id ?: "mcp-$now",
            service,
            ServerKeys.key(service, lang),
            StdioTransport(
                lang,
                version.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList(),
                entries.trim(),
                instructions.lineSequence().mapNotNull(KeyValueLineParser(16)).toList(),
                config
            ),
            previous?.enabled ?: true,
            previous?.connectTimeoutMs ?: 15000L,
            previous?.callTimeoutMs ?: 60000L,
            previous?.createdAt ?: now,
            now
        )
    settingsRepository.add(server)
    if (previous != null) {
        mcpManager.remove(previous.id)
    }
    analyticsLogger.logEvent("ui", "mcp server added", attributes = mapOf("transport" to "stdio"))
    return server
}
