/*
 * Routes the values of several flows into the chat view model's state, with the constructor's kind
 * deciding how each emitted value is read and which part of the state it replaces. Each branch
 * casts the value to its expected type and then writes through `viewModel.state.update`, which is
 * an atomic read-modify-write. The settings branch is the only one that finishes the initial load.
 * The turn-event branch also sends analytics through `ChatViewModel.track` and can ask the view
 * model to reload a session. The extensions branch removes ids that are no longer enabled from
 * every session and from the draft selection.
 */
package app.chat

import app.agent.AgentAuthorizationState
import app.agent.AgentConfig
import app.agent.AgentExtensionsState
import app.agent.ErrorResult
import app.agent.InstalledSkill
import app.agent.ServiceStatus
import app.agent.SessionTurnEvent
import app.agent.SetupIssue
import app.agent.TurnFailureReason as TurnOutcome
import app.agent.copy
import app.agent.llmRequestCount
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The kind is fixed for the life of the instance, so each collector must be attached to the one
 * flow whose values match its branch. A value of another type makes the cast in that branch throw.
 */
internal class ChatStateUpdater(val viewModel: ChatViewModel, val kind: Int) : FlowCollector<Any?> {
    /**
     * Applies new settings to state; the first emission also ends the initial load and picks the
     * mode.
     */
    suspend fun applySettings(settings: AgentConfig) {
        // Only pick the mode once, while the initial load is still in progress.
        viewModel.state.update { prev ->
            if (!prev.ready) {
                // Without a finished onboarding the user lands on onboarding; otherwise chat opens.
                val nextMode = if (settings.onboardingComplete) ChatMode.Chat else ChatMode.Onboarding
                // `update` can run this lambda again if the state changed at the same time.
                // Because the ready check reads `prev` inside the lambda, only one emission can
                // set the mode.
                prev.copy(
                    mode = nextMode,
                    agentConfig = settings,
                    ready = true,
                )
            } else {
                // Initial load already done - just update settings without resetting the mode
                prev.copy(agentConfig = settings)
            }
        }
    }

    /**
     * The casts to generic types such as `Map<String, *>` and `List<...>` cannot be checked at
     * runtime, so they are suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> applySettings(value as AgentConfig)
            1 -> {
                // The per-session execution states (running flag, pending tool calls, status text).
                val states = value as Map<String, *>
                viewModel.state.update { it.copy(sessionExecutionStates = states) }
            }
            2 -> {
                val event = value as SessionTurnEvent
                val usage = event.tokenUsage
                val durationMillis = event.durationMillis
                val outcome = event.outcome
                val toolCallCount = event.toolCallCount
                // A missing usage counts as zero tokens, so the token properties are always
                // present. `has_token_usage` lets analytics tell a real zero apart from no report.
                val totalTokens = usage?.totalTokens ?: 0L
                val inputTokens = usage?.inputTokens ?: 0L
                val outputTokens = usage?.outputTokens ?: 0L
                var inputMessageCount = event.inputMessageCount
                // Negative counts are clamped to zero, so the averages below never divide by zero
                // or turn negative. For example, a count of -1 becomes 0, which gives an average
                // of 0.0.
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
                    // Reasoning and cached token counts are added only when usage reports them;
                    // they are not filled with zero.
                    usage?.reasoningTokens?.let { put("reasoning_tokens", it.toLong()) }
                    usage?.cachedInputTokens?.let { put("cached_input_tokens", it.toLong()) }
                    // For example, 1200 total tokens over 4 input messages gives 300.0.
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
                // This event is sent for every turn, whether or not usage was reported. The token
                // properties are added after the turn fields.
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
                // The token event is sent only when usage exists, so its totals are never the zero
                // defaults used above.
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
                // A session that finished neither with success nor neutrally is refreshed from the
                // store, so the failed turn's saved state shows.
                if (outcome != TurnOutcome.Success && outcome != TurnOutcome.Neutral && event.sessionId != null) {
                    // A failed turn can be reloaded only when it carries a session id; a null id
                    // skips the reload.
                    viewModel.refreshSession(event.sessionId)
                }
            }
            3 -> {
                val extensions = value as AgentExtensionsState
                // The enabled ids are collected into sets, so each membership check while
                // filtering every session stays cheap.
                val enabledServerIds = (extensions.mcpServers as List<app.agent.McpServerRef>).filter { it.enabled }.map { it.id }.toSet()
                val enabledSkillIds = (extensions.installedSkills as List<InstalledSkill>).filter { it.enabled }.map { it.id }.toSet()
                // Drop disabled servers and skills from every session and from the draft selection.
                viewModel.state.update { current ->
                    val sessions = (current.sessions as List<Any?>).map { item ->
                        val session = item as ChatSession
                        // Filtering keeps the remaining ids in their original order.
                        val serverIds = (session.activeMcpServerIds as List<Any?>).filter { enabledServerIds.contains(it) }
                        val skillIds = (session.selectedSkillIds as List<Any?>).filter { enabledSkillIds.contains(it) }
                        // A session whose lists did not change is kept as the same object, so only
                        // the sessions that lost an id are copied.
                        if (serverIds != session.activeMcpServerIds || skillIds != session.selectedSkillIds) {
                            session.copy(activeMcpServerIds = serverIds, selectedSkillIds = skillIds)
                        } else {
                            session
                        }
                    }
                    // The draft lists are filtered with the same enabled sets. `skills` receives
                    // every installed skill, disabled ones included.
                    current.copy(
                        sessions = sessions,
                        draftMcpServerIds = (current.draftMcpServerIds as List<Any?>).filter { enabledServerIds.contains(it) },
                        draftSkillIds = (current.draftSkillIds as List<Any?>).filter { enabledSkillIds.contains(it) },
                        skills = extensions.installedSkills,
                    )
                }
            }
            4 -> {
                // The extensions flag: with extensions switched off the draft carries no servers or
                // skills.
                val enabled = value as Boolean
                // Switching extensions back on leaves the draft as it is, so the cleared
                // selections are not brought back.
                if (!enabled) {
                    viewModel.state.update { it.copy(draftMcpServerIds = emptyList<String>(), draftSkillIds = emptyList<String>()) }
                }
            }
            5 -> {
                // Saved prompts are read where they are offered; the state keeps none of them.
                value as List<*>
            }
            6 -> {
                // The Agent Mode service status becomes the authorization state the setup screens show.
                val status = value as ErrorResult
                // Error is shown the same way as Unknown. Any code not matched by the arms above,
                // for example one added to `ServiceStatus` later, becomes PermissionDenied.
                val issue = when (status.code) {
                    ServiceStatus.Ready -> SetupIssue.Ready
                    ServiceStatus.Unknown -> SetupIssue.Unknown
                    ServiceStatus.RootUnavailable, ServiceStatus.ShizukuUnavailable -> SetupIssue.RootUnavailable
                    ServiceStatus.Error -> SetupIssue.Unknown
                    else -> SetupIssue.PermissionDenied
                }
                // The service's message is kept next to the issue so the setup screens can show
                // it.
                viewModel.state.update { it.copy(agentMode = AgentAuthorizationState(issue, status.message)) }
            }
            else -> {
                // Every kind other than 0 through 6 is treated as a runtime status line.
                val runtimeStatus = value?.toString()
                // A null value gives a null status message, which clears any earlier status.
                viewModel.state.update { it.copy(statusMessage = runtimeStatus) }
            }
        }
    }
}
