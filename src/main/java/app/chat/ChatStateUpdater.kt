package app.chat

import androidx.lifecycle.viewModelScope
import app.agent.AgentConfig
import app.agent.AgentExtensionsState
import app.agent.ModelProvider
import app.agent.RootStatus
import app.agent.RuntimeStatus
import app.agent.SavedPrompt
import app.agent.SessionInfo
import app.agent.SessionTurnEvent
import app.agent.TurnFailureReason as TurnOutcome
import app.agent.llmRequestCount
import app.agent.configuredProviders
import app.agent.toVariableList
import app.agent.toVariableMap
import app.agent.updateAllSessions
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One collector per upstream flow. kind picks how each emitted value is cast and applied, so kind
 * and the flow's value type must match or the cast throws ClassCastException.
 */
internal class ChatStateUpdater(val viewModel: ChatViewModel, val kind: Int) : FlowCollector<Any?> {
    /**
     * Applies new settings to state, scheduler, runtime and model, and also performs the
     * once-per-view-model startup steps.
     */
    suspend fun applySettings(settings: AgentConfig) {
        // A running controller is cancelled before the new settings take effect.
        if (settings.isRunning) viewModel.controller.cancel()

        // Only reset the session mode once the initial load is complete.
        viewModel.state.update { prev ->
            if (!prev.initialLoadInProgress) {
                // With no sessions the user lands on onboarding; a count of one or more opens
                // chat.
                val nextMode = if (settings.sessionCount < 1) ChatSessionMode.Onboarding else ChatSessionMode.Chat
                prev.copy(
                    sessionMode = nextMode,
                    initialLoadInProgress = false,
                    screen = ChatScreen.Landing,
                    lastSessionMode = ChatSessionMode.Chat,
                    activeDialog = null,
                    settings = settings,
                )
            } else {
                // Initial load still in progress - just update settings without resetting sessionMode
                prev.copy(settings = settings)
            }
        }

        // Called on every settings emission, after the state update, so loading ends with the new
        // settings already in place.
        viewModel.finishLoading()

        val scheduler = viewModel.scheduler
        scheduler.variables.set(toVariableList(settings.schedulerVariables))
        scheduler.enabled.set(settings.schedulerEnabled)
        // Clamped to one hour through one week (168 hours): 0 becomes 1, 200 becomes 168.
        scheduler.intervalHours.set(settings.schedulerIntervalHours.coerceIn(1, 168))
        viewModel.controller.runtime.variables = toVariableMap(settings.agentVariables)

        // Refresh once if the agent was started at least three days ago.
        if (!viewModel.hasShownWelcome && settings.isRunning) {
            // Set before the age check, so a younger agent never gets this refresh later in the
            // same view model.
            viewModel.hasShownWelcome = true
            // 259,200,000 ms is 72 hours.
            if (System.currentTimeMillis() - settings.startedAtMillis >= 259_200_000L) {
                viewModel.refresh(false, false)
            }
        }

        viewModel.model.apply(settings)

        // Runs only once per view model.
        if (!viewModel.autoCreatedSessionOnStartup) {
            viewModel.autoCreatedSessionOnStartup = true
            // Launched rather than awaited, so the collector returns to the next emission without
            // waiting for session creation.
            viewModel.viewModelScope.launch {
                viewModel.createInitialSession(settings)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> applySettings(value as AgentConfig)
            1 -> {
                // Current-session fields are recomputed from this map; when the current id is
                // absent they fall back to inactive, a null name and empty values.
                val sessionInfos = value as Map<String, SessionInfo>
                viewModel.state.update { current ->
                    val info = sessionInfos[current.currentSessionId]
                    current.copy(
                        sessionActive = info != null && info.active,
                        sessionName = info?.name,
                        sessionItems = info?.items ?: emptyList(),
                        sessionAttachments = info?.attachments ?: emptyList(),
                        sessionSummary = info?.summary ?: "",
                        sessionDetail = info?.detail ?: "",
                        sessionNote = info?.note ?: "",
                        sessionInfos = sessionInfos,
                    )
                }
            }
            2 -> {
                val event = value as SessionTurnEvent
                val usage = event.tokenUsage
                val sessionId = event.sessionId
                val durationMillis = event.durationMillis
                val outcome = event.outcome
                val toolCallCount = event.toolCallCount
                // Missing usage counts as zero tokens, so these analytics fields are always
                // present.
                val totalTokens = usage?.totalTokens ?: 0L
                val inputTokens = usage?.inputTokens ?: 0L
                val outputTokens = usage?.outputTokens ?: 0L
                var inputMessageCount = event.inputMessageCount
                // Negative counts are clamped to zero before they feed the averages.
                if (inputMessageCount < 0) {
                    inputMessageCount = 0
                }
                var userMessageCount = event.userMessageCount
                if (userMessageCount < 0) {
                    userMessageCount = 0
                }
                val tokenProps = buildMap<String, Any?> {
                    put("token_usage_source", event.tokenUsageSource)
                    put("has_token_usage", usage != null)
                    put("input_message_count", inputMessageCount)
                    put("user_message_count", userMessageCount)
                    put("llm_request_count", usage?.llmRequestCount ?: 0)
                    put("input_tokens", inputTokens)
                    put("output_tokens", outputTokens)
                    put("total_tokens", totalTokens)
                    usage?.reasoningTokens?.let { put("reasoning_tokens", it.toLong()) }
                    usage?.cachedInputTokens?.let { put("cached_input_tokens", it.toLong()) }
                    // Averages are 0.0 when the divisor is zero; e.g. 1200 total tokens over 4
                    // input messages gives 300.0.
                    put(
                        "average_tokens_per_input_message",
                        if (inputMessageCount > 0) totalTokens.toDouble() / inputMessageCount else 0.0
                    )
                    put(
                        "average_input_tokens_per_input_message",
                        if (inputMessageCount > 0) inputTokens.toDouble() / inputMessageCount else 0.0
                    )
                    put(
                        "average_tokens_per_user_message",
                        if (userMessageCount > 0) totalTokens.toDouble() / userMessageCount else 0.0
                    )
                }
                ChatViewModel.track(
                    "conversation turn completed",
                    mapOf<String, Any?>(
                        "outcome" to outcome.name.lowercase(Locale.ROOT),
                        "tool_call_count" to toolCallCount,
                        "distinct_tool_count" to event.distinctToolCount,
                        "tool_names" to event.toolNames,
                        "has_tool_calls" to (toolCallCount > 0),
                        "duration_millis" to (durationMillis ?: 0L),
                    ) + tokenProps
                )
                // Sent only when the turn reported usage; the turn event above is sent regardless.
                if (event.tokenUsage != null) {
                    ChatViewModel.track(
                        "tokens used",
                        tokenProps + mapOf<String, Any?>(
                            "outcome" to outcome.name.lowercase(Locale.ROOT),
                            "tool_call_count" to toolCallCount,
                            "has_tool_calls" to (toolCallCount > 0),
                            "duration_millis" to (durationMillis ?: 0L),
                        )
                    )
                }
                val succeeded = outcome == TurnOutcome.Success
                val settings = viewModel.state.value.settings
                // Persisted only while the stored success count is still zero.
                if (succeeded && settings.successfulTurnCount < 1) {
                    viewModel.viewModelScope.launch {
                        viewModel.markFirstSuccessfulTurn()
                    }
                }
                // The feedback prompt is raised on the first successful turn while
                // awaitingFirstSuccess is set, and the flag is cleared so it shows once.
                if (viewModel.state.value.awaitingFirstSuccess && succeeded) {
                    viewModel.state.update { it.copy(awaitingFirstSuccess = false, showFeedbackPrompt = true) }
                    viewModel.viewModelScope.launch {
                        viewModel.recordFeedbackPromptShown()
                    }
                }
                // The viewed session is marked read; any other session gets marked unread unless the outcome is neutral.
                viewModel.state.update { current ->
                    var unread = current.unreadSessionIds
                    if (sessionId == current.currentSessionId) {
                        unread = unread - sessionId
                    } else if (outcome != TurnOutcome.Neutral) {
                        unread = unread + sessionId
                    }
                    current.copy(unreadSessionIds = unread)
                }
            }
            3 -> {
                val extensions = value as AgentExtensionsState
                // Id sets of enabled entries; anything not in them is dropped below.
                val enabledServerIds = extensions.servers.filter { it.enabled }.map { it.id }.toSet()
                val enabledSkillIds = extensions.skills.filter { it.enabled }.map { it.id }.toSet()
                var changed = false
                // Drop disabled servers and skills from every session and from the current selection.
                viewModel.state.update { current ->
                    val sessions = current.sessions.map { session ->
                        val serverIds = session.serverIds.filter { enabledServerIds.contains(it) }
                        // Tools are kept only if their server survived the filter, so disabling a
                        // server also removes its tools.
                        val tools = session.tools.filter { serverIds.contains(it.serverId) }
                        val skillIds = session.skillIds.filter { enabledSkillIds.contains(it) }
                        if (serverIds != session.serverIds || tools != session.tools || skillIds != session.skillIds) {
                            changed = true
                            session.copy(serverIds = serverIds, tools = tools, skillIds = skillIds)
                        } else {
                            session
                        }
                    }
                    val selectedServerIds = current.selectedServerIds.filter { enabledServerIds.contains(it) }
                    val selectedSkillIds = current.selectedSkillIds.filter { enabledSkillIds.contains(it) }
                    if (selectedServerIds != current.selectedServerIds || selectedSkillIds != current.selectedSkillIds) {
                        changed = true
                    }
                    current.copy(
                        sessions = sessions,
                        selectedServerIds = selectedServerIds,
                        selectedSkillIds = selectedSkillIds,
                        mcpServers = extensions.servers,
                        skills = extensions.skills,
                    )
                }
                // The store is written only when something was removed, avoiding a write on every
                // emission.
                if (changed) {
                    updateAllSessions(viewModel.store) { session ->
                        session.copy(
                            serverIds = session.serverIds.filter { enabledServerIds.contains(it) },
                            skillIds = session.skillIds.filter { enabledSkillIds.contains(it) },
                        )
                    }
                }
            }
            4 -> {
                val providers = value as List<ModelProvider>
                viewModel.state.update { it.copy(modelProviders = providers) }
                val configured = configuredProviders(providers)
                // Identity of the configured provider set, e.g. ids a and b give "a|b"; models
                // reload only when this changes.
                val key = configured.joinToString("|") { it.id }
                if (key != viewModel.lastProviderKey) {
                    viewModel.lastProviderKey = key
                    // With no configured provider the model map is cleared instead of loaded.
                    if (configured.isEmpty()) {
                        viewModel.state.update { it.copy(providerModels = emptyMap()) }
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.loadProviderModels(configured, key)
                        }
                    }
                }
            }
            5 -> {
                val prompts = value as List<SavedPrompt>
                viewModel.state.update { it.copy(savedPrompts = prompts) }
            }
            6 -> {
                val rootStatus = value as RootStatus
                viewModel.state.update { it.copy(rootStatus = rootStatus) }
            }
            else -> {
                // Every kind other than 0 through 6 is treated as a runtime status.
                val runtimeStatus = value as RuntimeStatus
                viewModel.state.update { it.copy(runtimeStatus = runtimeStatus) }
            }
        }
    }
}
