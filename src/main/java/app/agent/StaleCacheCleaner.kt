/*
 * Brings the cache in line with the enabled entries. It removes every cached key that is not
 * enabled. Each enabled entry whose cached copy has a different entry or prefix is rebuilt as a
 * new CacheEntry, stored in entriesByKey and then loaded.
 */
package app.agent

import app.agent.McpServerRef as CacheKeyEntry
import app.cache.CacheStore

internal class StaleCacheCleaner(
    private val cache: CacheStore,
    private val prefix: String,
    private val entries: List<CacheKeyEntry>
) {
    suspend operator fun invoke() {
        val validKeys = entries.filter { it.enabled }.map { it.key }.toSet()
        cache.entriesByKey.keys.filter { it !in validKeys }.forEach { cache.removeEntry(it) }
        entries.filter { it.enabled }.forEach { entry ->
            val existing = cache.entriesByKey[entry.key]
            // An entry is reused only when both its entry and its prefix match, so a prefix change
            // alone forces a rebuild.
            if (existing != null && existing.keyEntry == entry && existing.prefix == prefix) return@forEach
            cache.removeEntry(entry.key)
            // Registered before loading so the entry is visible while it loads
            val newEntry = CacheEntry(entry, cache.createSource(entry, prefix, cache.sourceConfig), prefix, cache.executor, cache.listener)
            cache.entriesByKey[entry.key] = newEntry
            newEntry.load()
        }
    }
}
