/*
 * Holds suspension state for CacheStore.poll. On resumption it records the value and re-enters
 * poll with itself.
 */
package app.commands;

import app.cache.CacheStore;
import v8.c_2;

public final class PollContinuation extends c_2 {
    public Object result;
    public int suspendFlags;
    public final CacheStore cache;

    public PollContinuation(CacheStore cacheStore, c_2 continuation) {
        super(continuation);
        this.cache = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // poll is static, so the store is passed in explicitly.
        return CacheStore.poll(this.cache, null, this);
    }
}
