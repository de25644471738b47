// Stand-in for the ContinuationImpl that kotlin.coroutines.intrinsics wraps a completion in for a non-empty context (invented name app.coroutines.ContinuationImplLikeWrapper).
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImplLikeWrapper extends ContinuationImpl {
    public ContinuationImplLikeWrapper(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
