// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (invented name app.lambdas.BaseContinuation).
package app.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
