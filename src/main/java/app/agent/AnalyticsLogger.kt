package app.agent

import android.content.Context
import android.util.Log
import java.io.File
import org.json.JSONObject

/**
 * Local diagnostics: each event is one JSON line in the app's files dir (diagnostics/events.jsonl)
 * and a logcat line; the crash handler writes the last crash next to it under [lock]. Nothing
 * leaves the device.
 */
class AnalyticsLogger(context: Context?) {
    @JvmField val lock = Any()
    @JvmField val eventsFile: File? = context?.filesDir?.let { File(it, "diagnostics/events.jsonl") }
    @JvmField val crashFile: File? = context?.filesDir?.let { File(it, "diagnostics/last_crash.json") }

    fun log(
        category: String,
        event: String,
        level: String = "info",
        sessionId: String? = null,
        turnId: String? = null,
        requestId: String? = null,
        payload: Map<String, Any?> = emptyMap(),
    ) {
        val line = JSONObject()
            .put("timestampMillis", System.currentTimeMillis())
            .put("level", level)
            .put("category", category)
            .put("event", event)
        if (sessionId != null) line.put("session_id", sessionId)
        if (turnId != null) line.put("turn_id", turnId)
        if (requestId != null) line.put("request_id", requestId)
        val attributes = JSONObject()
        // Values are masked as the crash report's are, so no API key or token reaches the events file.
        payload.forEach { (key, value) -> attributes.put(key, value?.toString()?.let(LogSanitizer::sanitize)) }
        line.put("attributes", attributes)
        val text = line.toString()
        runCatching {
            when (level) {
                "error" -> Log.e(TAG, text)
                "warn" -> Log.w(TAG, text)
                else -> Log.i(TAG, text)
            }
        }
        val file = eventsFile ?: return
        synchronized(lock) {
            runCatching {
                file.parentFile?.mkdirs()
                file.appendText(text + "\n")
            }
        }
    }

    fun logEvent(
        category: String,
        event: String,
        level: String = "info",
        sessionId: String? = null,
        attributes: Map<String, Any?> = emptyMap(),
    ) = log(category, event, level, sessionId, null, null, attributes)

    fun logError(
        category: String,
        event: String,
        error: Throwable,
        sessionId: String? = null,
        turnId: String? = null,
        payload: Map<String, Any?> = emptyMap(),
    ) = log(
        category, event, "error", sessionId, turnId, null,
        payload + mapOf("error_type" to error.javaClass.name, "error_message" to (error.message ?: "")),
    )

    /** The same event with its attributes named attrs (storage and MCP callers). */
    fun log(channel: String, name: String, sessionId: String? = null, attrs: Map<String, Any?>) =
        log(channel, name, sessionId = sessionId, payload = attrs)

    /** The same event with its attributes named properties (MCP tool calls). */
    fun log(category: String, event: String, properties: Map<String, Any?>) = log(category, event, payload = properties)

    /** Agent-loop trace points: a debug-level event under "trace". */
    fun trace(event: String, payload: Map<String, Any?>) = log("trace", event, "debug", payload = payload)

    fun readDiagnosticEvents(): String = synchronized(lock) { eventsFile?.takeIf { it.exists() }?.readText().orEmpty() }

    fun readLastCrash(): String = synchronized(lock) { crashFile?.takeIf { it.exists() }?.readText().orEmpty() }

    companion object {
        private const val TAG = "Aether"

        /** Java callers' form of log with defaults: bit n of [mask] takes parameter n's default (level is parameter 2). */
        @JvmStatic
        fun log(
            logger: AnalyticsLogger, category: String, event: String, level: String?, sessionId: String?,
            turnId: String?, requestId: String?, payload: Map<String, Any?>?, mask: Int,
        ) = logger.log(
            category, event,
            if (mask and 4 != 0) "info" else level ?: "info",
            if (mask and 8 != 0) null else sessionId,
            if (mask and 16 != 0) null else turnId,
            if (mask and 32 != 0) null else requestId,
            if (mask and 64 != 0) emptyMap() else payload ?: emptyMap(),
        )

        @JvmStatic
        fun `log$default`(
            logger: AnalyticsLogger, category: String, event: String, level: String?, sessionId: String?,
            turnId: String?, requestId: String?, payload: Map<String, Any?>?, mask: Int,
        ) = log(logger, category, event, level, sessionId, turnId, requestId, payload, mask)
    }
}
