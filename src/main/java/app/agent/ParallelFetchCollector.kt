/*
 * Runs a list of tool calls concurrently in a scope the caller provides, wrapping each in an
 * IndexedFetchResult that shares the same source, query, lists and handlers, and gathers the
 * fetched and stored results.
 */
package app.agent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelFetchCollector(
    val engines: List<IndexedToolCall>,
    val repository: AgentRepository,
    val source: SourceEntry,
    val ftsQuery: String,
    val urls: List<Any?>,
    val tags: List<Any?>,
    val headers: List<Any?>,
    private val fetchHandler: (Any?, Any?) -> Any?,
    private val fetchListener: (Any?, Any?) -> Any?,
    private val storeHandler: (Any?, Any?) -> Any?
) {
    // Runs every tool call concurrently, then waits for the results in their original order.
    suspend fun collect(coroutineOwner: CoroutineScope): List<Pair<Int, ExecutedToolCall>> {
        // The list index becomes each result's id, so the pairs line up with engines; empty
        // engines gives an empty list, and any call's exception is rethrown when its await is
        // reached.
        return engines.mapIndexed { index, engine ->
            coroutineOwner.async {
                IndexedFetchResult(
                    id = index,
                    httpClient = repository,
                    toolCall = engine,
                    source = source,
                    ftsQuery = ftsQuery,
                    urls = urls,
                    tags = tags,
                    headers = headers,
                    fetchHandler = fetchHandler,
                    fetchListener = fetchListener,
                    storeHandler = storeHandler,
                ).run()
            }
        }.map { it.await() }
    }
}
