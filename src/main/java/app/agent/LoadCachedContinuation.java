package app.agent;

import org.json.JSONException;

public final class LoadCachedContinuation extends v8.c_2 {
    public String text;
    public Object result;
    public int label;
    public final CacheEntry cacheEntry;

    public LoadCachedContinuation(CacheEntry cacheEntry, v8.c_2 continuation) {
        super(continuation);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit of label marks a resumption; a JSONException from collect propagates out
        // of v.
        this.label |= Integer.MIN_VALUE;
        return this.cacheEntry.collect(null, null, this);
    }
}
