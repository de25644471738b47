/*
 * Resumes ReasoningStep.loadModels. It saves the resumed value in result and sets the sign bit of
 * label, leaving the lower bits unchanged, before calling loadModels again with null, 0 and
 * itself. A suspension marker is passed straight back; any other result is wrapped in a
 * ResultFailure.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.results.ResultFailure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ModelLoadContinuation extends ContinuationImpl {
    public final ReasoningStep owner;
    public Object result;
    public int label;

    public ModelLoadContinuation(ReasoningStep reasoningStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = reasoningStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadModels(null, 0, this);
        return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : new ResultFailure(loaded);
    }
}
