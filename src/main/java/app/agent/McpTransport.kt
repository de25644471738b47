/*
 * Moves JSON-RPC messages between the app and one MCP server, either as HTTP POSTs or as lines
 * written to a child process's standard input. Http keeps one piece of state, the session id: a
 * response carrying Mcp-Session-Id sets it, and every later request repeats it, including the
 * DELETE sent on close. Stdio starts the process in its initializer and keeps a map from request
 * id to a pending deferred; send registers the deferred before writing, and a daemon reader thread
 * completes it when a line with the same id arrives. Both transports turn text into a JSONObject
 * through parseMessage.
 */
package app.agent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Carries JSON-RPC messages to one MCP server: over streamable HTTP (a POST per message) or over
 * the standard input and output of a started process (one JSON message per line).
 */
abstract class McpTransport {
    /** Sends one message; returns the response of a request (a message with an id), null for a notification. */
    abstract suspend fun send(message: JSONObject): JSONObject?

    abstract suspend fun close()

    class Http(private val config: HttpServerConfig, connectMs: Long, requestMs: Long) : McpTransport() {
        // Timeouts below the floors are raised and larger ones pass through: a connectMs of 5000
        // becomes 15000, and a requestMs of 30000 becomes 60000 for both read and write.
        private val client = OkHttpClient.Builder()
            .connectTimeout(connectMs.coerceAtLeast(15000L), TimeUnit.MILLISECONDS)
            .readTimeout(requestMs.coerceAtLeast(60000L), TimeUnit.MILLISECONDS)
            .writeTimeout(requestMs.coerceAtLeast(60000L), TimeUnit.MILLISECONDS)
            .build()
        // Volatile so a value stored by a send on one IO thread is seen by later calls on other
        // threads; blank means no session has been assigned, so no session header is sent.
        @Volatile private var sessionId = ""

        // Builds the common part of each request; it reads sessionId on every call, so a session
        // set by one response reaches all later requests.
        private fun request(): Request.Builder {
            val builder = Request.Builder().url(config.url)
                .header("Accept", "application/json, text/event-stream")
                .header("MCP-Protocol-Version", PROTOCOL_VERSION)
            if (sessionId.isNotBlank()) builder.header("Mcp-Session-Id", sessionId)
            // Configured headers are applied after the protocol headers, and header() replaces an
            // earlier value of the same name, so a configured Accept or Mcp-Session-Id overrides
            // the built-in one. Each entry is cast to McpKeyValue; any other type throws
            // ClassCastException.
            for (header in config.headers) {
                header as McpKeyValue
                builder.header(header.key, header.value)
            }
            return builder
        }

        // Runs the blocking OkHttp call on the IO dispatcher. The session header is stored before
        // the status check, so even an unsuccessful response can set it.
        override suspend fun send(message: JSONObject): JSONObject? = withContext(Dispatchers.IO) {
            val call = client.newCall(request().post(message.toString().toRequestBody("application/json".toMediaType())).build())
            call.execute().use { response ->
                response.header("Mcp-Session-Id")?.let { sessionId = it }
                if (!response.isSuccessful) throw IllegalStateException("MCP server answered HTTP ${response.code}.")
                // The body is read even for notifications, whose result is then dropped; a missing
                // body becomes an empty string.
                val body = response.body?.string().orEmpty()
                // A message without an id is a notification: once the status is successful, the
                // result is null whatever the server sent.
                if (!message.has("id")) return@use null
                // A streamed answer carries the response as the data of one of its events.
                if (response.header("Content-Type").orEmpty().startsWith("text/event-stream")) {
                    // Only lines starting with data: are parsed, and the first event whose id
                    // matches the request's is kept. Ids are compared as strings, so a request id
                    // 7 matches an event id of 7 or "7". With no matching event the result is
                    // null.
                    body.lineSequence()
                        .filter { it.startsWith("data:") }
                        .mapNotNull { parseMessage(it.removePrefix("data:").trim()) }
                        .firstOrNull { it.opt("id")?.toString() == message.opt("id").toString() }
                } else {
                    // An empty body or one that is not a JSON object gives null rather than an
                    // error, because parseMessage returns null for it.
                    parseMessage(body.trim())
                }
            }
        }

        override suspend fun close() {
            withContext(Dispatchers.IO) {
                // Ends the server-side session, when the server gave one.
                if (sessionId.isNotBlank()) {
                    // A failed DELETE is ignored so that the client is still shut down below.
                    runCatching { client.newCall(request().delete().build()).execute().close() }
                }
                // Shuts down the dispatcher's executor and evicts pooled connections, releasing
                // the client's threads and sockets.
                client.dispatcher.executorService.shutdown()
                client.connectionPool.evictAll()
            }
        }
    }

    /**
     * The process starts when the object is constructed, so a command that cannot be run makes
     * construction itself throw.
     */
    class Stdio(private val config: StdIoServerConfig, workspaceDirectory: File?, private val requestMs: Long) : McpTransport() {
        /**
         * Request id as a string, mapped to the deferred that send awaits; send adds entries, and
         * the reader thread removes them when the answer arrives or the process ends.
         */
        private val pending = ConcurrentHashMap<String, CompletableDeferred<JSONObject>>()
        private val process: Process

        init {
            val command = ArrayList<String>()
            command.add(config.command)
            for (argument in config.arguments) command.add(argument.toString())
            val builder = ProcessBuilder(command)
            // A non-blank configured working directory wins, otherwise the workspace directory is
            // used; with neither, the process inherits the app's current directory. The chosen
            // directory is created first if it is missing.
            val directory = config.workingDirectory.takeIf { it.isNotBlank() }?.let(::File) ?: workspaceDirectory
            if (directory != null) builder.directory(directory.apply { mkdirs() })
            for (entry in config.environment) {
                entry as McpKeyValue
                builder.environment()[entry.key] = entry.value
            }
            // Standard error is discarded, so only standard output is read for messages.
            builder.redirectError(ProcessBuilder.Redirect.to(File("/dev/null")))
            process = builder.start()
            // Each line that parses as an object and has an id completes and removes the matching
            // pending entry; lines that are not objects, have no id or have an unknown id are
            // skipped.
            thread(isDaemon = true, name = "mcp-stdio-reader") {
                runCatching {
                    process.inputStream.bufferedReader().forEachLine { line ->
                        val message = parseMessage(line.trim()) ?: return@forEachLine
                        message.opt("id")?.let { pending.remove(it.toString())?.complete(message) }
                    }
                }
                // When the output stream ends or reading fails, every request still waiting fails
                // with this exception instead of waiting for its timeout.
                val ended = IllegalStateException("MCP server process ended.")
                pending.values.forEach { it.completeExceptionally(ended) }
                pending.clear()
            }
        }

        override suspend fun send(message: JSONObject): JSONObject? {
            val id = message.opt("id")?.toString()
            // The deferred is registered before the message is written, so an answer the reader
            // sees right after the write still finds its entry.
            val answer = id?.let { CompletableDeferred<JSONObject>().also { deferred -> pending[it] = deferred } }
            withContext(Dispatchers.IO) {
                val input = process.outputStream
                input.write((message.toString() + "\n").toByteArray())
                input.flush()
            }
            // Waits at least 60 seconds: a requestMs of 10000 still gives 60000. On expiry
            // withTimeout throws TimeoutCancellationException to the caller.
            return answer?.let { withTimeout(requestMs.coerceAtLeast(60000L)) { it.await() } }
        }

        override suspend fun close() {
            withContext(Dispatchers.IO) {
                // Closing standard input signals end of input; the server then has two seconds to
                // exit before it is destroyed.
                runCatching { process.outputStream.close() }
                if (!process.waitFor(2, TimeUnit.SECONDS)) process.destroy()
            }
        }
    }

    companion object {
        /**
         * Sent as MCP-Protocol-Version on every HTTP request.
         */
        const val PROTOCOL_VERSION = "2025-11-25"

        /** One JSON-RPC message from a line of text, or null when the line is not a JSON object. */
        @JvmStatic
        fun parseMessage(line: String): JSONObject? =
            if (line.startsWith("{")) runCatching { JSONObject(line) }.getOrNull() else null
    }
}
