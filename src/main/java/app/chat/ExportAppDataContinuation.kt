/*
 * Builds a JSON backup of the app's settings, provider configs, session summaries, skills and MCP
 * servers, writes it to a document URI, and also runs the diagnostic-logs export.
 * ExportAppDataContinuation picks a path from its kind. Kind 0 writes and returns the write's
 * Boolean. Kind 1 runs that same write on the IO dispatcher, then posts a success or failure
 * message. Kind 2 logs analytics events around DiagnosticExports, which also runs on IO, then
 * posts its own message. The private extensions at the end map AgentConfig fields onto the
 * export's key names.
 */
package app.chat

import android.net.Uri
import app.agent.ProviderCatalog
import app.agent.SessionJson
import app.agent.SettingsRepository
import app.agent.AgentConfig
import app.agent.AgentModeAuthorizationMethod
import app.agent.AnalyticsLogger
import app.agent.AppLanguage
import app.agent.InstalledSkill
import app.agent.McpServerRef
import app.agent.ChatStateStore
import app.agent.SkillSerialization
import app.agent.copy
import com.baimoqilin.aether.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The work this object does depends only on kind; completion is taken by the primary constructor
 * but never stored or read.
 */
class ExportAppDataContinuation(
    private val controller: ChatViewModel,
    private val uri: Uri,
    private val state: ChatUiState,
    completion: Continuation<*>?,
    private val kind: Int,
) : ContinuationTask, suspend (CoroutineScope) -> Any {
    /**
     * Kind 0 with no completion, which is how ExportAppDataStatusContinuation runs the bare write.
     */
    constructor(controller: ChatViewModel, uri: Uri, state: ChatUiState) : this(controller, uri, state, null, 0)

    /** The logs export as launched (SettingsValueHandler kind 1): the state comes before the uri. */
    constructor(controller: ChatViewModel, state: ChatUiState, uri: Uri, completion: Continuation<*>?) : this(controller, uri, state, completion, 2)

    /** The launched form: kind 1 exports the app data and shows the message, kind 2 exports the diagnostic logs. */
    override suspend fun invoke(scope: CoroutineScope): Any = when (kind) {
        // The status wrapper builds a separate kind-0 instance and calls its no-argument invoke,
        // so the export itself is written only once.
        1 -> ExportAppDataStatusContinuation(controller, uri, state).invoke()
        // With kind 0, the else branch falls to the no-argument invoke and returns its Boolean
        // with no message posted.
        2 -> ExportDiagnosticLogsContinuation(controller, uri, state).invoke()
        else -> invoke()
    }

    /**
     * Returns the Boolean from writeToUri, so callers such as ExportAppDataStatusContinuation can
     * cast the result to Boolean.
     */
    override suspend operator fun invoke(): Any {
        // Summaries are loaded here, before the JSON is built; their message lists are dropped
        // further down.
        val sessionSummaries = controller.repositories.chatSessions.loadSessionSummaries()
        val config = state.config
        val settings = JSONObject().apply {
            put("provider", config.provider.displayName)
            put("apiKey", config.apiKey)
            put("baseUrl", config.baseUrl)
            put("modelId", config.modelId)
            put("systemPrompt", config.systemPrompt)
            put("tavilyApiKey", config.tavilyApiKey)
            put("tavilyBaseUrl", config.tavilyBaseUrl)
            put("llmInactivityReconnectTimeoutSeconds", config.llmInactivityReconnectTimeoutSeconds)
            put("keepTasksRunningInBackground", config.keepTasksRunningInBackground)
            put("notifyOnTaskCompletion", config.notifyOnTaskCompletion)
            // Enum-like settings are stored by their displayName, which for the authorization
            // method is its id and for the language is its key.
            put("agentWorkspaceMode", config.workspaceMode.displayName)
            put("termuxSetupCompleted", config.termuxSetupCompleted)
            put("termuxSetupNoticeDismissed", config.termuxSetupNoticeDismissed)
            put(
                "termuxEnvironmentVariables",
                JSONArray().also { array ->
                    config.termuxEnvironmentVariables.forEach { pair ->
                        array.put(JSONObject().apply {
                            put("name", pair.name)
                            put("value", pair.value)
                        })
                    }
                },
            )
            put("termuxLiveOutputEnabled", config.termuxLiveOutputEnabled)
            put("enabledRuntimeIds", JSONArray().also { array -> config.enabledRuntimes.forEach { array.put(it.displayName) } })
            // With no default runtime, JSONObject.NULL keeps the key present with a JSON null,
            // unlike the plain-null getters that drop their keys.
            put("defaultRuntimeId", config.defaultRuntime?.displayName ?: JSONObject.NULL)
            put("alpineSetupCompleted", config.alpineSetupCompleted)
            // Only the map's values are written, so each profile has to carry its own profileId.
            put("alpinePackageProfiles", JSONArray().also { array ->
                config.alpinePackageProfiles.values.forEach { profile ->
                    array.put(JSONObject().apply {
                        put("profileId", profile.profileId)
                        put("installed", profile.installed)
                        put("installedAtMillis", profile.installedAtMillis)
                        put("lastError", profile.lastError)
                    })
                }
            })
            put("autoCleanOldCommandHistory", config.autoCleanOldCommandHistory)
            put("oldCommandHistoryRetentionHours", config.oldCommandHistoryRetentionHours)
            put("agentModeAuthorizationEnabled", config.agentModeAuthorizationEnabled)
            put("agentModeAuthorizationMethod", config.agentModeAuthorizationMethod.displayName)
            put("language", config.language.displayName)
            put("themeMode", config.themeMode.displayName)
            put("defaultChatModelKey", config.defaultChatModelKey)
            put("defaultTitleModelKey", config.defaultTitleModelKey)
            put("defaultNamingModelKey", config.defaultNamingModelKey)
            put("defaultCompactingModelKey", config.defaultCompactingModelKey)
            put(
                "unsupportedParallelToolCallProviderKeys",
                JSONArray().also { array -> config.unsupportedParallelToolCallProviderKeys.forEach(array::put) },
            )
            put("basicFunctionCallingCompatibilityMode", config.basicFunctionCallingCompatibilityMode)
            put("onboardingSeenVersion", config.onboardingSeenVersion)
            put("onboardingCompletedVersion", config.onboardingCompletedVersion)
            put("privacyPolicyAccepted", config.privacyPolicyAccepted)
            put("lastUpdateCheckAtMillis", config.lastUpdateCheckAtMillis)
        }
        // The session export in ExportSessionContinuation writes schemaVersion 1 with exportType
        // "session". These two fields tell the two payloads apart.
        val payload = JSONObject().apply {
            put("schemaVersion", 2)
            put("exportType", "app")
            put("exportedAtMillis", System.currentTimeMillis())
            put("settings", settings)
            put("providerConfigs", JSONArray(ProviderCatalog.encode(state.providerConfigs)))
            // Messages are emptied, so each session is exported as a summary with its metadata but
            // no conversation.
            val sessions = sessionSummaries.map { session -> session.copy(messages = emptyList<Any>()) }
            // Each session becomes JSON text; the pieces are joined into one array string like
            // "[{…},{…}]" and parsed back, so the payload holds real JSON objects rather than
            // quoted strings.
            put("sessions", JSONArray(sessions.joinToString(prefix = "[", postfix = "]", separator = ",") { session ->
                SessionJson.toJson(session).toString()
            }))
            put("currentSessionId", state.currentSessionId)
            // Skills that fail to serialize are left out of the export.
            put("skillBundles", JSONArray().also { array ->
                state.skills.filterIsInstance<InstalledSkill>()
                    .sortedWith(compareBy { it.name })
                    .mapNotNull { skill -> runCatching { controller.appSettings.exportSkillBundle(skill) }.getOrNull() }
                    .forEach(array::put)
            })
            // Only elements that are McpServerRef instances are encoded; any others in the list
            // are left out.
            put("mcpServers", JSONArray(SettingsRepository.encodeServers(state.mcpServers.filterIsInstance<McpServerRef>())))
        }
        // The output is indented by two spaces per level. writeToUri opens the URI in "wt" mode,
        // and any failure gives false.
        return controller.writeToUri(uri, payload.toString(2))
    }
}

/**
 * Runs the app-data write off the main thread and tells the user the result.
 */
private class ExportAppDataStatusContinuation(
    private val controller: ChatViewModel,
    private val uri: Uri,
    private val state: ChatUiState,
) : ContinuationTask {
    override suspend operator fun invoke(): Any {
        // The blocking content-resolver write runs on IO. The message is posted after withContext
        // returns, back on the caller's dispatcher.
        val success: Boolean = withContext(Dispatchers.IO) {
            ExportAppDataContinuation(controller, uri, state).invoke() as Boolean
        }
        controller.postMessage(StringResource(if (success) R.string.message_app_data_exported else R.string.message_app_data_export_failed, emptyList<Any>()))
        return Unit
    }
}

/**
 * Logs a start event, runs the logs export on IO, logs an end or failure event, and then posts a
 * message.
 */
private class ExportDiagnosticLogsContinuation(
    private val controller: ChatViewModel,
    private val uri: Uri,
    private val state: ChatUiState,
) : ContinuationTask {
    override suspend operator fun invoke(): Any {
        // The start event records the current mode name and how many sessions the state holds, for
        // example "session_count" to 3.
        controller.analyticsLogger.logEvent(
            screen = "export",
            name = "diagnostic_export_start",
            params = mapOf(
                "screen" to state.mode.name,
                "session_count" to state.sessions.size,
            ),
        )
        val success: Boolean = withContext(Dispatchers.IO) {
            DiagnosticExports.export(controller, uri, state)
        }
        // The event name and level follow the result: success logs "diagnostic_export_end" at
        // info, failure logs "diagnostic_export_failed" at warn.
        controller.analyticsLogger.logEvent(
            screen = "export",
            level = if (success) "info" else "warn",
            name = if (success) "diagnostic_export_end" else "diagnostic_export_failed",
        )
        controller.postMessage(StringResource(if (success) R.string.message_logs_exported else R.string.message_logs_export_failed, emptyList<Any>()))
        return Unit
    }
}

/** The settings the export writes. */
private val ChatUiState.config: AgentConfig get() = settings

/**
 * These aliases let the settings block use export key names while reading AgentConfig's own
 * fields.
 */
private val AgentConfig.enabledRuntimes get() = enabledEnvironments
private val AgentConfig.defaultRuntime get() = defaultEnvironment
private val AgentConfig.alpineSetupCompleted get() = alpineEnabled
private val AgentConfig.alpinePackageProfiles get() = alpineInstalledProfiles
private val AgentConfig.agentModeAuthorizationEnabled get() = authorizationEnabled
private val AgentConfig.agentModeAuthorizationMethod get() = authorizationMethod
private val AgentModeAuthorizationMethod.displayName: String get() = id
private val AppLanguage.displayName: String get() = key

// No setting holds these: null makes org.json leave the key out, so an import keeps its default.
private val AgentConfig.termuxLiveOutputEnabled: Any? get() = null
/**
 * Same as above: each key is omitted from the settings object.
 */
private val AgentConfig.defaultCompactingModelKey: Any? get() = null
private val AgentConfig.onboardingSeenVersion: Any? get() = null
private val AgentConfig.onboardingCompletedVersion: Any? get() = null
private val AgentConfig.lastUpdateCheckAtMillis: Any? get() = null

/** The provider keys marked as refusing parallel tool calls; the settings hold none of them. */
private val AgentConfig.unsupportedParallelToolCallProviderKeys: List<String> get() = emptyList()

/** One installed skill as its JSON record (the form the settings store keeps). */
private fun ChatStateStore.exportSkillBundle(skill: InstalledSkill): JSONObject =
    JSONArray(SkillSerialization.encodeSkills(listOf(skill))).getJSONObject(0)

/**
 * Thin alias, so the status classes read the same whether they post or show a message.
 */
private fun ChatViewModel.postMessage(message: StringResource) = showMessage(message)

/**
 * Defaults the level to "info" and the params to an empty map, and passes null as the fourth
 * argument of the underlying logEvent.
 */
private fun AnalyticsLogger.logEvent(screen: String, name: String, level: String = "info", params: Map<String, Any?> = emptyMap()) =
    logEvent(screen, name, level, null, params)

/** The diagnostic logs export: the report of BackgroundTaskLambda kind 7 (the logged events, the last crash and logcat's output). */
internal object DiagnosticExports {
    // The lambda is cast to a one-argument suspend function and invoked with null. The export
    // counts as a success whenever that call returns without throwing, whatever value it returns.
    @Suppress("UNCHECKED_CAST")
    suspend fun export(controller: ChatViewModel, uri: Uri, state: ChatUiState): Boolean = runCatching {
        (app.chat.action.BackgroundTaskLambda(controller, uri, state, null, 7) as suspend (Any?) -> Any?).invoke(null)
    }.isSuccess
}
