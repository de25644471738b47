package app.agent

import com.zhousl.aether.AetherApplication
import com.zhousl.aether.AetherForegroundService
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class AgentSession @Inject constructor(
    private val application: AetherApplication,
    @param:ApplicationScope private val scope: CoroutineScope,
    private val repository: CommandExecutor,
    private val sessionStore: ChatStateStore,
    private val contextLoader: CollectionProcessor,
    private val config: HostRequestRouter,
    private val clock: ToolRegistry,
    private val cacheA: AppSettings,
    private val cacheB: AppSettings,
    private val eventSink: QueueStore,
    private val chatRepository: ChatRepository,
    private val analytics: AnalyticsLogger,
) {
    private val settingsState = MutableStateFlow(ChatSettings()); private val cancelCalls = MutableStateFlow(emptyList<ProviderConfig>()); private val emptyState = MutableStateFlow(mapOf<String, SessionExecutionState>()); private val eventFlow = MutableSharedFlow<SessionEvent>()
    private val activeJobs = ConcurrentHashMap<String, InnerState>(); private val httpClient = ObjectWrapper(); private val eventFlow2 = SessionFlow(); private val lockProvider = SessionsFlow()

    suspend fun submitTurn(task: ScheduledTask): Boolean {
        if (!task.isEnabled || task.prompt.isBlank()) return false
        val settings = repository.settingsFlow.first()
        val providers = repository.providersFlow.first()
        val sessionId = task.sessionIdFor()
        val now = System.currentTimeMillis()
        // The id joins the first 8 characters of the task id with the millisecond clock, so task
        // "abcdef123456" at 1000 ms gives "scheduled-abcdef12-1000".
        val message = ChatMessage(id = "scheduled-${task.id.take(8)}-$now", sender = MessageSender.User, text = task.prompt, createdAt = now)
        // While a turn is running for this session, the prompt joins that turn's queue instead of
        // starting a second turn. The result is false if no running turn is registered.
        if (sessionId.isSessionActive()) return enqueueMessage(QueueKind.Queue, sessionId, message)
        var status = ""
        var messages = emptyList<ChatMessage>(); var skills = emptyList<Skill>(); var contextItems = emptyList<ContextItem>(); var mcpServers = emptyList<McpServer>(); var agentModeEnabled = false
        val persisted = contextLoader.loadSession(sessionId)
        // The locals are filled inside the transform, so the request sent below matches the state
        // that gets persisted.
        sessionStore.updateAndPersist(PersistReason.SyncSnapshot) { current ->
            val prepared = current.prepareScheduledTurn(task, message, sessionId, settings, providers, persisted); status = prepared.status; messages = prepared.messages; skills = prepared.skills; contextItems = prepared.contextItems; mcpServers = prepared.mcpServers; agentModeEnabled = prepared.agentModeEnabled
            prepared.state
        }
        startTurn(AgentRequest(sessionId, resolveTurnSettings(settings, providers, status, settings.resolveEnabledTools(providers)), messages, skills, contextItems, mcpServers, agentModeEnabled, providers))
        return true
    }

    fun startTurn(request: AgentRequest) {
        val state = InnerState(request.sessionId)
        state.addMessages(request.messages)
        // Only one running turn per session. A second call for a session that is already
        // registered returns here without doing anything. The history is set before the state
        // becomes visible to other callers.
        if (activeJobs.putIfAbsent(request.sessionId, state) != null) return
        // The checks run in order and the first match wins, so a missing Agent Mode authorization
        // hides a missing key or URL.
        val validationError = when { request.enabled && !request.config.agentModeAuthorized -> "Agent Mode is selected, but authorization is disabled. Enable it in Settings > Agent Mode first."; request.config.provider == ProviderKind.VertexExpress && request.config.apiKey.isBlank() -> "API Key is required before sending with Vertex AI (Express Mode)."; request.config.baseUrl.isBlank() || request.config.model.isBlank() -> "Base URL and Model ID are required before sending."; else -> null }
        if (validationError != null) {
            // Releases the slot claimed above so a later turn for this session can start.
            analytics.logEvent("session", "turn_validation_failed", "warn", request.sessionId, attributes = mapOf("message" to validationError)); activeJobs.remove(request.sessionId, state)
            val failure = buildSummary(request.sessionId, listOf(TextItem(itemId = "agent-validation-${System.currentTimeMillis()}", text = validationError)), null, TurnFailureReason.ValidationError, requestMessages = request.messages)
            eventFlow.tryEmit(failure.toSessionEvent(request.sessionId)); return
        }
        updateSessionState({ it.copy(running = true) }, request.sessionId)
        analytics.logEvent("session", "turn_queued", sessionId = request.sessionId, attributes = mapOf("provider" to request.config.provider.id, "model" to request.config.model, "base_url" to ProviderUrls.display(request.config.baseUrl), "request_message_count" to request.messages.size, "selected_skill_count" to request.skills.size, "active_mcp_server_count" to request.mcpServers.size, "agent_mode_enabled" to request.enabled))
        // The slot and the queues are released whether the run finishes, fails or is cancelled.
        state.pendingJob = scope.launch { try { runTool(request) } finally { activeJobs.remove(request.sessionId, state); state.clearQueues() } }
    }

    private fun enqueueMessage(kind: QueueKind, sessionId: String, message: ChatMessage): Boolean {
        val active = activeJobs[sessionId] ?: return false
        val queued = QueuedEvent(kind, "pending-${System.currentTimeMillis()}-${message.id}", message)
        // The deques are plain ArrayDeques, so every access to them goes through this lock.
        synchronized(active.lock) {
            when (kind) {
                QueueKind.Queue -> active.pendingBlocks.addLast(queued)
                QueueKind.Record -> active.pendingEvents.addLast(queued)
            }
        }
        // The published session state keeps its own copy of the queue for observers, next to the
        // internal deque.
        updateSessionState({ state -> when (queued.kind) { QueueKind.Queue -> state.copy(queuedBlocks = state.queuedBlocks + queued); QueueKind.Record -> state.copy(queuedInjects = state.queuedInjects + queued) } }, sessionId)
        return true
    }

    private fun InnerState.addUserMessage(itemId: String, text: String) {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return
        // The pre-increment gives each pending user message a higher generation than the one
        // before.
        val localId = nextItemId(itemId); val generation = System.currentTimeMillis(); val turn = ++lastUpdate; updateReasoningBlock(sessionId, itemId) { it.appendPendingUserMessage(PendingUserMessage(localId = localId, text = trimmed, createdAt = generation, updateGeneration = turn)) }
        // Waits until the published state shows this pending turn, matched by localId, before
        // launching. It keeps waiting if that never happens.
        scope.launch(Dispatchers.Default) { val session = sessionStateFlow(sessionId).first { sessionState -> sessionState?.pendingUserTurn?.localId == localId }; launchVariable(itemId, trimmed, session) }
    }

    private fun updateSessionState(transform: (SessionExecutionState) -> SessionExecutionState, sessionId: String) {
        // Retry the copy-and-swap until no concurrent update got in between.
        while (true) {
            val current = emptyState.value
            // The transform can run more than once when the swap loses a race, so it must have no
            // side effects. A session with no entry starts from a default state.
            val next = current.toMutableMap(); next[sessionId] = transform(next[sessionId] ?: SessionExecutionState(sessionId))
            if (emptyState.compareAndSet(current, next)) break
        }
        // This runs on every update while any session is running, so the service start is
        // requested repeatedly.
        if (settingsState.value.foregroundServiceEnabled && emptyState.value.values.any(SessionExecutionState::running)) { startForegroundService() }
    }

    /**
     * Nothing happens without an active group. An existing entry keeps its sequence number so its
     * position stays stable, and a new entry gets a freshly allocated one.
     */
    private fun InnerState.upsertTimedEntry(generation: String, createEntry: (order: Long) -> ConversationEntry) { val turn = activeGroupId ?: return; updateSessionState({ session -> val progressIndex = session.withGroupId.indexOfFirst { it.itemId == generation }; val entries = if (progressIndex < 0) session.messages + createEntry(session.allocateSeq(this, turn)) else session.withGroupId.mapIndexed { index, entry -> if (index == progressIndex) createEntry(entry.sequence) else entry }; session.copy(messages = entries, updatedAt = clock.currentTimeMillis()) }, sessionId) }

    private fun updateReasoningBlock(sessionId: String, itemId: String, transform: (ReasoningBlock) -> ReasoningBlock) {
        updateSessionState({ session -> session.copy(messages = session.messages.map { if (it is ReasoningTrace && it.itemId == itemId) it.copy(block = transform(it.block)) else it }) }, sessionId)
        val store = sessionStore
        // Mirror the change into the stored chat when one of its messages already carries this block.
        if (store.state.value.sessions.any { session -> session.sessionId == sessionId && session.messages.any { it.reasoning?.id == itemId } }) {
            store.update { current -> current.copy(sessions = current.sessions.map { session -> if (session.sessionId != sessionId) session else session.copy(messages = session.messages.map { message -> val reasoning = message.reasoning; if (reasoning != null && reasoning.id == itemId) message.copy(reasoning = transform(reasoning)) else message }) }) }
        }
    }

    private fun InnerState.buildTurn(userMessage: ChatMessage): AgentRequest? {
        val snapshotHistory: List<ChatMessage>
        // Copy the history under the lock so the request is built from a consistent list.
        synchronized(lock) { snapshotHistory = messages }
        val currentSettings = settingsState.value; val currentProviders = cancelCalls.value; var collected = CollectedResult(emptyList(), emptyList(), emptyList(), emptyList(), false, "")
        httpClient.store.update { current -> val persisted = current.prepareTurn(userMessage, snapshotHistory, sessionId); collected = CollectedResult(messages = persisted.messagesForRequest, skills = persisted.skills, contextItems = persisted.contextItems, mcpServers = persisted.mcpServers, agentModeEnabled = persisted.agentModeEnabled, status = persisted.status); persisted.state }
        if (collected.messages.isEmpty()) return null
        // The recorded history is replaced with exactly what is being sent.
        return AgentRequest(sessionId, resolveTurnSettings(currentSettings, currentProviders, collected.status, currentSettings.resolveEnabledTools(currentProviders)), collected.messages, collected.skills, collected.contextItems, collected.mcpServers, collected.agentModeEnabled, currentProviders).also { addMessages(it.messages) }
    }

    /**
     * The published queue lists are reset only while this state is still the registered one for
     * the session.
     */
    private fun InnerState.clearQueues() { synchronized(lock) { pendingBlocks.clear(); pendingEvents.clear() }; if (activeJobs[sessionId] !== this) return; updateSessionState({ it.copy(queuedBlocks = emptyList(), queuedInjects = emptyList()) }, sessionId) }

    private fun InnerState.applyPendingUpdate() {
        // If the block is no longer in the session, the streaming fields are reset without
        // emitting anything.
        val itemId = currentBlockId ?: return; val sessionId = sessionId; val now = System.currentTimeMillis(); val block = findSessionItem(sessionId, itemId) ?: run { currentBlockId = null; canceledBlocks = null; currentBlockStreaming = false; currentBlockWritten = 0; lastFlush = 0L; return }
        if (block.text.isNotBlank()) { emitPartial(block, finished = true) }
        updateSessionState({ it.updateTimestamp(itemId, now) }, sessionId)
        currentBlockId = null; canceledBlocks = null; currentBlockStreaming = false; currentBlockWritten = 0; lastFlush = 0L
    }

    private fun getSessionMessages(sessionId: String): List<ConversationEntry> = emptyState.value[sessionId]?.messages.orEmpty()

    private fun sessionStateFlow(sessionId: String): Flow<SessionExecutionState?> = emptyState.map { sessions -> sessions[sessionId] }

    /**
     * The cast cannot fail because the predicate only matches ReasoningTrace. The result is null
     * when the item is absent.
     */
    private fun findSessionItem(sessionId: String, itemId: String): ReasoningBlock? = (emptyState.value[sessionId]?.messages?.firstOrNull { it is ReasoningTrace && it.itemId == itemId } as ReasoningTrace?)?.block

    /**
     * A failed service start is logged, not thrown, so the state update that triggered it still
     * completes.
     */
    private fun startForegroundService() { runCatching { AetherForegroundService.start(application) }.onFailure { analytics.logError("session", "foreground_service_start_failed", it) } }

}

/**
 * Queue entries go to pendingBlocks and queuedBlocks, and Record entries go to pendingEvents and
 * queuedInjects.
 */
enum class QueueKind { Queue, Record }

private data class CollectedResult(val messages: List<ChatMessage>, val skills: List<Skill>, val contextItems: List<ContextItem>, val mcpServers: List<McpServer>, val agentModeEnabled: Boolean, val status: String)
private data class InnerState(val sessionId: String) {
    /**
     * addMessages replaces the whole history rather than appending to it.
     */
    var messages: List<ChatMessage> = emptyList(); val lock = Any(); val pendingBlocks = ArrayDeque<QueuedEvent>(); val pendingEvents = ArrayDeque<QueuedEvent>(); val pendingResponses = ConcurrentHashMap<String, PendingResponse>(); val pendingConfirmations = ConcurrentHashMap<String, CompletableDeferred<PendingConfirmation>>(); val failMessage = LinkedHashMap<String, String>(); var currentBlockId: String? = null; var currentBlockText = ""; var currentBlockWritten = 0; var currentBlockStreaming = false; var activeGroupId: String? = null; var lastFlush = 0L; var lastInject = 0L; var lastCheckpoint = 0L; var nextSeq = 0L; var canceledBlocks: InnerState? = null; var pendingJob: Job? = null; var lastUpdate = 0L; var activeInjectQueryId: String? = null; var queueCarrier: WorkRequest? = null; var carriers: WorkerClass? = null; fun addMessages(messages: List<ChatMessage>) { synchronized(this.lock) { this.messages = messages } }
}

data class QueuedEvent(val kind: QueueKind, val id: String, val message: ChatMessage)
