/*
 * A resumption frame for CacheStore.fetch. When resumed, it stores the delivered value, sets the
 * sign bit of stateFlags and calls fetch again with null arguments and itself. It returns the
 * suspension marker as is and wraps any other result in o8.j_2.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.CacheStore;

public final class SuspendCallWithResultContinuation extends v8.c_2 {
    public Object result;
    public int stateFlags;
    public final CacheStore owner;

    public SuspendCallWithResultContinuation(CacheStore owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Object value = this.owner.fetch(null, null, null, this);
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return value == coroutineSuspended ? coroutineSuspended : new o8.j_2(value);
    }
}
