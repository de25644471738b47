/*
 * Applies one of three updates to a session's pending response blocks: append raw reasoning text,
 * append reasoning-summary text, or insert or update a tool invocation. stateRef carries the id of
 * the current reasoning block across calls, so successive chunks extend the same block instead of
 * starting new ones. store supplies new ids, starts block timing, keeps the current summary chunk
 * id in resultText, and keeps an ordering counter in lastUpdate. Each call copies the pending list
 * and changes or appends one block. It then returns a new state through copy. The private helpers
 * at the end adapt static helpers on the Java value types and AgentSession.
 */
package app.agent

import app.chat.ChatToolInvocation
import app.chat.ContentBlock
import app.chat.ReasoningSummaryChunk
import app.chat.ReasoningTrace
import app.chat.Reasoning
import app.chat.ToolGroup
import hashing.HashUtil
import kotlin.jvm.internal.Ref

internal class ChatBlockUpdater private constructor(
    // Selects which pending-state update this instance applies.
    private val variant: Int,
    private val stateRef: Ref.ObjectRef<String?>,
    private val store: SessionState,
    private val timestamp: Long,
    private val text: Any
) : (SessionExecutionState) -> SessionExecutionState {

    /**
     * The first two constructors differ only in parameter order: text before store selects the
     * raw-text update (0), store before text selects the summary update (1).
     */
    constructor(stateRef: Ref.ObjectRef<String?>, text: String, store: SessionState, timestamp: Long) : this(0, stateRef, store, timestamp, text)
    constructor(stateRef: Ref.ObjectRef<String?>, store: SessionState, timestamp: Long, text: String) : this(1, stateRef, store, timestamp, text)
    /**
     * The tool reference is kept in the text field and read back by the tool update (variant 2).
     */
    constructor(stateRef: Ref.ObjectRef<String?>, session: AgentSession, toolRef: Ref.ObjectRef<ChatToolInvocation>, timestamp: Long, store: SessionState) : this(2, stateRef, store, timestamp, toolRef)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SessionExecutionState): SessionExecutionState {
        // Every variant other than 0 and 1 is treated as the tool update.
        return when (variant) {
            0 -> updateReasoningText(state, text as String)
            1 -> updateReasoningSummary(state, text as String)
            else -> updateToolBlocks(state, text as Ref.ObjectRef<ChatToolInvocation>)
        }
    }

    private fun updateReasoningText(state: SessionExecutionState, s: String): SessionExecutionState {
        val blocks = state.pendingResponseBlocks.toMutableList()
        // A null stateRef matches no block, so the first chunk of a turn always creates a new
        // reasoning block.
        val blockIdx = blocks.withIndex().firstOrNull { (_, b) ->
            stateRef.element != null && b is Reasoning && b.id == stateRef.element
        }?.index ?: -1
        if (blockIdx >= 0) {
            val b = blocks[blockIdx] as Reasoning
            blocks[blockIdx] = b.withTrace(b.trace.copy(rawText = HashUtil.appendText(b.trace.rawText, s)))
        } else {
            // The new id is stored in stateRef so the next chunk extends this block.
            val newId = store.nextId("pending-reasoning")
            stateRef.element = newId
            store.startBlock(newId, timestamp)
            blocks += Reasoning(newId, ReasoningTrace(newId, s, "", timestamp, 16))
        }
        // Both reasoning updates clear the pending status text and detail.
        return state.copy(pendingResponseBlocks = blocks, pendingStatusText = "", pendingStatusDetail = "")
    }

    private fun updateReasoningSummary(state: SessionExecutionState, s: String): SessionExecutionState {
        val blocks = state.pendingResponseBlocks.toMutableList()
        var blockIdx = blocks.withIndex().firstOrNull { (_, b) ->
            stateRef.element != null && b is Reasoning && b.id == stateRef.element
        }?.index ?: -1
        // Summary text with no current reasoning block first creates an empty one and targets it.
        if (blockIdx < 0) {
            val newId = store.nextId("pending-reasoning")
            stateRef.element = newId
            store.startBlock(newId, timestamp)
            blocks += Reasoning(newId, ReasoningTrace(newId, "", "", timestamp, 18))
            blockIdx = blocks.lastIndex
        }
        val r = blocks[blockIdx] as Reasoning
        val chunks = r.trace.chunks.filterIsInstance<ReasoningSummaryChunk>()
        // The remembered summary chunk id is reused only if it names a chunk in this block. After
        // stateRef moves to a new block, the old id is absent there, so a fresh id is derived from
        // the block id.
        var id = store.resultText
        if (id == null || chunks.none { it.chunkId == id }) {
            id = store.summaryId(r.id)
            store.resultText = id
        }
        val idx2 = chunks.firstOrNull { it.chunkId == id }
        // A chunk not created yet starts from empty detail.
        val detail = HashUtil.appendText(idx2?.detail ?: "", s)
        val newChunks: MutableList<ReasoningSummaryChunk>
        if (idx2 == null) {
            // Pre-increment: with lastUpdate at 3, the new chunk gets order 4 and the store keeps
            // 4, so orders rise with each new chunk.
            val order = ++store.lastUpdate
            newChunks = chunks.toMutableList()
            newChunks += ReasoningSummaryChunk(id, detail, "", false, timestamp, order, 8)
        } else {
            newChunks = chunks.toMutableList()
            // Every chunk with the matching id gets the same accumulated detail.
            for ((i, c) in newChunks.withIndex()) {
                if (c.chunkId == id) {
                    newChunks[i] = c.copy(detail = detail)
                }
            }
        }
        // The block's latest status text shows the whole accumulated summary detail.
        blocks[blockIdx] = r.withTrace(r.trace.copy(chunks = newChunks, latestStatusText = detail))
        return state.copy(pendingResponseBlocks = blocks, pendingStatusText = "", pendingStatusDetail = "")
    }

    private fun updateToolBlocks(state: SessionExecutionState, tr: Ref.ObjectRef<ChatToolInvocation>): SessionExecutionState {
        val tool = tr.element
        val s = stateRef.element
        // Entries that are not ContentBlock are dropped from the rebuilt list.
        var blocks: List<ContentBlock> = state.pendingResponseBlocks.filterIsInstance<ContentBlock>()
        // The flat pending invocation list is updated whichever block receives the call.
        val inv = upsertTimedEntry(state.pendingToolInvocations, tool)
        // When stateRef names a reasoning block that is missing, an empty one is added and gets
        // the call. As a result, the group branches below run only when stateRef is null.
        if (s != null && blocks.none { it is Reasoning && it.id == s }) {
            blocks = blocks + Reasoning(s, ReasoningTrace(s, "", describeCall(tool), timestamp, 2))
        }
        // Placement order: a reasoning block already holding this tool id, then the current
        // reasoning block, then a group holding the id, then a trailing group, then a new group.
        val reasoningIdx = blocks.indexOfFirst { it is Reasoning && it.trace.toolInvocations.any { i -> (i as ChatToolInvocation).id == tool.id } }
        val newBlocks: MutableList<ContentBlock>
        if (reasoningIdx >= 0) {
            val r = blocks[reasoningIdx] as Reasoning
            newBlocks = blocks.toMutableList()
            newBlocks[reasoningIdx] = r.withTrace(r.trace.copy(toolInvocations = upsertTimedEntry(r.trace.toolInvocations, tool), latestStatusText = describeCall(tool)))
        } else {
            val targetReasoningIdx = if (s != null) blocks.indexOfFirst { it is Reasoning && it.id == s } else -1
            if (targetReasoningIdx >= 0) {
                val r = blocks[targetReasoningIdx] as Reasoning
                newBlocks = blocks.toMutableList()
                newBlocks[targetReasoningIdx] = r.withTrace(r.trace.copy(toolInvocations = upsertTimedEntry(r.trace.toolInvocations, tool), latestStatusText = describeCall(tool)))
            } else {
                val toolGroupIdx = blocks.indexOfFirst { it is ToolGroup && it.toolInvocations.any { i -> (i as ChatToolInvocation).id == tool.id } }
                if (toolGroupIdx >= 0) {
                    val tg = blocks[toolGroupIdx] as ToolGroup
                    newBlocks = blocks.toMutableList()
                    newBlocks[toolGroupIdx] = tg.withToolInvocations(upsertTimedEntry(tg.toolInvocations, tool))
                } else {
                    // Calls made with no current reasoning block share the last group if the list
                    // ends with one.
                    val lastBlock = blocks.lastOrNull()
                    if (lastBlock is ToolGroup) {
                        newBlocks = blocks.toMutableList()
                        newBlocks[newBlocks.lastIndex] = lastBlock.withToolInvocations(upsertTimedEntry(lastBlock.toolInvocations, tool))
                    } else {
                        newBlocks = blocks.toMutableList()
                        newBlocks += ToolGroup(store.nextId("pending-tools"), upsertTimedEntry(emptyList<ChatToolInvocation>(), tool))
                    }
                }
            }
        }
        return state.copy(pendingToolInvocations = inv, pendingResponseBlocks = newBlocks)
    }
}

// Kotlin-shaped views of the Java value types' static copy helpers and AgentSession's tool helpers.
private fun Reasoning.withTrace(trace: ReasoningTrace): Reasoning = Reasoning.withTrace(this, trace)

/**
 * The invocations are copied into an ArrayList before being passed to the static helper.
 */
private fun ToolGroup.withToolInvocations(list: List<ChatToolInvocation>): ToolGroup = ToolGroup.withToolInvocations(this, ArrayList(list))

// Bit 2 keeps the chunk's title; only detail changes.
private fun ReasoningSummaryChunk.copy(detail: String): ReasoningSummaryChunk = ReasoningSummaryChunk.copy(this, title, detail, 2)

/**
 * Entries that are not ChatToolInvocation are filtered out before the upsert.
 */
private fun upsertTimedEntry(list: List<*>, entry: ChatToolInvocation): List<ChatToolInvocation> =
    AgentSession.upsertTimedEntry(list.filterIsInstance<ChatToolInvocation>(), entry)

private fun describeCall(call: ChatToolInvocation): String = AgentSession.describeCall(call)
