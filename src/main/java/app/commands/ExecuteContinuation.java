package app.commands;

import d9.e_2;
import e9.v_2;
import v8.c_2;

public final class ExecuteContinuation extends c_2 {
    public String key;
    public long endMs;
    public e_2 block;
    public long timeoutMs;
    public long startMs;
    public v_2 first;
    public v_2 second;
    public int count;
    public Object result;
    public int suspendFlags;
    public final CommandBridge cache;

    public ExecuteContinuation(CommandBridge cacheStore, c_2 continuation) {
        super(continuation);
        this.cache = cacheStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the top bit of suspendFlags, then re-enters
        // reportResult with only null or 0 arguments besides this, so any needed state must be held
        // in these fields.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.cache.reportResult(null, null, 0L, null, 0L, this);
    }
}
