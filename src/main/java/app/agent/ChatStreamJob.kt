package app.agent

import java.util.concurrent.atomic.AtomicReference
import app.retry.SuspendTask

class ChatStreamJob(
    private val instance: DataStoreHolder,
    private val providerConfig: CacheKeyFactory,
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
            val registry = ProviderRegistry.providers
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
}
