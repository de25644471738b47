/*
 * Resumes DataStoreHolder.storeFile. It stores the resumed value, sets the sign bit of label, and
 * calls back in with null arguments and itself. Unlike the model-loading continuation, it returns
 * storeFile's result unwrapped.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final DataStoreHolder holder;
    public AgentConfig state;
    public Object result;
    public int label;
    public WorkspaceFilePayload controller;
    public String id;
    public String text;
    public String name;

    public SuspendContinuation(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.storeFile(null, null, null, this);
    }
}
