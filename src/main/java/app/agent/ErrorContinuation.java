package app.agent;

import org.json.JSONException;

public final class ErrorContinuation extends v8.c_2 {
    public String message;
    public Object result;
    public int label;
    public final CacheEntry cache;

    public ErrorContinuation(CacheEntry cache, v8.c_2 completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits; request gets null for both leading
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.cache.request(null, null, this);
    }
}
