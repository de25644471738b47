/*
 * Wraps one tool call together with the shared fetch inputs and handlers, and on run fetches it
 * through the repository, stores the result, then returns it paired with its id.
 */
package app.agent

class IndexedFetchResult(
    val id: Int,
    private val httpClient: AgentRepository,
    val toolCall: IndexedToolCall,
    val source: SourceEntry,
    val ftsQuery: String,
    val urls: List<Any?>,
    val tags: List<Any?>,
    val headers: List<Any?>,
    private val fetchHandler: (Any?, Any?) -> Any?,
    private val fetchListener: (Any?, Any?) -> Any?,
    private val storeHandler: (Any?, Any?) -> Any?,
) {
    suspend fun run(): Pair<Int, ExecutedToolCall> {
        val executedToolCall = httpClient.fetch(
            toolCall,
            source,
            ftsQuery,
            urls,
            tags,
            headers,
            fetchHandler,
            fetchListener,
        )
        // Store runs only after fetch returns, so if fetch throws, nothing is stored and the
        // exception reaches the caller.
        httpClient.store(executedToolCall, storeHandler)
        return Pair(id, executedToolCall)
    }
}
