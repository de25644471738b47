/*
 * Runs one chat request together with an inactivity watchdog in the same scope and returns the
 * request's result. The request and the watchdog share a last-activity timestamp and a
 * timeout-error slot. When the watchdog cancels the request, that cancellation is turned into a
 * failed result carrying the timeout error.
 */
package app.agent

import android.os.SystemClock
import app.chat.ChatMessage
import org.json.JSONObject as ToolDefinition
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

private class RequestWithTimeout(
    private val config: AgentConfig,
    private val client: DataStoreHolder,
    private val url: String,
    private val messages: List<ChatMessage>,
    private val tools: List<ToolDefinition>,
    private val systemPrompt: String,
    private val streaming: Boolean,
    private val onMessage: (Any?, Any?) -> Unit,
    private val onUsage: (Any?, Any?) -> Unit,
    private val onUsageAdvisory: (Any?, Any?) -> Unit,
    private val onStreamUpdate: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<ChatMessage> {
        // The configured seconds become milliseconds, so 60 becomes 60000.
        val timeoutMillis = config.timeoutSeconds * 1000L
        // The timestamp starts at launch, so the first inactivity window is measured from when the
        // request begins. The same reference is handed to the stream job.
        val lastActivityMillis = AtomicReference(SystemClock.elapsedRealtime())
        val timeoutError = AtomicReference<ChatIoException?>(null)
        val requestJob = scope.async {
            ChatStreamJob(
                client,
                config,
                url,
                messages,
                tools,
                systemPrompt,
                streaming,
                onMessage,
                onUsage,
                onUsageAdvisory,
                lastActivityMillis,
                onStreamUpdate
            )()
        }
        val watchdogJob = scope.launch {
            InactivityWatchdog(timeoutMillis, requestJob, lastActivityMillis, timeoutError)(this)
        }
        try {
            return requestJob.await() as Result<ChatMessage>
        } catch (e: CancellationException) {
            // A cancellation caused by the watchdog becomes a failed result
            val timeoutException = timeoutError.get() ?: throw e
            return Result.failure(timeoutException)
        } finally {
            // The watchdog is always stopped and joined, on success, on failure or on timeout, so
            // it never outlives this call.
            watchdogJob.cancelAndJoin()
        }
    }
}
