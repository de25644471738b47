@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import app.agent.ChatStateStore
import app.agent.PersistedChatState
import app.agent.SyncMode

/** Kind 4: each chat state read from the repository is merged into the store's live state (its sessions take the stored ones' place). */
class ChatStateCollector(@JvmField val kind: Int, @JvmField val store: ChatStateStore) : r9.f_2 {
    override suspend fun r(value: Any?): Any? {
        store.updateState(SyncMode.SyncSnapshot) { live -> store.mergeStates(value as PersistedChatState, live) }
        return Unit
    }
}
