/*
 * Holds suspension state for CacheStore.waitFor and re-enters that static method with its store
 * when resumed.
 */
package app.commands;

import app.cache.CacheStore;
import v8.c_2;

public final class WaitContinuation extends c_2 {
    public Object result;
    public int suspendFlags;
    public final CacheStore cache;

    public WaitContinuation(CacheStore cacheStore, c_2 continuation) {
        super(continuation);
        this.cache = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CacheStore.waitFor(this.cache, this);
    }
}
