package app.agent

import app.callbacks.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okio.BufferedSource
import org.json.JSONObject

/** The HTTP client a streamed LLM request runs on, the event that ends its format's stream, and the helpers that read its answer. */
class StreamSupport(@JvmField val provider: OkHttpClient, @JvmField val isFinalEvent: (JSONObject) -> Boolean) {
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

        /** The event that ends a streamed answer: Anthropic's message_stop, Responses' response.completed, a choice's or candidate's finish reason. */
        @JvmStatic
        fun finalEventCheck(type: ProviderType): (JSONObject) -> Boolean = when (type) {
            ProviderType.AnthropicMessages -> { event -> MessageStopChecker.INSTANCE.invoke(event) == true }
            ProviderType.OpenAiResponses -> { event -> ResponsesCompletedChecker.RESPONSES_COMPLETED_CHECKER.invoke(event) == true }
            else -> { event ->
                val choice = event.optJSONArray("choices")?.optJSONObject(0)
                (choice != null && !choice.isNull("finish_reason")) || event.optJSONArray("candidates")?.optJSONObject(0)?.has("finishReason") == true
            }
        }

        /** How each format's reply sent as one JSON body is read (ResponseMapper's parsers as CallbackDispatcher 3 to 5). */
        @JvmStatic
        fun wholeBodyParser(type: ProviderType): (JSONObject) -> ChatResponse = when (type) {
            ProviderType.AnthropicMessages -> DataStoreHolder::anthropicMessage
            else -> {
                val (name, selector) = when (type) {
                    ProviderType.VertexExpress -> "parseStreamEvent" to 3
                    ProviderType.OpenAiCompatible -> "parseCompletion" to 4
                    else -> "parseOutputItems" to 5
                }
                val parser = CallbackDispatcher(1, ResponseMapper(), ResponseMapper::class.java, name, "$name(Lorg/json/JSONObject;)Lapp/agent/ChatResponse;", 0, 0, selector)
                ({ body -> parser.j(body) as ChatResponse })
            }
        }
    }
}

/** The response snapshot under the name and parameter names streamSkillCoroutine builds it by. */
fun HttpResponse(code: Int, success: Boolean, bodyText: String, contentType: String, url: String, retryAfterHeader: String): HttpResponsePayload =
    HttpResponsePayload(code, success, bodyText, contentType, url, retryAfterHeader)

val HttpResponsePayload.bodyText: String get() = bodyString

/**
 * Sends one model request through streamSkillCoroutine: [timeoutSeconds] without response activity fail it, each
 * text delta goes to [onTextDelta], and a 429 or 503 is retried after the delay the provider asked for.
 */
suspend fun DataStoreHolder.send(
    config: LlmProviderConfig, systemPrompt: String, messages: List<JSONObject>, tools: List<JSONObject>, timeoutSeconds: Int,
    onTextDelta: (String) -> Unit,
): ChatResponse = withContext(Dispatchers.IO) {
    val type = config.providerType
    @Suppress("UNCHECKED_CAST")
    val request = DataStoreHolder.buildRequest(type, config.baseUrl, config.apiKey, config.modelId,
        config.customHeaders as List<LlmCustomHeader>, systemPrompt, messages, tools)
    var attempt = 0
    var reply: ChatResponse? = null
    while (reply == null) {
        val reader = DataStoreHolder.StreamReader(type)
        reply = try {
            streamSkillCoroutine(timeoutSeconds, StreamSupport(http, StreamSupport.finalEventCheck(type)), request,
                StreamSupport.wholeBodyParser(type), reader::finish, { event -> reader.accept(event.data) },
                { delta -> if ((delta as String).isNotEmpty()) onTextDelta(delta) }, {}, { _, _ -> })
        } catch (retry: RetryAfter) {
            if ((retry.code != 429 && retry.code != 503) || attempt >= DataStoreHolder.MAX_RETRIES) throw retry
            delay(retry.retryAfterMillis ?: (1000L shl attempt))
            attempt++
            null
        }
    }
    reply
}
