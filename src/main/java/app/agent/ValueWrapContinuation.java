/*
 * Continuation for CacheStore.load: on resumption it stores the incoming value, sets label's sign
 * bit and calls load with itself.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.ResultBox;
import cache.CacheStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ValueWrapContinuation extends ContinuationImpl {
    public int label;
    public final CacheStore store;
    public Object result;

    public ValueWrapContinuation(CacheStore store, ContinuationImpl c) {
        super(c);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.store.load(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Only a finished result is wrapped in a ResultBox; the suspension marker above is
        // returned as is.
        return new ResultBox(result);
    }
}
