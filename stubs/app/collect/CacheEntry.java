// Stand-in for a memory-cache entry (invented name app.collect.CacheEntry): the key it is stored under.
package app.collect;

import keys.CacheKey;

public class CacheEntry {
    public final CacheKey key;
    public final Object value;

    public CacheEntry(CacheKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
