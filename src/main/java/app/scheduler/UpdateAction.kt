package app.scheduler

import app.agent.SessionExecutionState
import app.agent.copy

/**
 * Session-state update chosen by kind. Kind 29 runs after the partial response has been written
 * into the chat store: the pending response blocks, tool calls and assistant text are dropped so
 * they are not written again.
 */
class UpdateAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val state = arg as SessionExecutionState
        return state.copy(
            pendingToolInvocations = emptyList(),
            pendingResponseBlocks = emptyList(),
            pendingAssistantText = "",
        )
    }
}
