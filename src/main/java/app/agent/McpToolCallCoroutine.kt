package app.agent

import app.cache.CacheStore
import b1.r_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import app.lazy.a1_2
import app.lazy.b1_2
import app.lazy.z0_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

class McpToolCallCoroutine {
    /** Set by the stream constructor: handles one line of a streamed LLM answer. */
    private var lineHandler: (suspend (String) -> Unit)? = null

    constructor()

    /**
     * The line handler of a streamed LLM answer (streamSkillCoroutine): every line records activity in
     * [lastActivityAt]; each "data:" JSON becomes a ChatStreamEvent, prepared by [prepareEvent], handed with it to
     * [onEvent] and emitted by [emitEvents]; "[DONE]" or a format's final event sets [completed], and the final
     * event's prepared value goes to [onFinal].
     */
    constructor(
        prepareEvent: (ChatStreamEvent) -> Any,
        completed: Ref.BooleanRef,
        lastActivityAt: AtomicLong,
        emitEvents: (Any) -> Unit,
        support: StreamSupport,
        onFinal: (Any) -> Unit,
        onEvent: (Any?, Any?) -> Unit,
        completion: kotlin.coroutines.Continuation<*>?,
    ) {
        lineHandler = { line ->
            runConnect(line.trim().removePrefix("data:"), { it == "[DONE]" }, completed, lastActivityAt, {}, support.isFinalEvent) { message ->
                val prepared = prepareEvent(ChatStreamEvent(message.optString("type"), message))
                onEvent(message, prepared)
                emitEvents(prepared)
                if (completed.element) onFinal(prepared)
            }
        }
    }

    /** Hands one line of the stream to the handler. */
    suspend fun onLine(line: String) {
        lineHandler?.invoke(line)
    }

    suspend fun runConnect(
        line: String,
        isStopLine: (String) -> Boolean,
        stopped: Ref.BooleanRef,
        lastActivityAt: AtomicLong,
        onActivity: suspend () -> Unit,
        isFinalMessage: (JSONObject) -> Boolean,
        onMessage: suspend (JSONObject) -> Unit
    ) {
        val trimmedLine = line.trim()
        // Blank lines do not count as activity.
        if (trimmedLine.isBlank()) return
        if (isStopLine(trimmedLine)) {
            stopped.element = true
            return
        }
        // Monotonic clock in milliseconds.
        lastActivityAt.set(System.nanoTime() / 1_000_000L)
        onActivity()
        // Activity is recorded before parsing, so unparseable lines still keep the connection
        // alive.
        val message = McpTransport.parseMessage(trimmedLine) ?: return
        // A final message still reaches onMessage after the stop flag is set.
        if (isFinalMessage(message)) {
            stopped.element = true
        }
        onMessage(message)
    }
    suspend fun <T, R> runMutation(priority: z0_2, guard: b1_2, block: suspend T.() -> R, receiver: T): R = coroutineScope {
        val mutation = a1_2(priority, coroutineContext[Job]!!)
        // Take over the active slot unless a higher-priority mutation holds it; the replaced one is cancelled.
        while (true) {
            val previous = guard.a.get()
            if (previous != null && mutation.a < previous.a) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retried when another mutation swapped the slot between the read and the set.
            if (guard.a.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    previous.b.cancel(r_2("Mutation interrupted", 4))
                }
                break
            }
        }
        // The slot is claimed before the lock, so a replaced mutation is cancelled while this one
        // may still wait for the lock.
        guard.b.withLock {
            try {
                receiver.block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer one is not
                // wiped.
                guard.a.compareAndSet(mutation, null)
            }
        }
    }
    /**
     * Any exception, including cancellation, becomes a failed Result.
     */
    suspend fun runToolCall(store: CacheStore, serverId: String, toolName: String, args: JSONObject): Result<String> = runCatching {
        val requestId = store.collapse(serverId)
        store.logger.log(
            channel = "mcp",
            name = "tool_call_start",
            attrs = mapOf("server_id" to requestId, "tool_name" to toolName, "arguments_chars" to args.toString().length)
        )
        // The lookup uses the collapsed id, while the error message reports the id as given.
        val toolCallResult = store.connections[requestId]?.callTool(toolName, args)
            ?: throw IllegalStateException("MCP server '$serverId' is not connected.".toString())
        store.logger.log(
            channel = "mcp",
            name = "tool_call_end",
            attrs = mapOf("server_id" to requestId, "tool_name" to toolName)
        )
        toolCallResult.toString()
    }
}
