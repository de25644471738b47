package app.agent

import androidx.room.withTransaction
import app.agent.ChatSessionRepository as CollectionProcessor
import app.chat.db.ChatMessageSummaryEntity
import kotlinx.coroutines.sync.withLock

// SessionCleanupCoroutine's runCollectionCleanup (beside SessionCleanupCoroutine.kt) in a class of its
// own, left out of the build (README "Left out").
class SessionCacheCleanupCoroutine {
    suspend fun runCollectionCleanup(processor: CollectionProcessor, sessions: List<ChatMessageSummaryEntity>): List<*> =
        processor.mutex.withLock {
            // Keys copy every summary field, so a session whose title, count or timestamps changed
            // loses its cache entry too. Duplicate summaries collapse into one key.
            val currentKeys = sessions.mapTo(linkedSetOf()) { summary ->
                SessionSummaryKey(
                    summary.id,
                    summary.title,
                    summary.preview,
                    summary.model,
                    summary.messageCount,
                    summary.createdAt,
                    summary.updatedAt,
                    summary.isPinned,
                    summary.isArchived,
                    summary.workspaceId
                )
            }
            // Drop cached entries for sessions that are no longer present.
            processor.cache.keys.retainAll(currentKeys)
            // Runs under the mutex and in one transaction, so cache pruning and the sync are not
            // interleaved with another cleanup.
            processor.database.withTransaction { processor.syncSessions(sessions) }
        }
}
