package app.agent;

import coroutines.Continuation;

public final class FetchContinuation extends Continuation {
    public final ChatSessionRepository processor;
    public Object result;
    public int label;

    public FetchContinuation(ChatSessionRepository collectionProcessor, Continuation continuation) {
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
