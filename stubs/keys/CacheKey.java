// Stand-in for a memory-cache key (invented name keys.CacheKey).
package keys;

public class CacheKey {
}
