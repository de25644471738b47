package app.chat

import app.agent.HttpServerConfig as HttpTransport
import app.agent.KeyValueLineParser
import app.agent.McpServerRef
import app.agent.ServerKeys

internal suspend fun ChatViewModel.addHttpServerTask(
    name: String?,
    service: String,
    lang: String,
    version: String
) {
    // Same reuse rule as the stdio path: a matching name keeps the id, enabled flag, timeouts and
    // createdAt.
    val previous = name?.let { findServer(it) }
    val now = System.currentTimeMillis()
    // Header lines are parsed with KeyValueLineParser(16); lines it maps to null are skipped.
    repository.add(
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
    )
    // Cache is cleared only when replacing.
    if (previous != null) {
        cacheStore.remove(previous.id)
    }
    log("mcp server added", mapOf("transport" to "streamable_http"))
}
