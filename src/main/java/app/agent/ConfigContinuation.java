/*
 * Keeps the resume state of CacheEntry.load. v saves the incoming result, sets the top bit of
 * label and re-enters load with this object, returning whatever load returns.
 */
package app.agent;

public final class ConfigContinuation extends v8.c_2 {

    public final CacheEntry owner;
    public Object result;
    public int label;

    public ConfigContinuation(CacheEntry cacheEntry, v8.c_2 continuation) {
        super(continuation);
        this.owner = cacheEntry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
