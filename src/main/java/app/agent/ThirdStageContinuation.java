/*
 * Suspended state for ChatSessionRepository.deleteSession, with a key slot. On resumption it
 * re-enters deleteSession with a null first argument and itself, returning its result unchanged.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStageContinuation extends ContinuationImpl {
    public final ChatSessionRepository source;
    public Object result;
    public int label;

    public ThirdStageContinuation(ChatSessionRepository processor, ContinuationImpl continuation) {
        super(continuation);
        this.source = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.deleteSession(null, this);
    }
    public String key;
}
