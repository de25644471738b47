// Stand-in for the RestrictedContinuationImpl that kotlin.coroutines.intrinsics.createCoroutineUnintercepted builds for a non-lambda block with an empty context (invented name app.coroutines.UndispatchedContinuation).
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class UndispatchedContinuation extends RestrictedContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public UndispatchedContinuation(Function2 block, Continuation completion, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
