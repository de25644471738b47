package app.chat

import androidx.datastore.preferences.core.edit
import app.agent.ChatSessionRepository
import app.agent.SettingsRepository
import app.agent.SettingsSource
import app.agent.settingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.coroutines.Continuation

internal suspend fun ChatViewModel.deleteConversation(sessionId: String) {
    // Queued tasks such as session hydration finish before the session is removed.
    taskQueue.awaitIdle()
    // Unreferenced workspaces are found before removal, while the session still exists.
    val workspaces = withContext(Dispatchers.IO) { findUnreferencedWorkspaces(sessionId) }
    removeSession(sessionId, workspaces)
    logEvent("conversation deleted", emptyMap())
}

internal suspend fun ChatViewModel.fetchSession(sessionId: String) =
    repositories.sessionStore.loadSession(sessionId)

internal suspend fun ChatViewModel.queryMessages(sessionId: String) =
    repositories.messageStore.query(sessionId)

internal suspend fun ChatViewModel.purgeSessionData(sessionId: String) {
    sessionFiles.delete(sessionId)
    workspaceCleaner.cleanup(sessionId)
}

internal suspend fun ChatViewModel.removeProvider(providerId: String) {
    settingsRepository.removeProvider(providerId)
    logEvent("provider removed", emptyMap())
}

internal suspend fun ChatViewModel.deleteCatalogEntry(entryId: String) {
    catalog.delete(entryId)
}

internal suspend fun ChatViewModel.removeSkill(skillId: String) {
    skillCatalog.remove(skillId)
    logEvent("skill removed", mapOf("skill_id" to skillId))
}

internal suspend fun ChatViewModel.selectProvider(providerId: String) {
    // Only this call trims the id; the other operations pass ids unchanged.
    settingsRepository.selectProvider(providerId.trim())
}

/**
 * The settings and chat-list operations that take one id, as launched blocks: kind 0 deletes a conversation that
 * already left the list, 3 an MCP server, 4 a provider, 5 a scheduled task, 6 a skill; 7 stores the Tavily key.
 */
class ConversationOperation(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val id: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            // While the deletion runs, the id stays in deletingSessionIds, so a second delete only shows a message.
            0 -> {
                viewModel.deletingSessionIds.add(id)
                try {
                    viewModel.deleteConversation(id)
                } finally {
                    viewModel.deletingSessionIds.remove(id)
                }
            }
            3 -> viewModel.deleteCatalogEntry(id)
            4 -> viewModel.removeProvider(id)
            5 -> viewModel.settings.removeTask(id)
            6 -> viewModel.removeSkill(id)
            7 -> viewModel.saveOnboardingTavilyApiKey(id)
            else -> Unit
        }
    }
}

/** The companion's UI event log, for the operations above. */
internal fun ChatViewModel.logEvent(event: String, attributes: Map<String, Any?>) = ChatViewModel.logEvent(event, attributes)

/** Deletes the session from the chat store and storage, and the workspace files that only it referenced. */
internal suspend fun ChatViewModel.removeSession(sessionId: String, workspaces: List<String>) {
    // The chat store drops it too, or its next snapshot would write the session back.
    sessionManager.updateState(app.agent.SyncMode.StructuredMutation) { state ->
        app.agent.PersistedChatState(state.currentSessionId.takeIf { it != sessionId } ?: "draft",
            (state.sessions as List<ChatSession>).filter { it.sessionId != sessionId })
    }
    withContext(Dispatchers.IO) { application.chatSessionRepository.deleteSession(sessionId) }
    app.agent.SessionCleanupCoroutine().runViewModelCleanup(this, listOf(sessionId), workspaces, workspaces.size, uiState.value.settings.workspaceMode)
}

/** The stored sessions and their file references. */
internal val ChatViewModel.sessionFiles: ChatSessionRepository get() = application.chatSessionRepository

internal suspend fun ChatSessionRepository.delete(sessionId: String) = deleteSession(sessionId)

/** The view model clears a session's workspace: the files that only the session referenced. */
internal val ChatViewModel.workspaceCleaner: ChatViewModel get() = this

internal suspend fun ChatViewModel.cleanup(sessionId: String) =
    removeSession(sessionId, withContext(Dispatchers.IO) { findUnreferencedWorkspaces(sessionId) })

/** The MCP server list of the settings store. */
internal val ChatViewModel.catalog: SettingsRepository get() = repository

/** Drops the MCP server with [entryId]; an unknown id changes nothing. */
internal suspend fun SettingsRepository.delete(entryId: String) {
    context.settingsDataStore.edit { prefs ->
        val servers = SettingsRepository.decodeServers(prefs[SettingsSource.mcpServersKey] ?: "")
        prefs[SettingsSource.mcpServersKey] = SettingsRepository.encodeServers(servers.filter { it.id != entryId })
    }
}

private val PROVIDER_LIST_KEY = app.agent.ChatDependencies.PREF_MODELS

/** Drops the provider with [providerId] from the stored provider list. */
internal suspend fun SettingsRepository.removeProvider(providerId: String) {
    context.settingsDataStore.edit { prefs ->
        val stored = prefs[PROVIDER_LIST_KEY]?.let { runCatching { JSONArray(it) }.getOrNull() } ?: JSONArray()
        val kept = JSONArray()
        for (i in 0 until stored.length()) {
            val entry = stored.optJSONObject(i) ?: continue
            if (entry.optString("id") != providerId) kept.put(entry)
        }
        prefs[PROVIDER_LIST_KEY] = kept.toString()
    }
}

/** Makes [providerId] the provider of the default chat model (the key starts with the provider's id). */
internal suspend fun SettingsRepository.selectProvider(providerId: String) {
    save(configFlow.first().copy(defaultChatModelKey = providerId))
}
