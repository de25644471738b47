/*
 * Suspended state for CacheStore.fetch. On resumption it re-enters fetch with a null first
 * argument and itself.
 */
package app.agent;

import cache.CacheStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.results.ResultFailure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation extends ContinuationImpl {
    public final CacheStore store;
    public Object result;
    public int label;

    public ResultWrapContinuation(CacheStore cacheStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.store.fetch(null, this);
        if (fetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetch;
        }
        // Only a finished value is wrapped in ResultFailure; the suspension marker is returned
        // bare so the caller can tell the coroutine paused.
        return new ResultFailure(fetch);
    }
}
