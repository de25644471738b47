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
import app.agentmode.AgentModeService
import app.chat.loadAttachmentBitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SessionCleanupCoroutine : d9.e_2 {
    private var surfaceRelease: Triple<SessionManager, Surface, AgentConfig>? = null

    constructor()

    /** SurfaceUpdater kind 1: when invoked, releases [surface] of [manager] with [nextConfig]. */
    constructor(manager: SessionManager, surface: Surface, nextConfig: AgentConfig) {
        surfaceRelease = Triple(manager, surface, nextConfig)
    }

    private var attachmentLoad: Triple<ChatAttachment, Int, Context>? = null

    /** AgentDisplayUiKt.loadImagePainter: the produceState producer that loads [attachment]'s image at [size]. */
    constructor(attachment: ChatAttachment, size: Int, context: Context, completion: Continuation<*>?) {
        attachmentLoad = Triple(attachment, size, context)
    }

    /** As a producer: (ProduceStateScope, Continuation) runs runAttachmentCleanup. */
    override fun g(p1: Any?, p2: Any?): Any? {
        val (attachment, size, context) = attachmentLoad!!
        @Suppress("UNCHECKED_CAST")
        return suspend { runAttachmentCleanup(p1 as g1_2, attachment, size, context) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    suspend fun invokeSuspend() {
        val (manager, surface, nextConfig) = surfaceRelease ?: return
        runSurfaceRelease(manager, surface, nextConfig)
    }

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
    suspend fun runAttachmentCleanup(state: g1_2, attachment: ChatAttachment, count: Int, context: Context) {
        // The load runs on the IO pool; state is assigned only after it returns.
        state.value = withContext(Dispatchers.IO) {
            attachment.load(count, context)
        }
    }
}

/** The attachment's image, scaled down to at most [size] pixels (the display's bitmap loader). */
private fun ChatAttachment.load(size: Int, context: Context) = loadAttachmentBitmap(this, size, context)

// The manager's display members under the names the release uses: the display to attach is the first one the Agent Mode
// service lists (none when the service can't be reached), the session is the connected service, and the preview state
// is the manager's display state.

private suspend fun SessionManager.acquireDisplayId(config: AgentConfig): Int? =
    runCatching { listDisplays().firstOrNull()?.displayId }.getOrNull()

private suspend fun SessionManager.openDisplaySession(config: AgentConfig): AgentModeService = connect()

/** Hands the display the manager's current preview surface (none after a release). */
private fun AgentModeService.attach(displayId: Int) = attachSurface(displayId, null)

private val AgentDisplayState.isAttached: Boolean get() = livePreviewActive

private val AgentDisplayState.statusMessage: String? get() = displayStatus

private fun AgentDisplayState.copy(predictiveInputUpdatedAt: Long, statusMessage: String?): AgentDisplayState =
    AgentDisplayState(displayActive, displayId, statusMessage ?: "", livePreviewActive, predictiveInputUpdatedAt)

/** The Agent Mode target the config names: its authorization method. */
private val AgentConfig.target: AgentModeAuthorizationMethod get() = authorizationMethod

private val AgentModeAuthorizationMethod.label: String get() = name

// The view model's cleanup members under the names runViewModelCleanup uses: the view model itself clears the deleted
// sessions' runtime state, which is the workspace files only they referenced ([files], workspace-relative paths), removed
// through the runtime that holds the workspace; the chats share its one workspace, so no chat has a folder of its own.

private val ChatViewModel.sessionCleaner: ChatViewModel get() = this

private suspend fun ChatViewModel.cleanupDeletedSessions(sessionIds: List<String>, files: Collection<*>): Result<Unit> =
    tools.cleanUpWorkspaces(emptyList(), files.map { it.toString() })

private val ChatViewModel.logger: AnalyticsLogger get() = analyticsLogger

/** The failure event with its attributes named attrs. */
private fun AnalyticsLogger.logError(channel: String, name: String, error: Throwable, sessionId: String?, attrs: Map<String, Any?>) =
    logError(channel, name, error, sessionId, payload = attrs)

private val StorageScope.key: String get() = id
