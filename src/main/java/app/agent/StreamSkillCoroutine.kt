/*
 * Sends one prepared request on a copy of the provider's OkHttp client and turns the reply into a
 * ChatResponse. A scheduled watchdog shares a last-activity timestamp and an error slot with this
 * function, and a completion handler on the coroutine job receives the call. A failed status is
 * parsed into an error and thrown. A streamed body is fed event by event to an
 * McpToolCallCoroutine handler, and any other body is parsed as JSON by streamConfigProvider. The
 * watchdog scheduler and the job handler are released in the finally block on every exit.
 */
package app.agent

import app.agentmode.ActionDispatcher
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.job
import okhttp3.Request
import org.json.JSONObject

internal suspend fun streamSkillCoroutine(
    streamAgentId: Int,
    provider: StreamSupport,
    providerFactory: Request,
    streamConfigProvider: (JSONObject) -> ChatResponse,
    fallbackAccumulator: () -> ChatResponse,
    prepareEvent: (ChatStreamEvent) -> Any,
    emitEvents: (Any) -> Unit,
    callTailCallResult: (Any) -> Unit,
    emitOrFlush: (Any?, Any?) -> Unit,
): ChatResponse {
    // Holds the last activity time in milliseconds. The watchdog and the stream handler both
    // receive it.
    val closeDeferredHttp = AtomicLong(System.nanoTime() / 1_000_000L)
    // Stays null unless the watchdog stores an IOException. The catch block below rethrows that
    // exception in place of the I/O error.
    val httpTimeoutHolder = AtomicReference<IOException?>(null)
    // Checked after the event stream ends; false means it ended early.
    val timeoutStore = Ref.BooleanRef()
    // Treats streamAgentId as seconds with a floor of 1. For example, 0 gives 1000 ms and 45 gives
    // 45000 ms.
    val timeoutMs = (if (streamAgentId < 1) 1L else streamAgentId.toLong()) * 1_000L
    val httpClientBuilder = provider.provider.newBuilder()
    val callTimeout = 30_000L
    val shortTimeout = 30_000L
    val tu: TimeUnit = TimeUnit.MILLISECONDS
    httpClientBuilder.connectTimeout(callTimeout, tu)
    // The read timeout uses the same clamped seconds value as timeoutMs.
    httpClientBuilder.readTimeout(
        (if (streamAgentId < 1) 1L else streamAgentId.toLong()).toLong(),
        TimeUnit.SECONDS,
    )
    httpClientBuilder.writeTimeout(shortTimeout, tu)
    // Zero disables OkHttp's overall call limit, so a long stream is not cut off by total duration
    // alone.
    httpClientBuilder.callTimeout(0L, tu)
    val httpClient = httpClientBuilder.build()
    val activeResponse = httpClient.newCall(providerFactory)
    val coroutineJob = coroutineContext.job
    // On any job completion, including cancellation, the cause is passed to an ActionDispatcher
    // built around the call. The handle is disposed in finally.
    val interruptWatchdog = coroutineJob.invokeOnCompletion { cause -> ActionDispatcher(6, activeResponse).invoke(cause) }
    // Caps the poll interval at 5000 ms. For example, a timeoutMs of 30000 gives 5000 and a
    // timeoutMs of 3000 gives 3000.
    val watchdogPollMs = if (timeoutMs <= 5_000L) timeoutMs else 5_000L
    val schedulerPollMs = if (watchdogPollMs < 250L) 250L else watchdogPollMs
    val scheduler = Executors.newSingleThreadScheduledExecutor(WatchdogThreadFactory())
    scheduler.scheduleAtFixedRate(
        HttpCallInactivityWatchdog(
            closeDeferredHttp,
            timeoutMs,
            httpTimeoutHolder,
            activeResponse,
        ),
        schedulerPollMs,
        schedulerPollMs,
        tu,
    )

    try {
        // Only IOException is remapped by the catch below, and other exceptions propagate
        // unchanged.
        try {
            val capturedResponse = activeResponse.execute()
            capturedResponse.use {
                // Stamps the moment the response headers arrived into the timestamp shared with
                // the watchdog.
                closeDeferredHttp.set(System.nanoTime() / 1_000_000L)
                val responseBody =
                    capturedResponse.body ?: throw IllegalStateException("Missing response body.")
                val contentType = capturedResponse.header("Content-Type") ?: ""
                // Clears the username and password from the URL so the snapshot and any error
                // built from it do not carry credentials.
                val urlBuilder = capturedResponse.request.url.newBuilder()
                urlBuilder.encodedUsername("")
                urlBuilder.encodedPassword("")
                val replica = urlBuilder.build().toString()

                // For a failed status the whole body is read, and an error message is taken from
                // its JSON when it parses. buildRetryAfter combines that message with the snapshot
                // and its Retry-After header.
                if (!capturedResponse.isSuccessful) {
                    val bodyText = responseBody.string()
                    val retryAfterHeader = capturedResponse.header("Retry-After") ?: ""
                    val snapshot =
                        HttpResponse(
                            code = capturedResponse.code,
                            success = capturedResponse.isSuccessful,
                            bodyText = bodyText,
                            contentType = contentType,
                            url = replica,
                            retryAfterHeader = retryAfterHeader,
                        )
                    val errRes =
                        ResponseParser.buildRetryAfter(
                            snapshot,
                            StreamSupport.errorMessage(
                                StreamSupport.parseJsonObject(snapshot.bodyText),
                                snapshot,
                            ),
                        )

                    throw errRes
                } else if (m9.i_2.j0(contentType, "text/event-stream", true)) {
                    // The body source is read by StreamSupport.readEventStream with
                    // McpToolCallCoroutine as the event handler. That handler holds the callbacks,
                    // the completion flag and the activity timestamp.
                    val source = responseBody.source()
                    val mcp =
                        McpToolCallCoroutine(
                            prepareEvent,
                            timeoutStore,
                            closeDeferredHttp,
                            emitEvents,
                            provider,
                            callTailCallResult,
                            emitOrFlush,
                            null,
                        )

                    StreamSupport.readEventStream(provider, source, mcp)

                    // The returned response comes from fallbackAccumulator and not from
                    // readEventStream.
                    if (!timeoutStore.element) {
                        throw IOException("Stream disconnected before completion.")
                    } else {
                        return fallbackAccumulator()
                    }
                } else {
                    // A successful response that is not streamed must be a single JSON object.
                    // Otherwise the snapshot's error details become the exception message.
                    val bodyText = responseBody.string()
                    val retryAfterHeader = capturedResponse.header("Retry-After") ?: ""
                    val snapshot =
                        HttpResponse(
                            code = capturedResponse.code,
                            success = capturedResponse.isSuccessful,
                            bodyText = bodyText,
                            contentType = contentType,
                            url = replica,
                            retryAfterHeader = retryAfterHeader,
                        )
                    val jsonObject = StreamSupport.parseJsonObject(snapshot.bodyText)

                    if (jsonObject == null) {
                        throw IllegalStateException(
                            StreamSupport.errorDetails(snapshot).toString(),
                        )
                    }

                    val parsed = streamConfigProvider(jsonObject)

                    return parsed
                }
            }
        } catch (e: IOException) {
            // An error recorded by the watchdog takes precedence over the I/O failure.
            throw httpTimeoutHolder.get() ?: e
        }
    } finally {
        // The watchdog thread is stopped on every exit path, including the early returns.
        scheduler.shutdownNow()
        interruptWatchdog.dispose()
    }
}
