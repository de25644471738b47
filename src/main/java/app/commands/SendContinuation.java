package app.commands;

import app.cache.CacheStore;
import v8.c_2;

public final class SendContinuation extends c_2 {
    public String key;
    public String name;
    public String value;
    public Object result;
    public int suspendFlags;
    public final CacheStore cache;

    public SendContinuation(CacheStore cacheStore, c_2 continuation) {
        super(continuation);
        this.cache = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit, then re-enters send with nulls; inputs
        // must come from these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.cache.send(null, null, null, null, this);
    }
}
