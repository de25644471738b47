package app.agent

import app.cache.CacheStore
import app.chat.ContentBlock
import app.chat.Reasoning
import app.chat.ReasoningTrace
import app.chat.TextItem
import app.chat.ToolGroup
import app.flow.ConfigStore
import app.flow.SessionFlow
import app.flow.SessionsFlow
import app.settings.AppSettings
import app.compat.ObjectWrapper

// This file shows part of the AgentSession class: preparing a finished turn into a
// completion summary, checking whether a session is running, and emitting partial
// reasoning text. Members used here and declared in other parts:
//   fun List<ContentBlock>.mergeContentParts(): List<ContentBlock>
//   fun buildSummary(sessionId: String, messages: List<ContentBlock>, durationMillis: Long?, reason: TurnFailureReason, ..., state: SessionState, ...): CompletionSummary
//     (the omitted parameters have defaults)
//   fun countWords(text: String): Int
//   fun <T> List<T>.toArrayList(): ArrayList<T>
//   fun isCjkChar(c: Char): Boolean
//   fun findConfigValue(sessionId: String): String
//   fun addUserMessage(state: SessionState, id: String, text: String)
class AgentSession(
    private val sessionStore: ChatStateStore,
    private val contextLoader: ChatSessionRepository,
    private val repositories: CacheStore,
    private val remoteStorage: ToolRegistry,
    private val messageSync: AppSettings,
    private val credentials: QueueStore,
    private val toolDispatcher: ConfigStore,
    private val scheduledContents: ConfigStore,
    private val backgroundExecutor: ConfigStore,
    private val toolCall: ObjectWrapper,
    private val sessionResolver: SessionFlow,
    private val sessionTitleGenerator: SessionsFlow
) {
    /**
     * Finalizes the current turn: copies the pending content blocks, stamps unfinished
     * reasoning traces with a completion time, merges the blocks and builds a
     * CompletionSummary with the turn's duration.
     */
    fun prepareTurn(state: SessionState, execution: SessionExecutionState): CompletionSummary {
        val currentAnswer = execution.pendingAssistantText
        val toolNames = execution.pendingToolInvocations.toArrayList()

        val blocks = execution.pendingResponseBlocks.map { block ->
            when (block) {
                is Reasoning -> block.withTrace(block.trace.copy(
                    toolInvocations = block.trace.toolInvocations.toArrayList(),
                    completedAtMillis = block.trace.completedAtMillis ?: System.currentTimeMillis()
                ))
                is ToolGroup -> block.withToolInvocations(block.toolInvocations.toArrayList())
                is TextItem -> block
            }
        }
        val merged = blocks
            .mergeContentParts()

        val durationMillis =
            execution.activeTurnStartedAtMillis
                ?.let { started -> (System.currentTimeMillis() - started).coerceAtLeast(0L) }

        val finalContent = if (merged.isEmpty()) {
            buildList<ContentBlock> {
                // Without content blocks, fall back to the pending answer text and tool invocations
                if (!currentAnswer.isBlank()) {
                    add(TextItem(state.nextId("agent-text"), currentAnswer))
                }
                if (toolNames.isNotEmpty()) {
                    add(ToolGroup(state.nextId("agent-tools"), toolNames))
                }
            }
        } else merged

        // With neither blocks nor fallback text or tools, the summary carries only the session's
        // config value as its status.
        if (finalContent.isEmpty()) {
            return CompletionSummary(statusMessage = findConfigValue(state.sessionId), durationMillis = durationMillis)
        }

        return buildSummary(
            sessionId = state.sessionId,
            messages = finalContent,
            durationMillis = durationMillis,
            reason = TurnFailureReason.Neutral,
            state = state,
        )
    }

    /**
     * Checks if a session is actively processing a turn.
     */
    fun isSessionActive(sessionId: String): Boolean {
        val execution = backgroundExecutor.value[sessionId]
        // A session with no execution entry counts as inactive.
        return execution != null && execution.isRunning
    }

    /**
     * Emits the reasoning text in parts: first once it reaches 100 words (or when forced),
     * then the not yet emitted rest at most every 5 seconds (or when forced).
     */
    private fun emitPartial(state: SessionState, trace: ReasoningTrace, force: Boolean) {
        val text = trace.rawText
        val partialId = trace.id
        if (text.isBlank()) {
            return
        }
        // streaming is false until the first part has been sent for this state. After that,
        // pendingCount marks how much of the text has already been sent.
        if (!state.streaming) {
            val words = countWords(text)
            // With force set, a text under 100 words is sent whole.
            if (words < 100 && !force) {
                return
            }

            // Cut the text right after its 100th word
            val partialText = if (words >= 100) {
                // Each CJK character counts as a word by itself, and other words start at a
                // non-whitespace character after whitespace or CJK. For example, "日本 go" counts 3
                // words.
                var wordCount = 0
                var inWord = false
                var endIndex = text.length
                for (i in text.indices) {
                    val c = text[i]
                    if (c.isWhitespace()) {
                        inWord = false
                    } else if (isCjkChar(c)) {
                        wordCount++
                        inWord = false
                    } else if (!inWord) {
                        wordCount++
                        inWord = true
                    }
                    // endIndex stops one past the character at which the count reaches 100.
                    if (wordCount >= 100) {
                        endIndex = i + 1
                        break
                    }
                }
                text.substring(0, endIndex)
            } else {
                text
            }
            state.streaming = true
            state.pendingCount = partialText.length.coerceAtMost(text.length)
            state.startTime = System.currentTimeMillis()
            addUserMessage(state, partialId, partialText)
        } else {
            // The text can be shorter than the emitted count when a new trace replaces it.
            // Clamping keeps substring in range, and an index at or past the end means nothing new
            // is left to send.
            val lastEmittedIndex = state.pendingCount.coerceIn(0, text.length)
            if (lastEmittedIndex >= text.length) return
            val now = System.currentTimeMillis()
            val elapsed = now - state.startTime
            if (force || elapsed >= 5000L) {
                val delta = text
                    .substring(lastEmittedIndex)
                    .takeUnless { it.isBlank() }

                if (delta != null) {
                    state.pendingCount = text.length
                    state.startTime = now
                    addUserMessage(state, partialId, delta)
                }
            }
        }
    }
}
