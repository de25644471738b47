package app.agent;

import coroutines.Continuation;

public final class FetchContinuation extends Continuation {
    public final CollectionProcessor processor;
    public Object result;
    public int label;

    public FetchContinuation(CollectionProcessor collectionProcessor, Continuation continuation) {
        super(continuation);
        this.processor = collectionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes completeMigration with this object as its only argument, after result and label
        // are saved.
        return this.processor.completeMigration(this);
    }
}
