/*
 * Holds suspension state for CacheStore.read, with offset, key, index and path kept in fields
 * across the pause.
 */
package app.commands;

import app.cache.CacheStore;
import v8.c_2;

public final class ReadContinuation extends c_2 {
    public long offset;
    public String key;
    public int index;
    public String path;
    public Object result;
    public int suspendFlags;
    public final CacheStore cache;

    public ReadContinuation(CacheStore cacheStore, c_2 continuation) {
        super(continuation);
        this.cache = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // read is re-entered with nulls and a zero offset, so its real inputs must be read from
        // these fields.
        return this.cache.read(null, null, null, 0L, this);
    }
}
