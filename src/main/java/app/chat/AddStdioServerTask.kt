package app.chat

import app.agent.KeyValueLineParser
import app.agent.McpServerRef
import app.agent.ServerKeys
import app.agent.ShellEnvironment
import app.agent.StdIoServerConfig as StdioTransport

internal suspend fun ChatViewModel.addStdioServerTask(
    name: String?,
    service: String,
    lang: String,
    version: String,
    entries: String,
    instructions: String,
    config: ShellEnvironment
) {
    // A matching name keeps the old id, enabled flag, timeouts and createdAt, so the add replaces
    // that server. Otherwise the defaults are a time-based id, enabled, 15 s connect and 60 s call
    // timeouts.
    val previous = name?.let { findServer(it) }
    val now = System.currentTimeMillis()
    repository.add(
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
    )
    // The cached entry under the reused id is removed after the new config is stored.
    if (previous != null) {
        cacheStore.remove(previous.id)
    }
    log("mcp server added", mapOf("transport" to "stdio"))
}
