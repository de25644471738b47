package app.agent

import kotlinx.coroutines.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import java.time.Clock
import java.util.concurrent.atomic.AtomicLong

/**
 * The client of one MCP server: initialize, then tools/list, resources/list and prompts/list as
 * the server's capabilities offer them; tools/call and other requests while connected. The last
 * observed state is [catalog] (also read as [state]); a failed connect leaves it in the Error
 * status with the failure's message.
 */
class CacheEntry(
    @JvmField val key: McpServerRef,
    server: McpTransport,
    serverId: String?,
    @JvmField val clock: Clock,
    @JvmField val logger: AnalyticsLogger,
) {
    private val transport = server
    private val id = serverId ?: key.id
    private val nextId = AtomicLong(1)

    @JvmField @Volatile
    var catalog: McpServerSnapshot = snapshot(ConnectionStatus.Disconnected, "")

    val state: McpServerSnapshot get() = catalog

    // The server and the id given at creation under the names the stale-client cleaner compares them by.
    val keyEntry: McpServerRef get() = key
    @JvmField val prefix: String? = serverId

    suspend fun load() = connect()

    /** The configured server this client talks to. */
    val server: McpServerRef get() = key

    private fun snapshot(status: ConnectionStatus, error: String): McpServerSnapshot =
        McpServerSnapshot(key, status, "", "", emptyList<McpToolBinding>(), emptyList<ResourceInfo>(),
            emptyList<PromptInfo>(), emptyList<McpLogEvent>(), emptyList<McpTaskState>(), error)

    suspend fun connect() {
        catalog = snapshot(ConnectionStatus.Connecting, "")
        try {
            val init = request("initialize", JSONObject()
                .put("protocolVersion", McpTransport.PROTOCOL_VERSION)
                .put("capabilities", JSONObject())
                .put("clientInfo", JSONObject().put("name", "mcp-client").put("version", "1.0")))
                ?: throw IllegalStateException("MCP server gave no answer to initialize.")
            transport.send(JSONObject().put("jsonrpc", "2.0").put("method", "notifications/initialized"))
            val capabilities = init.optJSONObject("capabilities") ?: JSONObject()
            val tools = if (capabilities.has("tools")) collect("tools/list", "tools").map {
                McpToolBinding(id, key.name, it.optString("name"), it.optString("description"),
                    it.optJSONObject("inputSchema") ?: JSONObject())
            } else emptyList()
            val resources = if (capabilities.has("resources")) collect("resources/list", "resources").map {
                ResourceInfo(id, key.name, it.optString("uri"), it.optString("name"),
                    it.optString("description").ifEmpty { null }, it.optString("mimeType").ifEmpty { null })
            } else emptyList()
            val prompts = if (capabilities.has("prompts")) collect("prompts/list", "prompts").map {
                PromptInfo(id, key.name, it.optString("name"), it.optString("description"),
                    it.optJSONArray("arguments") ?: JSONArray())
            } else emptyList()
            catalog = McpServerSnapshot(key, ConnectionStatus.Connected, init.optString("protocolVersion"),
                init.optJSONObject("serverInfo")?.toString() ?: "", tools, resources, prompts,
                emptyList<McpLogEvent>(), emptyList<McpTaskState>(), "")
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            runCatching { transport.close() }
            catalog = snapshot(ConnectionStatus.Error, t.message ?: t.toString())
        }
    }

    /** Every item under [key] of a list method's results, following nextCursor page by page. */
    suspend fun collect(method: String?, key: String?): List<JSONObject> {
        val items = ArrayList<JSONObject>()
        var cursor: String? = null
        do {
            val params = JSONObject()
            if (cursor != null) params.put("cursor", cursor)
            val result = request(method!!, params) ?: break
            val array = result.optJSONArray(key!!) ?: JSONArray()
            for (i in 0 until array.length()) array.optJSONObject(i)?.let(items::add)
            cursor = result.optString("nextCursor").ifEmpty { null }
        } while (cursor != null)
        return items
    }

    /** Sends a request and returns its result; an error answer throws with the server's message. */
    suspend fun request(method: String, params: JSONObject?): JSONObject? {
        val message = JSONObject().put("jsonrpc", "2.0").put("id", nextId.getAndIncrement()).put("method", method)
        if (params != null) message.put("params", params)
        val response = transport.send(message) ?: return null
        response.optJSONObject("error")?.let { throw IllegalStateException(it.optString("message", it.toString())) }
        return response.optJSONObject("result")
    }

    suspend fun callTool(name: String, arguments: JSONObject): JSONObject? =
        request("tools/call", JSONObject().put("name", name).put("arguments", arguments))

    suspend fun disconnect() {
        try {
            transport.close()
        } finally {
            catalog = snapshot(ConnectionStatus.Disconnected, "")
        }
    }
}

/** The client of the server with this id among the connected ones, or null. */
operator fun List<CacheEntry>.get(serverId: String): CacheEntry? = firstOrNull { it.key.id == serverId }
