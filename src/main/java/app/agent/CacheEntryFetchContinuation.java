/*
 * Holds the resumed result and label for a suspended CacheEntry.fetch call; v saves the value,
 * sets the label's sign bit and calls fetch again with itself.
 */
package app.agent;

public final class CacheEntryFetchContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final CacheEntry cacheEntry;

    public CacheEntryFetchContinuation(CacheEntry cacheEntry, v8.c_2 continuation) {
        super(continuation);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cacheEntry.fetch(this);
    }
}
