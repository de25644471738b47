package app.agent;

import org.json.JSONObject;

public final class CountContinuation extends v8.c_2 {
    public CacheEntry entry;
    public JSONObject json;
    public int index;
    public Object result;
    public int label;
    public final CacheEntry cache;

    public CountContinuation(CacheEntry cache, v8.c_2 completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits before cache.connect is entered again
        // with this.
        this.label |= Integer.MIN_VALUE;
        return this.cache.connect(this);
    }
}
