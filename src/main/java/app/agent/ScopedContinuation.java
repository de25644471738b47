/*
 * Holds the suspended state of a queue-processing run and resumes it by re-entering the owner's
 * processPendingQueue with itself as the continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the suspended state of AgentSession.processPendingQueue
public final class ScopedContinuation extends ContinuationImpl {
    public CompletionSummary innerScope;
    public SessionState innerState;
    public Object pendingResult;
    public int resumeFlags;
    public final AgentSession owner;

    public ScopedContinuation(AgentSession agentSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // The sign bit marks a resumption for processPendingQueue, which reads its label and state
        // from this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Unlike the request continuation, the value is returned without wrapping.
        return this.owner.processPendingQueue(null, null, this);
    }
}
