package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A failed lookup is logged and treated as no unreferenced workspaces, so deletion still goes
 * ahead.
 */
internal suspend fun ChatViewModel.findUnreferencedWorkspaces(sessionId: String) =
    runCatching { repositories.sessionStore.findUnreferencedWorkspaces(sessionId) }
        .getOrElse { error ->
            errorLogger.logError(
                "storage",
                "unreferenced_workspace_lookup_failed",
                error,
                sessionId,
                attributes = mapOf("lookup_scope" to "session"),
            )
            emptyList()
        }

internal suspend fun ChatViewModel.loadSessionForSelection(sessionId: String) {
    // A draft has nothing stored yet, so it is treated like a missing session.
    val session = if (sessionId == "draft") {
        null
    } else {
        runCatching { withContext(Dispatchers.IO) { fetchSession(sessionId) } }
            .getOrElse { error ->
                if (error is CancellationException) throw error
                errorLogger.logError("storage", "session_selection_hydration_failed", error, sessionId)
                null
            }
    }
    if (session != null) {
        // Only touch the session list while this session is still the selected one.
        uiState.update { state ->
            if (state.selectedSessionId == sessionId) {
                state.copy(sessions = applySelection(sessionId, mergeSession(state.sessions, session)))
            } else {
                state
            }
        }
    }
    // A draft, a missing session and a failed load all clear the selection.
    if (session == null) {
        clearSelection(sessionId)
    } else {
        // Hydration runs through the task queue, so deleteConversation's awaitIdle waits for it.
        taskQueue.enqueue { onSessionHydrated(session, sessionId) }
    }
}
