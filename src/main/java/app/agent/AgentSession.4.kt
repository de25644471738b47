package app.agent

import app.cache.MCPClientCache
import app.chat.ContentBlock
import app.chat.MessageSender
import app.chat.TextItem
import app.mcp.McpSessionManager
import app.tools.RepositoryToolSource
import app.workspace.WorkspaceResolver
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.CancellationException
import java.util.concurrent.ConcurrentHashMap

class AgentSession internal constructor(
    val application: AetherApplication,
    val repository: CustomMCPRepository,
    val modelClient: ModelClient,
    val sessionStore: SessionStore,
    val eventBus: McpSessionManager,
    val serialization: WorkspaceResolver,
    val clock: SessionPaths,
    val cacheA: MCPClientCache,
    val enabled: SkillManager,
    val cacheB: MCPClientCache,
    val activeState: MCPClientCache,
    val eventSink: AgentEventSink,
    val defaults: WorkspaceResolver,
    val analytics: AnalyticsLogger,
    val settingsState: r9.l0_2<*>,
    val cancelCalls: r9.l0_2<*>,
    val combinedState: r9.l0_2<*>,
    val emptyState: r9.l0_2<*>,
    val eventFlow: r9.b0_2<TurnEvent>,
    val activeJobs: ConcurrentHashMap<String, ChatSession>,
    val lockProvider: r9.w_2<*>,
) {
    suspend fun runTurn(session: ChatSession, request: AgentTurnRequest): AgentTurnResponse {
        val startedAt = System.currentTimeMillis()
        // The turn id is the start time in milliseconds, so a turn started at 1234 is "turn-1234".
        val turnId = "turn-$startedAt"
        var firstTokenAt: Long? = null
        analytics.log(
            category = "session",
            event = "turn_start",
            sessionId = session.id,
            turnId = turnId,
            payload = mapOf(
                "session_title" to sessionTitle(session.id),
                "provider" to request.settings.provider.id,
                "model" to request.settings.model,
                "base_url" to ProviderUrls.resolve(request.settings.baseUrl)
            )
        )
        val mcp = McpSessionManager(serialization, request.settings, analytics)
        val loop = AgentLoop(
            analytics::trace,
            serialization,
            clock,
            enabled,
            cacheB,
            mcp,
            eventSink,
            ToolExecutor(repository, modelClient, cacheB, eventBus, cacheA, enabled, mcp, activeState, analytics),
            analytics,
            RepositoryToolSource(repository)
        )
        // The session is marked running before the try block, so the finally block's finishTurn
        // always pairs with a started turn.
        updateSessionState({ state -> state.startTurn(session, startedAt) }, session.id)
        try {
            var messages: List<ConversationItem> = prepareMessages(request.attachments)
            var conversation = messages.map { it.message }
            // Only enabled skills are passed, sorted by name so their order does not depend on
            // their stored order.
            val skills = (combinedState.value as SkillsState).skills
                .filter { it.enabled }
                .sortedWith(compareBy { it.name })
            val servers = enabledServers(request.mcpServers)
            val serverNames = servers.map { it.name }
            sessionStore.publish(TurnContext(session.id, conversation, messages, serverNames))
            val workspaceKey = SessionPaths.workspaceKey(session.id, request.settings.workspacePath)
            val workspaceDirectory = serialization.workspaceDirectory(request.settings, workspaceKey)
            analytics.log(
                category = "mcp",
                event = "sync_start",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf(
                    "server_count" to servers.size,
                    "workspace_directory" to workspaceDirectory
                )
            )
            // Sync runs before the loop is built with mcp.toolBindings, so the model sees only
            // tools from servers that connected for this turn.
            mcp.sync(servers, workspaceDirectory)
            analytics.log(
                category = "mcp",
                event = "sync_end",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf(
                    "server_count" to servers.size,
                    "tool_binding_count" to mcp.toolBindings.size
                )
            )

            val toolsSupported = supportsTools(request.settings)
            val toolApproval: suspend (ToolCall) -> Boolean = { call ->
                requestToolApproval(session, call, toolsSupported)
            }
            val promptMessages = buildPromptMessages(request.settings, request.messages)
            val result = loop.execute(
                request.settings,
                promptMessages,
                workspaceDirectory,
                skills,
                messages,
                mcp.toolBindings,
                request.streamingEnabled,
                request.tools,
                toolApproval,
                if (request.settings.confirmTools) toolApproval else null,
                { if (firstTokenAt == null) firstTokenAt = System.currentTimeMillis() },
                { delta -> appendAssistantDelta(session, delta) },
                { delta -> appendReasoningDelta(session, delta) },
                { call -> recordToolCall(session, call) },
                { toolResult -> recordToolResult(session, toolResult) },
                { updated ->
                    messages = updated
                    // Both views are reassigned together and republished on every update, so the
                    // store always holds the latest message list.
                    conversation = updated.map { it.message }
                    sessionStore.publish(TurnContext(session.id, conversation, messages, serverNames))
                },
                { usage -> recordUsage(session, request, usage) }
            )

            // An aborted turn returns the stored runtime state as it is, skipping onModelFinished,
            // the flush and the event; the finally block still disconnects servers.
            if (session.isAborted) {
                val state = (emptyState.value as Map<*, *>)[session.id] as SessionRuntimeState?
                    ?: SessionRuntimeState(session.id)
                return responseFromState(session, state)
            }

            onModelFinished(session)
            val durationMillis = g9.a_2.j(System.currentTimeMillis() - startedAt)
            val completedAt = System.currentTimeMillis()
            var usage = estimateUsage(request)
            val error = result.exceptionOrNull()
            val response = if (error == null) {
                val reply = result.getOrThrow()
                analytics.log(
                    category = "session",
                    event = "turn_model_success",
                    sessionId = session.id,
                    turnId = turnId,
                    payload = mapOf(
                        "reply_chars" to reply.text.length,
                        "duration_millis" to durationMillis
                    )
                )
                val blocks = appendReply(contentBlocks(session.id), reply.text, session::newItemId)
                val apiUsage = reply.usage
                // Usage reported by the provider replaces the estimate, and the response is
                // labelled "api" instead of "estimated".
                if (apiUsage != null) {
                    usage = apiUsage
                }
                buildTurnResponse(
                    session.id,
                    blocks,
                    durationMillis,
                    TurnOutcome.Success,
                    usage,
                    if (apiUsage != null) "api" else "estimated",
                    startedAt,
                    firstTokenAt,
                    completedAt,
                    request.messages.size,
                    request.messages.count { it.sender == MessageSender.User },
                    session
                )
            } else {
                analytics.logError(
                    category = "session",
                    event = "turn_model_failed",
                    error = error,
                    sessionId = session.id,
                    turnId = turnId,
                    payload = mapOf("duration_millis" to durationMillis)
                )
                var blocks: List<ContentBlock> = contentBlocks(session.id)
                val failureText = buildString {
                    // A blank line is put before the message only when it will be appended to
                    // existing text, so "Done" becomes "Done\n\nRequest failed: ...".
                    if (contentBlocks(session.id).lastOrNull() is TextItem) {
                        append("\n\n")
                    }
                    append("Request failed: " + describeError(error))
                }
                // The failure text is merged into a trailing agent text block, or added as a new one.
                if (failureText.isNotEmpty()) {
                    val last = blocks.lastOrNull()
                    if (last is TextItem) {
                        val updated = blocks.toMutableList()
                        blocks = updated
                        updated[blocks.lastIndex] = last.copy(text = last.text + failureText)
                    } else {
                        blocks = blocks + TextItem(session.newItemId("agent-text"), failureText)
                    }
                }
                buildTurnResponse(
                    session.id,
                    blocks,
                    durationMillis,
                    TurnOutcome.Failure,
                    usage,
                    "estimated",
                    startedAt,
                    firstTokenAt,
                    System.currentTimeMillis(),
                    request.messages.size,
                    request.messages.count { it.sender == MessageSender.User },
                    session
                )
            }

            // The store is flushed before the event is emitted, so listeners read persisted state.
            sessionStore.flush()
            eventFlow.p(response.toEvent(session.id))
            val outcome = response.outcome
            analytics.log(
                category = "session",
                event = "turn_end",
                level = if (outcome == TurnOutcome.Failure) "warn" else "info",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf(
                    "outcome" to outcome.name,
                    "tool_call_count" to response.toolCallCount,
                    "distinct_tool_count" to response.distinctToolCount,
                    "duration_millis" to response.durationMillis
                )
            )
            return response
        } catch (cancellation: CancellationException) {
            analytics.log(
                category = "session",
                event = "turn_cancelled",
                level = "warn",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf("pause_finalized" to session.pauseFinalized)
            )
            onTurnCancelled(session)
            // When the pause was already finalized, only the title is returned, and no flush or
            // event happens here.
            val response = if (session.pauseFinalized) {
                AgentTurnResponse(sessionTitle(session.id), null)
            } else {
                val state = (emptyState.value as Map<*, *>)[session.id] as SessionRuntimeState?
                    ?: SessionRuntimeState(session.id)
                responseFromState(session, state)
            }
            if (!session.pauseFinalized) {
                sessionStore.flush()
                // Cancellation is finished after the flush and before the event, so the emitted
                // response follows the saved state.
                session.finishCancellation()
                eventFlow.p(response.toEvent(session.id))
            }
            return response
        } finally {
            // Disconnect every MCP connection of this turn, ignoring failures, and clear the running
            // state only while this session is still the active one for its id.
            for (connection in mcp.connections) {
                // Each disconnect is wrapped separately, so one failing server neither stops the
                // others from closing nor replaces the turn's result or exception.
                runCatching { mcp.disconnect(connection.server.name) }
            }
            // The identity check keeps a turn that ended late from clearing the running state of a
            // newer session registered under the same id.
            if (activeJobs[session.id] === session) {
                updateSessionState({ state -> state.finishTurn() }, session.id)
            }
        }
    }
}
