/*
 * Fetches all items concurrently in the caller's scope, waits for every result, orders the
 * index-tagged pairs with SortComparator(0), then returns the bare results as JSONObjects.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.parallelFetch(items: List<FetchItem>, fetcher: DataStoreHolder, config: CacheKeyFactory, key: String, headers: List<Any?>, params: List<Any?>, tags: List<Any?>, callback: Function2<Any?, Any?, Any?>): List<JSONObject> {
    // Start one concurrent fetch per item, tagging each result with the item's index
    val deferred = ArrayList<Deferred<Pair<Int, Any?>>>(items.size)
    for ((i, item) in items.withIndex()) {
        deferred.add(async {
            val layoutManager = fetcher.fetch(item, config, key, headers, params, tags, callback)
            Pair(i, layoutManager)
        })
    }
    // Awaiting in list order suspends until each fetch ends, and rethrows any fetch's exception.
    val tmp: List<Pair<Int, Any?>> =
        (deferred.map { obj -> obj.await() }).sortedWith(SortComparator(0))
    // A null or non-JSONObject fetch result makes this cast throw.
    return tmp.map { obj -> obj.second as JSONObject }
}
