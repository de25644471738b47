/*
 * Continuation for CacheStore.loadWith: on resumption it saves the incoming value, flags label,
 * calls loadWith again with itself, and wraps any non-suspended result in a ResultBox.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import results.ResultBox;
import cache.CacheStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheLoadWithContinuation extends ContinuationImpl {
    public int label;
    public final CacheStore store;
    public Object result;

    public CacheLoadWithContinuation(CacheStore store, ContinuationImpl c) {
        super(c);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so the lower state bits survive; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object result = this.store.loadWith(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultBox(result);
    }
}
