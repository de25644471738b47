// Stand-in for a memory cache's size counter (invented name cache.CacheCounter).
package cache;

public interface CacheCounter {
    int count();
}
