package app.agent

import android.content.Context
import android.view.Surface
import androidx.room.withTransaction
import app.chat.ChatAttachment
import app.chat.ChatViewModel
import app.chat.db.ChatMessageSummaryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import p0.g1_2

class SessionCleanupCoroutine {
    suspend fun runSurfaceRelease(manager: SessionManager, surface: Surface, nextConfig: AgentConfig) {
        // Identity check: a release for a surface that is no longer the active one changes
        // nothing, so a stale callback cannot clear a newer surface.
        if (manager.activeSurface !== surface) return
        manager.activeSurface = null
        val displayId = manager.acquireDisplayId(nextConfig)
        // Without a display id, no session is opened; the status is cleared and only the timestamp
        // moves.
        if (displayId == null) {
            val current = manager.uiState.value
            manager.uiState.value = current.copy(
                predictiveInputUpdatedAt = System.currentTimeMillis(),
                statusMessage = null
            )
            return
        }
        // A failed attach is ignored; the state below is refreshed either way.
        runCatching { manager.openDisplaySession(nextConfig).attach(displayId) }
        // State is read after the attach attempt, so isAttached reflects its outcome.
        val current = manager.uiState.value
        val updated = current.copy(
            predictiveInputUpdatedAt = System.currentTimeMillis(),
            statusMessage = if (current.isAttached) {
                "${nextConfig.target.label} virtual display ready"
            } else {
                // When not attached, the previous status text is kept rather than cleared.
                current.statusMessage
            }
        )
        manager.uiState.value = updated
    }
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
    suspend fun runViewModelCleanup(viewModel: ChatViewModel, list: List<String>, collection: Collection<*>, count: Int, storage: StorageScope) {
        val cleanupResult = viewModel.sessionCleaner.cleanupDeletedSessions(list, collection)
        if (cleanupResult.isSuccess) {
            // sessionId is null when the list is empty.
            viewModel.logger.log(
                channel = "storage",
                name = "deleted_session_runtime_cleanup_completed",
                sessionId = list.firstOrNull(),
                attrs = mapOf(
                    "session_count" to list.size,
                    "shared_workspace_file_count" to count,
                    "settings_workspace_mode" to storage.key
                )
            )
        }
        // A Result is either success or failure, so exactly one of the two logs is written.
        val failure = cleanupResult.exceptionOrNull()
        if (failure != null) {
            viewModel.logger.logError(
                channel = "storage",
                name = "deleted_session_runtime_cleanup_failed",
                error = failure,
                sessionId = list.firstOrNull(),
                attrs = mapOf(
                    "session_count" to list.size,
                    "shared_workspace_file_count" to count,
                    "settings_workspace_mode" to storage.key
                )
            )
        }
    }
    suspend fun runAttachmentCleanup(state: g1_2<Any?>, attachment: ChatAttachment, count: Int, context: Context) {
        // The load runs on the IO pool; state is assigned only after it returns.
        state.value = withContext(Dispatchers.IO) {
            attachment.load(count, context)
        }
    }
}
