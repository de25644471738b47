/*
 * Carries a key, an iterator, the current element and value, input and output JSONArrays, a name,
 * a JSONObject and CacheEntry values for a resumable CacheEntry.collect call.
 */
package app.agent;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayContinuation extends v8.c_2 {
    public String key;
    public Iterator iterator;
    public Object element;
    public Object value;
    public JSONArray array;
    public JSONArray outputArray;
    public String name;
    public JSONObject json;
    public CacheEntry entry;
    public Object item;
    public Object result;
    public int label;
    public final CacheEntry cache;

    public JsonArrayContinuation(CacheEntry cache, v8.c_2 completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The resumed value has been stored and the sign bit of label set before collect is called
        // with two nulls and this object.
        return this.cache.collect(null, null, this);
    }
}
