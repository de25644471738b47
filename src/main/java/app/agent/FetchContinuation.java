package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ChatSessionRepository processor;
    public Object result;
    public int label;

    public FetchContinuation(ChatSessionRepository collectionProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = collectionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes migrateLegacySessions with this object as its only argument, after result and label
        // are saved.
        return this.processor.migrateLegacySessions(this);
    }
}
