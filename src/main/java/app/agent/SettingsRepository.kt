package app.agent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * The app's settings as a flow of [AgentConfig] snapshots, read from the one settings store; also the
 * store's lists of MCP servers and installed skills, which the settings screens change.
 */
class SettingsRepository(application: AetherApplication) {
    @JvmField val context: Context = application

    /** A new snapshot each time the store changes. */
    val configFlow: Flow<AgentConfig> = AgentSettingsFlow(ChatDependencies(context)).settings

    /** The configured MCP servers, in the order they were added. */
    val mcpServers: Flow<List<McpServerRef>> =
        context.settingsDataStore.data.map { decodeServers(it[SettingsSource.mcpServersKey] ?: "") }

    /** Stores [server], replacing the server with the same id or adding it at the end. */
    suspend fun add(server: McpServerRef) {
        context.settingsDataStore.edit { prefs ->
            val servers = decodeServers(prefs[SettingsSource.mcpServersKey] ?: "")
            val updated = if (servers.any { it.id == server.id }) servers.map { if (it.id == server.id) server else it } else servers + server
            prefs[SettingsSource.mcpServersKey] = encodeServers(updated)
        }
    }

    /** Stores every server through [mapper] (ToggleEnabledMapper changes the one with its id). */
    suspend fun updateServers(mapper: (Any?) -> Any?) {
        context.settingsDataStore.edit { prefs ->
            val servers = decodeServers(prefs[SettingsSource.mcpServersKey] ?: "")
            prefs[SettingsSource.mcpServersKey] = encodeServers(servers.map { mapper(it) as McpServerRef })
        }
    }

    /** Stores every installed skill through [mapper] (ToggleEnabledMapper changes the one with its id). */
    suspend fun updateToolSettings(mapper: (Any?) -> Any?) {
        context.settingsDataStore.edit { prefs ->
            val skills = SkillSerialization.decodeSkills(prefs[ChatDependencies.installedSkillsKey] ?: "")
            prefs[ChatDependencies.installedSkillsKey] = SkillSerialization.encodeSkills(skills.map { mapper(it) })
        }
    }

    /** Replaces the stored providers with [configs] (an app-data import). */
    suspend fun importProviderConfigs(configs: List<*>) {
        context.settingsDataStore.edit { it[ChatDependencies.PREF_MODELS] = ProviderCatalog.encode(configs) }
    }

    /** Replaces the stored MCP servers with [servers] (an app-data import). */
    @Suppress("UNCHECKED_CAST")
    suspend fun importMcpServers(servers: List<*>) {
        context.settingsDataStore.edit { it[SettingsSource.mcpServersKey] = encodeServers(servers as List<McpServerRef>) }
    }

    /** The current settings snapshot (ModelRepositoryContinuation); [force] reads the store again as every read does. */
    suspend fun refresh(force: Boolean): AgentConfig = configFlow.first()

    /** The text stored under [key], or null when none is (StoredResultContinuation). */
    suspend fun loadEntry(key: String?): String? = context.settingsDataStore.data.first()[stringPreferencesKey(key!!)]

    /** The text under [key], "" when none is stored (ReadContinuation). */
    suspend fun readSettings(key: String?): String = loadEntry(key) ?: ""

    /** The text under [key], or null when the store doesn't answer within [timeoutMillis] (LoadStateContinuation). */
    suspend fun readSettings(key: String?, timeoutMillis: Long): String? = withTimeoutOrNull(timeoutMillis) { loadEntry(key) }

    /** Stores the on/off flag [enabled] under [key] (PackageInstallContinuation). */
    suspend fun installProfile(key: String?, enabled: Boolean) {
        context.settingsDataStore.edit { it[booleanPreferencesKey(key!!)] = enabled }
    }

    /** [loadEntry] as a boxed Result (SettingsReadValueContinuation wraps it): a failed read is the failure. */
    suspend fun readValue(key: String?): Any? =
        runCatching { loadEntry(key) }.let { r -> r.exceptionOrNull()?.let { o8.i_2(it) } ?: r.getOrNull() }

    /** The stored text under [key] as a boxed Result (SettingsLoadContinuation wraps it); a missing entry is the failure. */
    suspend fun load(key: String?): Any? =
        runCatching { loadEntry(key) ?: throw NoSuchElementException("No setting $key") }
            .let { r -> r.exceptionOrNull()?.let { o8.i_2(it) } ?: r.getOrNull() }

    companion object {
        private fun encodePairs(pairs: List<*>): JSONArray =
            JSONArray().apply { pairs.forEach { put(JSONObject().put("key", (it as McpKeyValue).key).put("value", it.value)) } }

        private fun decodePairs(array: JSONArray?): List<McpKeyValue> =
            (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it).let { o -> McpKeyValue(o.optString("key"), o.optString("value")) } }

        @JvmStatic
        fun encodeServers(servers: List<McpServerRef>): String {
            val array = JSONArray()
            for (server in servers) {
                val json = JSONObject()
                    .put("id", server.id).put("name", server.name).put("detail", server.detail ?: JSONObject.NULL)
                    .put("enabled", server.enabled).put("connectTimeoutMs", server.connectTimeoutMs)
                    .put("callTimeoutMs", server.callTimeoutMs).put("createdAt", server.createdAt).put("updatedAt", server.updatedAt)
                when (val transport = server.transport) {
                    is HttpServerConfig -> json.put("transport", "http").put("url", transport.url).put("headers", encodePairs(transport.headers))
                    is StdIoServerConfig -> json.put("transport", "stdio").put("command", transport.command)
                        .put("arguments", JSONArray(transport.arguments)).put("workingDirectory", transport.workingDirectory)
                        .put("environment", encodePairs(transport.environment))
                        .put("runtime", transport.runtimeEnvironment?.value ?: JSONObject.NULL)
                }
                array.put(json)
            }
            return array.toString()
        }

        /** The servers stored as JSON; a blank or unreadable value is an empty list. */
        @JvmStatic
        fun decodeServers(json: String): List<McpServerRef> {
            if (json.isBlank()) return emptyList()
            val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
            return (0 until array.length()).map { index ->
                val o = array.getJSONObject(index)
                val transport: ServerTransportConfig = if (o.optString("transport") == "stdio") {
                    val args = o.optJSONArray("arguments")
                    StdIoServerConfig(o.optString("command"), (0 until (args?.length() ?: 0)).map { args!!.getString(it) },
                        o.optString("workingDirectory"), decodePairs(o.optJSONArray("environment")),
                        ShellEnvironment.fromStorage(if (o.isNull("runtime")) null else o.optString("runtime")))
                } else {
                    HttpServerConfig(o.optString("url"), decodePairs(o.optJSONArray("headers")))
                }
                McpServerRef(o.getString("id"), o.optString("name"), if (o.isNull("detail")) null else o.optString("detail"),
                    transport, o.optBoolean("enabled", true), o.optLong("connectTimeoutMs", 15000L),
                    o.optLong("callTimeoutMs", 60000L), o.optLong("createdAt"), o.optLong("updatedAt"))
            }
        }
    }
}
