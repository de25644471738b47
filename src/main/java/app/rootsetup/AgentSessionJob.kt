package app.rootsetup

import app.agent.AgentSession
import app.agent.ChatStateFlusher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on an [AgentSession]'s scope. Kind 24 (a pause from the chat screen)
 * saves the paused turn's state: once the pause is finalized the cancelled turn skips its flush.
 */
class AgentSessionJob(
    private val session: AgentSession,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The Java callers' shape: session, an unused completion and the kind. */
    constructor(session: AgentSession, completion: Continuation<*>?, kind: Int) : this(session, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = ChatStateFlusher(session.sessionStore).flush()
}
