// Stand-in for a memory cache's entry callbacks (invented name cache.CacheCallbacks): entry dropped, entry set, cleared, size.
package cache;

public interface CacheCallbacks {
    Object _dropData(int index, Object value);

    void _satisfy(Object value, int index, Object previous);

    void clearCache();

    int _getCacheSize();

    boolean _supportsExtensions();
}
