/*
 * Turns an exported app-data document back into an ImportedAppData: decodeArchive reads the whole
 * stream behind a content Uri, parses it as one JSON object and hands each section to its own
 * parser, with decodeSettings laying the exported settings over a fresh AgentConfig. The provider
 * key list is set on the result after construction, and installed skills always come back empty.
 * Decoding stores nothing; applyImportedSettings later writes only the settings, through
 * putChatPreferences.
 */
package app.agent

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import app.chat.ChatSession
import app.chat.ImportedAppData
import app.chat.putChatPreferences
import org.json.JSONArray
import org.json.JSONObject

/** Reads an app-data export (the JSON document the app export writes) back into its parts. */
object AppDataTransferCodec {
    /** Reads and decodes the document at [uri]; unreadable or malformed input throws. */
    fun decodeArchive(context: Context, uri: Uri): ImportedAppData {
        // A provider that gives no stream makes the !! throw; otherwise the whole document is held
        // in memory and decoded as UTF-8.
        val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        // Text that is not a JSON object throws JSONException here, before any section is decoded.
        val json = JSONObject(text)
        // A missing settings object decodes to the defaults and a missing sessions array to no
        // sessions, so a partial document still imports.
        val settings = json.optJSONObject("settings") ?: JSONObject()
        val sessionsJson = json.optJSONArray("sessions") ?: JSONArray()
        val sessions = ArrayList<ChatSession>()
        // Sessions keep the document's order; an element that is not an object makes getJSONObject
        // throw and ends the whole decode.
        for (index in 0 until sessionsJson.length()) sessions.add(SessionJson.fromJson(sessionsJson.getJSONObject(index)))
        // Provider configs and MCP servers go back to text because their parsers take strings.
        // Without currentSessionId the first session's id is used, e.g. sessions [a, b] give a,
        // and no sessions give draft.
        val imported = ImportedAppData(
            decodeSettings(settings),
            ProviderCatalog.parseModels((json.optJSONArray("providerConfigs") ?: JSONArray()).toString()),
            sessions,
            json.optString("currentSessionId", sessions.firstOrNull()?.sessionId ?: "draft"),
            emptyList<InstalledSkill>(),
            SettingsRepository.decodeServers((json.optJSONArray("mcpServers") ?: JSONArray()).toString()),
        )
        // This list sits inside settings, not at the top level; when it is absent, [] is parsed.
        imported.providerKeys = ResponseTasks.parseStrings(
            (settings.optJSONArray("unsupportedParallelToolCallProviderKeys") ?: JSONArray()).toString(),
        )
        return imported
    }

    /** The exported settings over the defaults: a key the document lacks keeps the default value. */
    private fun decodeSettings(json: JSONObject): AgentConfig {
        // Each opt call below falls back to this value, so only keys present in the export change
        // it.
        val defaults = AgentConfig()
        // Provider and theme match by displayName, not by stored id; an unknown name keeps the
        // default. alpineSetupCompleted fills alpineEnabled and agentModeAuthorizationEnabled
        // fills authorizationEnabled. Language goes through AppLanguage.fromStorage, so only en or
        // zh-CN select a language.
        return defaults.copy(
            provider = ProviderType.values().firstOrNull { it.displayName == json.optString("provider") } ?: defaults.provider,
            apiKey = json.optString("apiKey", defaults.apiKey),
            baseUrl = json.optString("baseUrl", defaults.baseUrl),
            modelId = json.optString("modelId", defaults.modelId),
            systemPrompt = json.optString("systemPrompt", defaults.systemPrompt),
            tavilyApiKey = json.optString("tavilyApiKey", defaults.tavilyApiKey),
            tavilyBaseUrl = json.optString("tavilyBaseUrl", defaults.tavilyBaseUrl),
            llmInactivityReconnectTimeoutSeconds =
                json.optInt("llmInactivityReconnectTimeoutSeconds", defaults.llmInactivityReconnectTimeoutSeconds),
            keepTasksRunningInBackground = json.optBoolean("keepTasksRunningInBackground", defaults.keepTasksRunningInBackground),
            notifyOnTaskCompletion = json.optBoolean("notifyOnTaskCompletion", defaults.notifyOnTaskCompletion),
            termuxSetupCompleted = json.optBoolean("termuxSetupCompleted", defaults.termuxSetupCompleted),
            termuxSetupNoticeDismissed = json.optBoolean("termuxSetupNoticeDismissed", defaults.termuxSetupNoticeDismissed),
            alpineEnabled = json.optBoolean("alpineSetupCompleted", defaults.alpineEnabled),
            authorizationEnabled = json.optBoolean("agentModeAuthorizationEnabled", defaults.authorizationEnabled),
            defaultChatModelKey = json.optString("defaultChatModelKey", defaults.defaultChatModelKey),
            defaultTitleModelKey = json.optString("defaultTitleModelKey", defaults.defaultTitleModelKey),
            defaultNamingModelKey = json.optString("defaultNamingModelKey", defaults.defaultNamingModelKey),
            basicFunctionCallingCompatibilityMode =
                json.optBoolean("basicFunctionCallingCompatibilityMode", defaults.basicFunctionCallingCompatibilityMode),
            privacyPolicyAccepted = json.optBoolean("privacyPolicyAccepted", defaults.privacyPolicyAccepted),
            autoCleanOldCommandHistory = json.optBoolean("autoCleanOldCommandHistory", defaults.autoCleanOldCommandHistory),
            oldCommandHistoryRetentionHours = json.optInt("oldCommandHistoryRetentionHours", defaults.oldCommandHistoryRetentionHours),
            language = AppLanguage.fromStorage(json.optString("language"), defaults.language),
            themeMode = AppThemeMode.values().firstOrNull { it.displayName == json.optString("themeMode") } ?: defaults.themeMode,
        )
    }
}

/**
 * Writes the imported settings under the keys the settings flow reads (the settings save, BackgroundTaskLambda kind 4).
 * No setting holds the provider keys, so [providerKeys] is not stored.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal suspend fun MutablePreferences.applyImportedSettings(settings: AgentConfig, providerKeys: List<*>) {
    putChatPreferences(settings)
}
