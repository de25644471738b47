package app.agent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private class SessionCleanupTask(private val owner: AgentSession, private val variant: Int) {

    suspend operator fun invoke() {
        // Any variant other than 0 or 1 collects indexed updates and passes 2.
        when (variant) {
            0 -> owner.repository.updates.collect(ChatStateCollector(owner, 0))
            1 -> owner.repository.extensionUpdates.collect(ChatStateCollector(owner, 1))
            else -> owner.repository.indexedUpdates.collect(ChatStateCollector(owner, 2))
        }
    }
}

/**
 * Keeps the session's settings, installed skills and MCP servers, and providers in step with the settings store;
 * a settings change starts the foreground service while a turn runs, when the settings keep tasks running.
 */
internal fun AgentSession.collectSettingsState() {
    for (variant in 0..2) scope.launch { SessionCleanupTask(this@collectSettingsState, variant)() }
}

/** The settings as they change. */
private val ChatDependencies.updates: Flow<AgentConfig> get() = AgentSettingsFlow(this).settings

/** The installed skills and the enabled MCP servers (AgentExtensionsState) as they change. */
private val ChatDependencies.extensionUpdates: Flow<Any?>
    get() = flow { dataStore.data.collect(app.retry.SettingsFlowFunction(this, 1)) }

/** The configured providers as they change. */
private val ChatDependencies.indexedUpdates: Flow<List<LlmProviderConfig>>
    get() = dataStore.data.map { ProviderCatalog.parseModels(it[ChatDependencies.PREF_MODELS] ?: "") }
