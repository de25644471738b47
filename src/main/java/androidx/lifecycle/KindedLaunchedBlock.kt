package androidx.lifecycle

import android.content.Context
import android.net.Uri
import app.agent.LlmProviderConfig
import app.chat.AttachmentLoader
import app.chat.AttachmentTextPreview
import app.chat.ChatAttachment
import app.chat.ChatUiState
import app.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Launched blocks merged by kind; kind 9 finishes the onboarding's provider step; kind 13 produces a file attachment's text preview (first 12000 characters);
 * kind 10 loads a chat controller's files for a focused path; kind 11 runs an MCP server's settings test (testMcpServer); kind 17 moves an animatable to the newest target and tells the finished listener;
 * kind 8 adds picked files to the draft's attachments; kind 18 (built without a kind) is repeatOnLifecycle's block: it runs while the lifecycle is at
 * least the given state (the lifecycle here does not change while it runs).
 */
class KindedLaunchedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) : this(first, second, third, completion, 18)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            9 -> (second as ChatViewModel).completeOnboardingProviderSetup(first as LlmProviderConfig)
            13 -> (scope as p0.g1_2).value = withContext(Dispatchers.IO) {
                runCatching {
                    val uri = Uri.parse((first as ChatAttachment).uri)
                    (second as Context).contentResolver.openInputStream(uri)!!.bufferedReader().use { reader ->
                        val chars = CharArray(12001)
                        var count = 0
                        while (count < chars.size) {
                            val read = reader.read(chars, count, chars.size - count)
                            if (read < 0) break
                            count += read
                        }
                        AttachmentTextPreview(String(chars, 0, minOf(count, 12000)), count > 12000)
                    }
                }.getOrNull()
            }
            10 -> return (first as chat.ChatController).loadFiles(second as String, third as e9.v_2)
            11 -> (first as ChatViewModel).testMcpServer((second as app.agent.McpServerRef).id, third as app.agent.McpServerTestOperation, fourth as (Any?) -> Any?)
            17 -> {
                val animatable = second as s.b_2
                if (first != animatable.e.value) {
                    // Nothing animates here: the value lands on the target at once.
                    animatable.e.value = first
                    animatable.c.J.value = first
                    ((fourth as p0.v0_2).value as ((Any?) -> Unit)?)?.invoke(animatable.d())
                }
            }
            8 -> {
                val viewModel = first as ChatViewModel
                val loaded = withContext(Dispatchers.IO) { AttachmentLoader(second as List<Uri>, viewModel).invokeSuspend() }
                viewModel.uiState.update { current ->
                    val attachments = ((current.draftAttachments as List<ChatAttachment>) + loaded).distinctBy { it.uri }
                    ChatUiState.copy(current, null, false, null, null, null, null, null, null, attachments, null, null, null, false,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, false, false, false, null, null, null, 512.inv(), -1)
                }
            }
            18 -> if ((first as v_2).c >= second as Lifecycle.State) {
                (third as suspend CoroutineScope.() -> Unit).invoke(scope as CoroutineScope)
            }
            else -> Unit
        }
        return Unit
    }
}
