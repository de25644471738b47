package app.agent

import okio.BufferedSource
import org.json.JSONObject

/** The HTTP client a streamed LLM request runs on, and the helpers that read its answer. */
class StreamSupport(@JvmField val provider: z9.p_2) {
    companion object {
        /** The text as a JSON object, or null when it is not one. */
        @JvmStatic
        fun parseJsonObject(text: String): JSONObject? = runCatching { JSONObject(text.trim()) }.getOrNull()

        /** The provider's error message (error.message, a string error, or message), else the HTTP status. */
        @JvmStatic
        fun errorMessage(json: JSONObject?, response: HttpResponsePayload): String {
            val message = when (val error = json?.opt("error")) {
                is JSONObject -> error.optString("message")
                is String -> error
                else -> json?.optString("message").orEmpty()
            }
            return message.ifBlank { "HTTP ${response.code}" }
        }

        /** What a success response whose body is not a JSON object held. */
        @JvmStatic
        fun errorDetails(response: HttpResponsePayload): String =
            "Unexpected response from ${response.requestUrl} (HTTP ${response.code}, ${response.contentType.ifBlank { "no content type" }}): ${response.bodyString.take(500)}"

        /** Hands each line of the event stream to [handler] until the stream ends. */
        @JvmStatic
        suspend fun readEventStream(support: StreamSupport, source: BufferedSource, handler: McpToolCallCoroutine) {
            while (true) {
                val line = source.readUtf8Line() ?: break
                handler.onLine(line)
            }
        }

        /** The event that ends a streamed answer in each format. */
        @JvmStatic
        fun isFinalEvent(event: JSONObject): Boolean {
            val type = event.optString("type")
            if (type == "response.completed" || type == "message_stop") return true
            val choice = event.optJSONArray("choices")?.optJSONObject(0)
            if (choice != null && !choice.isNull("finish_reason")) return true
            return event.optJSONArray("candidates")?.optJSONObject(0)?.has("finishReason") == true
        }
    }
}

/** The response snapshot under the name and parameter names streamSkillCoroutine builds it by. */
fun HttpResponse(code: Int, success: Boolean, bodyText: String, contentType: String, url: String, retryAfterHeader: String): HttpResponsePayload =
    HttpResponsePayload(code, success, bodyText, contentType, url, retryAfterHeader)

val HttpResponsePayload.bodyText: String get() = bodyString
