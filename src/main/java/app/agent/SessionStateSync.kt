package app.agent

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.chat.ChatToolInvocation
import app.chat.Reasoning
import app.chat.ReasoningTrace
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SessionStateSync(
    private val stateOrNull: SessionState?,
    private val agentOrNull: AgentSession?,
    private val forceSync: Boolean,
    private val branch: MutableState<Boolean>,
    private val label: MutableState<Boolean>,
    private val transitioning: MutableState<Boolean>,
) : d9.e_2 {
    /** AgentDisplayUiKt.renderToolGroup's effect: syncBranch with inProgress, autoToggle, headerShown and expanded. */
    @Suppress("UNCHECKED_CAST")
    constructor(inProgress: Boolean, autoToggle: p0.v0_2, headerShown: p0.v0_2, expanded: p0.v0_2, completion: Continuation<*>?) :
        this(null, null, inProgress, autoToggle as MutableState<Boolean>, headerShown as MutableState<Boolean>, expanded as MutableState<Boolean>)

    // Only the tool-event sync, built with a state and an agent, reads these.
    private val state: SessionState get() = stateOrNull!!
    private val agent: AgentSession get() = agentOrNull!!

    /** As a launched block: (CoroutineScope, Continuation) runs syncBranch. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        suspend { syncBranch() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun syncToolEvent(event: AgentToolEvent) {
        // Tool events are ignored while the session state is active; nothing is built or stored.
        if (state.isActive) {
            return
        }

        val now = SystemClock.uptimeMillis()
        val wallNow = System.currentTimeMillis()
        // A cached invocation with the same id keeps its start times, completion times and
        // timeline order across repeated events for one call.
        val cachedToolInvocation = agent.config.value[state.sessionId]
            ?.pendingToolInvocations?.filterIsInstance<ChatToolInvocation>()
            ?.firstOrNull { invocation ->
                invocation.id == event.id
            }
        val previousToolInvocation = cachedToolInvocation

        // Completion times are only set once output arrived and the call is not flagged as running.
        var invocation = ChatToolInvocation(
            id = event.id,
            title = event.name,
            argumentsJson = event.arguments,
            outputJson = event.content ?: "",
            isRunning = event.isRunning ?: (event.content == null),
            startedAtUptimeMillis = previousToolInvocation?.startedAtUptimeMillis ?: now,
            completedAtUptimeMillis =
                if (event.isRunning != true && event.content != null) {
                    previousToolInvocation?.completedAtUptimeMillis ?: now
                } else {
                    null
                },
            startedAtMillis = previousToolInvocation?.startedAtMillis ?: wallNow,
            completedAtMillis =
                if (event.isRunning != true && event.content != null) {
                    previousToolInvocation?.completedAtMillis ?: wallNow
                } else {
                    null
                },
            timelineOrder = previousToolInvocation?.timelineOrder ?: 0L,
        )
        // No output yet means the call is still in progress. Any non-blank text in the current
        // block is rendered, animated, before the tool entry, and the previous result text is
        // dropped.
        if (event.content == null) {
            val currentBlockId = state.blockId
            if (currentBlockId != null) {
                val item = agent.findSessionItem(
                    sessionId = state.sessionId,
                    itemId = currentBlockId,
                )
                if (item != null && item.text.isNotBlank()) {
                    agent.renderAssistantUiState(
                        state = state,
                        item = item,
                        animate = true,
                    )
                }
            }
            state.resultText = null
        }

        val pendingBlocks = agent.config.value[state.sessionId]?.pendingResponseBlocks ?: emptyList<Any?>()
        // Any of three things counts as reasoning: an existing block id, forceSync, or a Reasoning
        // block among the pending response blocks.
        val hasReasoningBlock =
            state.blockId != null || forceSync || pendingBlocks.any { block ->
                block is Reasoning
            }
        var reasoningId = state.blockId
        // Creates and registers a placeholder block so the invocation has a reasoning block to
        // attach to.
        if (reasoningId == null && hasReasoningBlock) {
            reasoningId = state.newBlockId("pending-reasoning")
            state.registerBlock(reasoningId, wallNow)
        }
        if (hasReasoningBlock) {
            // Give the invocation a place in the timeline the first time it is shown next to reasoning.
            if (invocation.timelineOrder <= 0L) {
                // Order 0 means the call is not placed yet. The pre-increment gives the first
                // placed call 1, the next 2, and so on.
                invocation = invocation.copy(timelineOrder = ++state.timelineSeq)
            }
        }

        agent.upsertTimedEntry(
            { entry ->
                agent.withToolInvocation(entry, state, reasoningId, invocation, wallNow)
            },
            state.sessionId,
        )
    }

    suspend fun syncBranch() {
        // Acts only when the shown branch differs from forceSync. Turning it on leaves
        // transitioning true; turning it off clears it after the delay.
        if (branch.value != forceSync) {
            if (forceSync) {
                label.value = false
                transitioning.value = true
            } else {
                label.value = true
                transitioning.value = true
                // Let the transition run before clearing the flag.
                delay(180L)
                transitioning.value = false
            }
            branch.value = forceSync
        }
    }
}

// Kotlin-shaped views of the Java types this sync reads and writes.
private val AgentSession.config get() = emptyState

private val AgentToolEvent.arguments: String get() = argumentsJson

private val AgentToolEvent.content: String? get() = outputJson

private val ReasoningTrace.text: String get() = rawText

private fun SessionState.newBlockId(prefix: String): String = nextId(prefix)

private fun SessionState.registerBlock(blockId: String, startTime: Long) = startBlock(blockId, startTime)

// Tool timeline positions share the counter the summary chunks use, so both interleave in one order.
private var SessionState.timelineSeq: Long
    get() = lastUpdate
    set(value) { lastUpdate = value }

// title is the tool name.
private fun ChatToolInvocation(
    id: String,
    title: String,
    argumentsJson: String,
    outputJson: String,
    isRunning: Boolean,
    startedAtUptimeMillis: Long,
    completedAtUptimeMillis: Long?,
    startedAtMillis: Long,
    completedAtMillis: Long?,
    timelineOrder: Long,
): ChatToolInvocation = app.chat.ChatToolInvocation(
    id, title, argumentsJson, outputJson, isRunning, startedAtUptimeMillis, completedAtUptimeMillis,
    startedAtMillis, completedAtMillis, timelineOrder,
)

// The block's text so far becomes its status line, so it shows before the tool entry that follows.
@Suppress("UNUSED_PARAMETER")
private fun AgentSession.renderAssistantUiState(state: SessionState, item: ReasoningTrace, animate: Boolean) {
    updateSessionState({ session ->
        session.copy(pendingResponseBlocks = session.pendingResponseBlocks.map { block ->
            if (block is Reasoning && block.trace.id == item.id) Reasoning.withTrace(block, item.copy(latestStatusText = item.rawText)) else block
        })
    }, state.sessionId)
}

private fun AgentSession.upsertTimedEntry(transform: (SessionExecutionState) -> SessionExecutionState, sessionId: String) =
    updateSessionState(transform, sessionId)

// Places the invocation the way a streamed tool call is placed: in the reasoning block named by
// reasoningId, else in a tool group.
private fun AgentSession.withToolInvocation(
    entry: SessionExecutionState,
    state: SessionState,
    reasoningId: String?,
    invocation: ChatToolInvocation,
    now: Long,
): SessionExecutionState {
    val reasoningRef = Ref.ObjectRef<String?>().also { it.element = reasoningId }
    val toolRef = Ref.ObjectRef<ChatToolInvocation>().also { it.element = invocation }
    return ChatBlockUpdater(reasoningRef, this, toolRef, now, state).invoke(entry)
}
