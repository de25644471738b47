// Stand-in for the RestrictedContinuationImpl that kotlin.coroutines.intrinsics wraps a completion in for an empty context (invented name app.coroutines.UndispatchedCompletion).
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class UndispatchedCompletion extends RestrictedContinuationImpl {
    public UndispatchedCompletion(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
