package app.agent

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import app.retry.SuspendTask
import org.json.JSONObject
import app.agent.ProviderType as ProviderKind

class ChatStreamJob(
    private val instance: DataStoreHolder,
    private val providerConfig: AgentConfig,
    private val prompt: String,
    private val tools: List<Any>,
    private val history: List<Any>,
    private val modelName: String,
    private val isStreaming: Boolean,
    private val emitter: Function2<*, *, *>,
    private val onEvent: Function2<*, *, *>,
    private val onComplete: Function2<*, *, *>,
    private val reference: AtomicReference<*>,
    private val callback: Function1<*, *>
) {

    suspend fun run(): Result<Any?> {

        val chatSession = instance.session
        val kind = providerConfig.kind

        // Only these provider kinds get an explicit flag; every other case passes null
        val useResponsesApi = if (isStreaming) {
            if (kind == ProviderKind.OpenAiResponses || kind == ProviderKind.OpenAiCompatible) true else null
        }
        else {
            null
        }

        val result = chatSession.streamChat(
            providerConfig,
            prompt,
            tools,
            history,
            modelName,
            useResponsesApi,
            emitter,
            onEvent,
            onComplete,
            SuspendTask(reference, callback)
        )

        return result
    }

    /** The job as RequestWithTimeout runs it. */
    suspend operator fun invoke(): Result<Any?> = run()
}

/** The client a stream job runs on. */
private val DataStoreHolder.session: DataStoreHolder get() = this

/** The request format of the settings' provider. */
private val AgentConfig.kind: ProviderKind get() = provider

/**
 * Streams one reply with the settings' provider at [url]: [activity] marks the start, each text delta goes to
 * [emitter] with the text so far, the usage to [onEvent] and the finished response to [onComplete].
 * [messages] and [tools] are already in the provider's JSON shape.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private suspend fun DataStoreHolder.streamChat(
    config: AgentConfig,
    url: String,
    messages: List<Any>,
    tools: List<Any>,
    systemPrompt: String,
    useResponsesApi: Boolean?,
    emitter: Function2<*, *, *>,
    onEvent: Function2<*, *, *>,
    onComplete: Function2<*, *, *>,
    activity: SuspendTask,
): Result<Any?> = runCatching {
    activity()
    val profile = selectFallbackProfile(config, emptyList()).copy(baseUrl = url)
    val text = StringBuilder()
    val response = send(profile, systemPrompt, messages.map { it as JSONObject }, tools.map { it as JSONObject }, config.timeoutSeconds) { delta ->
        text.append(delta)
        (emitter as (Any?, Any?) -> Any?)(delta, text.toString())
    }
    response.usage?.let { (onEvent as (Any?, Any?) -> Any?)(it, response) }
    (onComplete as (Any?, Any?) -> Any?)(response, null)
    response
}.onFailure { if (it is CancellationException) throw it }
