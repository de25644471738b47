package app.chat

import app.agent.copy
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
                payload = mapOf("lookup_scope" to "session"),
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

/** The block the session picker launches (UiStateLambda kind 3): loads the picked session into the state. */
class ConversationLoader(
    private val sessionId: String,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSessionForSelection(sessionId)
}

/** Only the selected session keeps its messages loaded. */
internal fun applySelection(sessionId: String, sessions: List<*>): List<ChatSession> =
    ChatViewModel.sessionsFor(sessionId, sessions)

/** The list with [session] in place of the stored session of the same id, or added in front. */
internal fun mergeSession(sessions: List<*>, session: ChatSession): List<Any?> =
    ChatViewModel.replaceSession(sessions, session)

/** While [sessionId] is still selected, the draft is shown with no messages. */
internal fun ChatViewModel.clearSelection(sessionId: String) {
    uiState.update { state ->
        if (state.selectedSessionId != sessionId) state
        else ChatUiState.copy(state, null, false, null, null, null, null, "draft", null, null, null, null, null, false,
            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, emptyList<Any>(), null, null, null, null, false, false, false, false, null, null, null,
            (1 shl 7).inv(), 0x1FFF and 2.inv())
    }
}

/**
 * While [sessionId] is still selected, its loaded messages are shown; a store that holds the session only as a summary
 * (no messages) takes the loaded one as its current chat, and a copy it holds with messages (maybe newer) stays.
 */
internal fun ChatViewModel.onSessionHydrated(session: ChatSession, sessionId: String) {
    if (uiState.value.selectedSessionId == sessionId) sessionManager.updateState { state ->
        if ((state.sessions as List<*>).any { (it as ChatSession).sessionId == sessionId && it.messages.isNotEmpty() }) state
        else app.agent.ActionFunction(this, session, sessionId).j(state) as app.agent.PersistedChatState
    }
    uiState.update { state ->
        if (state.selectedSessionId != sessionId) state
        else ChatUiState.copy(state, null, false, null, null, null, null, null, null, null, null, null, null, false,
            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, session.messages, null, null, null, null, false, false, false, false, null, null, null, -1,
            0x1FFF and 2.inv())
    }
}
