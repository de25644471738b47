// Stand-in for a strong-reference memory cache (invented name cache.CacheStore): values by key.
package cache;

import java.util.LinkedHashMap;

public class CacheStore {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object remove(Object key) {
        return map.remove(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public void clear() {
        map.clear();
    }
}
