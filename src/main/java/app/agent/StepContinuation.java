/*
 * Suspension frame for CacheStore.fetch. v records the resumed value, sets the label's sign bit
 * and calls fetch again with this frame. It returns COROUTINE_SUSPENDED unchanged and wraps any
 * other outcome in a new o8.j_2.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cache.CacheStore;

public final class StepContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final CacheStore store;

    public StepContinuation(CacheStore cacheStore, v8.c_2 completion) {
        super(completion);
        this.store = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.store.fetch(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
