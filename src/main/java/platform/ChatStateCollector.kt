@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import app.agent.ChatStateStore
import app.agent.PersistedChatState
import app.agent.SyncMode
import kotlinx.coroutines.flow.FlowCollector

/** Kind 4: each chat state read from the repository is merged into the store's live state (its sessions take the stored ones' place). */
class ChatStateCollector(@JvmField val kind: Int, @JvmField val store: ChatStateStore) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        store.updateState(SyncMode.SyncSnapshot) { live -> store.mergeStates(value as PersistedChatState, live) }
        return Unit
    }
}
