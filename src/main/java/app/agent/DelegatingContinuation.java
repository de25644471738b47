/*
 * Continuation for AgentRequest.handle: it saves the resumed value in result, sets label's sign
 * bit, calls handle with null and itself, and returns that result unwrapped.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public final AgentRequest dispatcher;
    public Object result;
    public String name;

    public DelegatingContinuation(AgentRequest request, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.handle(null, this);
    }
}
