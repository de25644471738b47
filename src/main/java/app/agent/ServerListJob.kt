/*
 * Connects to one server, checks that the connection did not end in an error, and returns a JSON
 * string listing its tools, resources or prompts, as selected by operation. A copy of serverConfig
 * is the key for cache.createEntry. A CacheEntry client is then built from that endpoint and from
 * the cache's clock and logger. The client is connected, its state snapshot is read and turned
 * into the response, and it is always disconnected afterwards. Any exception along the way,
 * including a recorded connection error, becomes a failed Result through runCatching.
 */
package app.agent

import app.agent.AnalyticsLogger as Logger
import app.agent.McpServerRef as ListFunction
import app.agent.McpServerTestOperation as ListOperation
import app.cache.CacheStore as Cache
import java.io.File as Config
import java.time.Clock
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class ServerListJob(
    val serverConfig: ListFunction,
    val cache: Cache,
    val serverId: String?,
    val config: Config,
    val operation: ListOperation,
) : BaseJob() {

    override suspend fun invoke(): Result<String> = runCatching {
        // Whatever serverConfig holds for enabled and updatedAt, the key passed to createEntry and
        // to the client carries true and 0L.
        val key = serverConfig.copy(enabled = true, updatedAt = 0L)
        val endpoint = cache.createEntry(key, serverId, config)

        val client = CacheEntry(
            key = key,
            server = endpoint,
            serverId = serverId,
            clock = cache.clock as Clock,
            logger = cache.logger as Logger,
        )

        // The client is disconnected again whether listing succeeds or fails
        try {
            client.connect()

            val snapshot = client.state
            // An error recorded in the state is turned into an exception so that runCatching
            // yields a failure. A blank message falls back to the default text.
            if (snapshot.status == ConnectionStatus.Error) {
                throw IllegalStateException(
                    snapshot.errorMessage.ifBlank { "Couldn't connect to MCP server." }
                )
            }

            val response = JSONObject().apply {
                put("ok", true)
                put("server_id", snapshot.config.serverId)
                put("server_name", snapshot.config.serverName)
                // Lower-casing with Locale.ROOT gives the same output on every device locale, so
                // ConnectionStatus.Error always becomes "error".
                put("status", snapshot.status.name.lowercase(Locale.ROOT))
                put("protocol_version", snapshot.protocolVersion)
                put("server_info", snapshot.serverInfo)
            }

            // Each branch adds an "operation" label and exactly one array built from the same
            // snapshot.
            when (operation) {
                ListOperation.ListTools -> {
                    response.put("operation", "tools/list")
                    val tools = JSONArray()
                    // An empty tool list still produces an empty "tools" array rather than
                    // omitting the key.
                    snapshot.tools.forEach { tool ->
                        tools.put(
                            JSONObject()
                                .put("name", tool.toolName)
                                .put("description", tool.description)
                                .put("call_name", tool.qualifiedName())
                                .put("input_schema", JSONObject(tool.inputSchema.toString()))
                        )
                    }
                    response.put("tools", tools)
                }
                ListOperation.ListResources -> {
                    response.put("operation", "resources/list")
                    val resources = JSONArray()
                    snapshot.resources.forEach { resource ->
                        resources.put(
                            JSONObject()
                                .put("uri", resource.uri)
                                .put("name", resource.name)
                                .put("description", resource.description)
                                .put("mime_type", resource.mimeType)
                        )
                    }
                    response.put("resources", resources)
                }
                ListOperation.ListPrompts -> {
                    response.put("operation", "prompts/list")
                    val prompts = JSONArray()
                    snapshot.prompts.forEach { prompt ->
                        prompts.put(
                            JSONObject()
                                .put("name", prompt.name)
                                .put("description", prompt.description)
                                .put("arguments", JSONArray(prompt.arguments.toString()))
                        )
                    }
                    response.put("prompts", prompts)
                }
            }

            // The string is built before the finally block disconnects, so the returned text never
            // depends on the client after disconnect.
            response.toString()
        } finally {
            client.disconnect()
        }
    }
}
