package app.agent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import j4.d_2

/** The settings store's extension entries: scheduled tasks, the MCP server list and the extensions flag. */
class SettingsSource {
    companion object {
        @JvmField val SCHEDULED_TASKS: d_2<String> = SettingsRequest.SCHEDULED_TASKS_KEY
        @JvmField val mcpServersKey: d_2<String> = stringPreferencesKey("mcp_servers")
        @JvmField val flagKey: d_2<Boolean> = booleanPreferencesKey("agent_extensions_enabled")
    }
}
