/*
 * Persists a chat state store's pending updates. flushAll writes each queued update, then always
 * calls flush, which logs any failure instead of rethrowing it.
 */
package app.agent

import android.util.Log
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ChatStateFlusher(
    private val store: ChatStateStore,
) {
    suspend fun flush() {
        // runCatching catches every Throwable, cancellation included, so a failed persistPending
        // never reaches the caller.
        runCatching {
            store.persistPending(force = false)
        }.onFailure { error ->
            Log.e("ChatStateStore", "Failed to flush pending chat state", error)
        }
    }

    suspend fun flushAll() {
        try {
            for (update in store.pendingUpdates) {
                store.persist(update, force = false)
            }
        } finally {
            // Flush whatever is left, also when the loop ends by cancellation or error.
            withContext(NonCancellable) {
                flush()
            }
        }
    }
}
