package sync

import app.agent.PendingPersistedChatState
import app.agent.PersistedChatState

/** Chat-state updates chosen by kind; kind 13 puts a pending snapshot's state in place of the current one. */
class SyncTask(private val kind: Int, private val capture: Any?) : (PersistedChatState) -> PersistedChatState {
    override fun invoke(current: PersistedChatState): PersistedChatState = when (kind) {
        13 -> (capture as PendingPersistedChatState).state
        else -> current
    }
}
