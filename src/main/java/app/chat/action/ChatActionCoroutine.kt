/*
 * Opens a link from a chat message and holds the suspend helpers that chat actions run. When the
 * object is invoked, it sends workspace links to the workspace file opener and file paths to a
 * download launcher, after recording a pending request. It opens any other text as a web address.
 * The other helpers each take everything they need as arguments: session compaction, title
 * generation, backup skill import, file copying with a fallback, tool and thinking-step reporting,
 * and text reveal state. The private extensions at the end adapt the app's types for these
 * helpers.
 */
package app.chat.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import app.agent.AgentConfig
import app.agent.SessionState as AgentRun
import app.agent.AgentSession as AgentRunner
import app.agent.AgentSession
import app.agent.AgentToolEvent
import app.agent.ChatCompletionToolCall
import app.agent.ToolRegistry as Logger2
import app.agent.ReasoningSummary as StepSummary
import app.agent.ToolRegistry
import app.agent.compactionProvider
import app.agent.selectFallbackProfile as fallbackProvider
import app.agent.isConfigured
import app.agent.LlmProviderConfig
import app.agent.complete
import app.agent.model
import app.agent.provider
import app.agent.providerConfig
import app.agent.withTitle
import app.agent.ChatMessage
import app.agent.resolveConfig
import app.agent.titleProvider
import app.chat.ChatMessage
import app.chat.ChatScreens
import app.chat.ChatSession
import app.chat.ChatUiState
import app.chat.ChatViewModel
import app.chat.DownloadRequest
import app.chat.MessageDisplayKind as MessageKind
import app.chat.MessageSender as MessageRole
import app.chat.StringResource
import app.chat.WorkspaceLinks
import app.launcher.LauncherDelegate
import app.cache.CacheStore as McpServerManager
import app.agent.get
import app.agent.copy
import app.agent.CacheEntry
import app.agent.InstalledSkill
import app.agent.JsonItemLoader
import app.chat.ReasoningTrace
import app.agent.SkillCatalog
import app.chat.ChatUsageStatistics
import app.chat.ReasoningSummaryChunk
import java.io.File
import app.transfer.TransferListener
import com.baimoqilin.aether.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * Only invoke reads the constructor values. It unwraps context, registry and launcher with !!, so
 * they must be non-null by the time it runs, and pendingDownload must hold a DownloadRequest or
 * null.
 */
class ChatActionCoroutine(
    private val context: Context?,
    private val registry: Logger2?,
    private val link: String,
    private val launcher: LauncherDelegate?,
    private val pendingDownload: MutableState<Any?>?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {

    /** The launch of LinkOrKeyboardAction kind 0: opens the clicked link. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) =
        runCollection(context!!, registry!!, link, launcher!!, pendingDownload as MutableState<DownloadRequest?>)

    suspend fun runTextInputSession(
        state: d0.l1_2,
        writeable: State<Boolean>,
        textInputService: p2.x_2,
        textFieldState: h0.h1_2,
        imeOptions: p2.m_2,
    ) {
        try {
            // The snapshot flow emits the current writeable value first and then each change, and
            // the collector gets every value.
            snapshotFlow { writeable.value }
                .collect(d0.b0_2(state, textInputService, textFieldState, imeOptions, 0))
        } finally {
            // This call runs on state however the collection ends, including by cancellation.
            d0.h1_2.k(state)
        }
    }

    suspend fun bringSelectionEndIntoView(
        requester: a0.c_2,
        value: p2.w_2,
        state: d0.l1_2,
        layoutResult: d0.q2_2,
        offsetMapping: d0.y2_2,
    ) {
        val delegate = state.a
        val layout = layoutResult.a
        val offset = j2.h0_2.d(value.b)
        offsetMapping.a(offset)
        // An offset at or past the checked length falls back to the one before it, so offset 5
        // with length 5 uses 4. Offset 0 in that case has nothing to fall back on and gets the
        // fixed rectangle below.
        val rect = if (offset < layout.a.a.I.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            val size = d0.b2_2.b(delegate.b, delegate.g, delegate.h)
            // The rectangle starts at the origin and is 1 wide. Its height is the low 32 bits of
            // the packed size, and the high half is not read.
            h1.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
    }

    suspend fun startInputMethod(
        scope: CoroutineScope,
        session: b2.d1_2,
        onRequest: ((f0.u_2) -> Unit)?,
        node: f0.c_2,
        handler: f0.q_2,
    ): Nothing {
        val inputMethodManager = f0.p_2(session.I)
        val request = f0.u_2(session.I, f0.b_2(handler), inputMethodManager)
        // The extra coroutine is launched only while this flag is set, and it runs in the caller's
        // scope, not inside this call.
        if (e0.d_2.a) {
            scope.launch(block = a0.g_2(node, inputMethodManager, null, 13) as suspend CoroutineScope.() -> Unit)
        }
        onRequest?.invoke(request)
        // The request is stored on node before session.a, so it is in place for as long as the
        // session runs.
        node.c = request
        try {
            session.a(request)
        } finally {
            node.c = null
        }
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun applyAll(initial: Any?, items: List<*>, results: ArrayList<Any?>): Any? {
        val iterator = items.iterator()
        // An empty list is the only case that returns, and it returns initial unchanged. The
        // results list is never written.
        if (!iterator.hasNext()) {
            return initial
        }
        // The element type has no instances, so any element ends the run.
        if (iterator.next() != null) {
            // A non-null element throws ClassCastException and a null one throws
            // NullPointerException.
            throw ClassCastException()
        }
        throw NullPointerException()
    }

    suspend fun sendKeyText(
        onEvent: suspend (AgentToolEvent) -> Unit,
        session: AgentSession,
        toolCall: ChatCompletionToolCall,
        tools: ToolRegistry,
        output: String,
    ) {
        val name = toolCall.name
        // Each read of session.id calls nextId, so every event gets a fresh tool-event id. The
        // shown text is output unchanged, because describeResult returns it as is.
        onEvent(AgentToolEvent(session.id, name, toolCall.id, tools.describeResult(name, output), true))
    }

    suspend fun callMcpTool(manager: McpServerManager, serverName: String, arguments: String): Result<String> =
        runCatching {
            val response = manager.connections[serverName]?.callTool(arguments) as JSONObject?
            check(response != null) { "MCP server '$serverName' is not connected." }
            response.toString()
        }

    suspend fun reportThinkingStep(
        runner: AgentRunner,
        text: String,
        agentRun: AgentRun,
        callId: String,
        label: String,
    ) {
        // When the runner gives no summary, one is built from the raw text. For example, "  Read
        // file\n\n  then   edit " becomes "Read file then edit", and the result is capped at 520
        // characters.
        val summary = runner.summarizeStep(text) ?: run {
            val collapsed = text.lineSequence()
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .joinToString(" ")
            val detail = Regex("\\s+").replace(collapsed, " ").take(520)
            StepSummary(
                "Thinking through the next step",
                if (detail.isBlank()) "Preparing the next action." else detail,
            )
        }
        // agentRun.id is the run's session id. The summary is appended as the trace's last chunk,
        // and the chunks already there are kept.
        runner.updateToolCall(agentRun.id, callId, { call -> call.withSummary(summary, label) })
    }

    suspend fun copyUri(
        helper: Logger2,
        uri: Uri,
        name: String,
        onProgress: (Long) -> Unit,
        listener: TransferListener,
    ): Long =
        helper.copyDirect(uri, name, onProgress, listener).getOrElse {
            helper.copyBuffered(uri, name, onProgress, listener)
        }

    suspend fun runCollection(
        context: Context,
        vc: Logger2,
        s: String,
        launcher: LauncherDelegate,
        pendingDownload: MutableState<DownloadRequest?>,
    ) {
        // Workspace links are handled first and end the call, so they are never normalized or
        // downloaded.
        val workspacePath = WorkspaceLinks.pathOf(s)
        if (workspacePath != null) {
            ChatScreens.openWorkspaceFile(context, vc, workspacePath)
            return
        }
        var target = s.trim().trimIndent()
        if (!target.isBlank() && !ChatScreens.isFilePath(target) && !target.contains("://")) {
            if (target.startsWith("www.", ignoreCase = true)) {
                target = "https://" + target
            } else if (Patterns.WEB_URL.matcher(target).matches() && !target.startsWith("/")) {
                target = "https://" + target
            }
        }
        // The file-path check runs on the normalized target, but the download request keeps the
        // original link s.
        if (ChatScreens.isFilePath(target)) {
            pendingDownload.value = DownloadRequest(s)
            val fileName = Logger2.fileNameOf(s)
            val name = fileName.substringAfterLast('/', fileName)
            launcher.launch(if (name.isBlank()) "download" else name)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
            // NEW_TASK is needed because context may not be an Activity, and Android requires the
            // flag to start an activity from any other context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no activity can be started, the failure message is shown instead of throwing.
            ChatScreens.startActivitySafely(context, intent) { ChatScreens.showOpenLinkFailed(context) }
        }
    }

    suspend fun compactConversation(
        viewModel: ChatViewModel,
        state: ChatUiState,
        session: ChatSession,
        instruction: String,
        sessionKey: String,
    ) {
        val baseConfig = state.providerConfig
        val uiState = viewModel.uiState
        try {
            val providers = uiState.value.providers as List<LlmProviderConfig>
            // The compaction provider is tried with the fallback profile as a backup. The result
            // is then checked as a whole before any request is made.
            val config = resolveConfig(
                baseConfig,
                providers,
                compactionProvider(baseConfig, providers),
                fallbackProvider(baseConfig, providers),
            )
            if (!isConfigured(config.provider, config.baseUrl, config.apiKey, config.model)) {
                viewModel.showMessage(
                    StringResource(R.string.message_configure_provider_before_compacting, emptyArray<Any?>().toList())
                )
                // This return still runs the finally block, so the compacting flag is cleared even
                // when nothing was sent.
                return
            }
            // On success, a hidden user message carrying the summary and a visible status message
            // are appended. The status gets timestamp now+1 so it is strictly later than the
            // summary, and both ids share the same millisecond suffix.
            viewModel.compactSession(config, session, instruction).fold(
                onSuccess = { retained ->
                    val now = System.currentTimeMillis()
                    val summaryMessage = ChatMessage(
                        id = "compact-context-$now",
                        role = MessageRole.User,
                        text = "This conversation was compacted. Continue from this retained context:\n\n" + retained.summary,
                        timestamp = now,
                        usage = retained.usage,
                        kind = MessageKind.HiddenContext,
                    )
                    val statusMessage = ChatMessage(
                        id = "compact-status-$now",
                        role = MessageRole.Agent,
                        text = "Context compacted",
                        timestamp = now + 1,
                        isStatus = true,
                        kind = MessageKind.CompactStatus,
                    )
                    val updatedSession = ChatViewModel.withMessages(
                        session.messages + listOf(summaryMessage, statusMessage),
                        session,
                    )
                    uiState.update { current ->
                        val index = current.sessions.indexOfFirst { it.id == sessionKey }
                        // If the session left the list meanwhile, the state stays as it is, but
                        // saveSession below still stores the updated session under sessionKey.
                        if (index >= 0) {
                            val sessions = current.sessions.toMutableList()
                            sessions[index] = updatedSession
                            current.copy(sessions = sessions)
                        } else {
                            current
                        }
                    }
                    viewModel.saveSession(sessionKey, updatedSession, false)
                },
                onFailure = { error ->
                    viewModel.showMessage(
                        StringResource(
                            R.string.message_compaction_failed,
                            arrayOf<Any?>(viewModel.errorText(error)).toList(),
                        )
                    )
                },
            )
        } finally {
            // The flag is cleared only if it still names this session, so a newer operation that
            // set it for another session keeps its flag.
            uiState.update { if (it.compactingSessionId == sessionKey) it.copy(compactingSessionId = null) else it }
        }
    }

    suspend fun generateTitle(
        viewModel: ChatViewModel,
        baseConfig: AgentConfig,
        conversation: String,
        key: String,
        message: ChatMessage,
    ) {
        val providers = viewModel.uiState.value.providers as List<LlmProviderConfig>
        // The title provider is used with the fallback profile. A failed request gives a null
        // response through getOrNull and leaves the title unchanged.
        val config = resolveConfig(
            baseConfig,
            providers,
            titleProvider(baseConfig, providers),
            fallbackProvider(baseConfig, providers),
        )
        val response = viewModel.chatClient.complete(
            config,
            "Generate a concise chat title for this conversation. Return only the title, in the user's language when possible, with no quotes, no emoji, and at most 6 words.",
            listOf(ChatViewModel.titlePrompt(config, conversation)),
        ).getOrNull()
        var title: String? = null
        val text = response?.text
        if (text != null) {
            // The first non-blank line is taken after stripping "Title:" and quote characters,
            // then trailing ., ! and ? are removed and it is capped at 36 characters. For example,
            // "Title: \"Trip to Rome.\"" gives "Trip to Rome".
            title = text.lineSequence()
                .map { line ->
                    line.trim().removePrefix("Title:").removePrefix("title:").trim().trim('"', '\'', '`')
                }
                .firstOrNull { !it.isBlank() }
                .orEmpty()
                .trimEnd('.', '!', '?')
                .take(36)
        }
        val finalTitle = title ?: ""
        // An empty or blank title is never written, so the session keeps its old one.
        if (!finalTitle.isBlank()) {
            viewModel.updateMessage({ session -> session.withTitle(message, finalTitle) }, key)
        }
    }

    /**
     * Reading, parsing, loading and saving all happen inside runCatching, so a bad file gives a
     * failed Result instead of an exception.
     */
    suspend fun loadBundles(viewModel: ChatViewModel, uri: Uri) = runCatching {
        val json = JSONObject(viewModel.readText(uri))
        val skills = viewModel.skills
        // optJSONArray returns null when the key is absent, so loadSkills may receive null.
        val array = json.optJSONArray("skillBundles")
        // Skill loading runs on the IO dispatcher. Only the loaded bundles, not the raw array,
        // reach the save step.
        val bundles = withContext(Dispatchers.IO) { JsonItemLoader().loadSkills(array, skills) }
        viewModel.importBackup(json, bundles)
    }

    suspend fun countWordsAndSetState(
        text: String,
        progress: Animatable<Float, AnimationVector1D>,
        shown: MutableState<String>,
        revealed: MutableState<IntRange?>,
        duration: MutableState<Int>,
    ) {
        // Blank text clears everything and snaps progress to its end, so nothing is left
        // half-revealed.
        if (text.isBlank()) {
            shown.value = ""
            revealed.value = null
            progress.snapTo(1.0f)
            return
        }
        // Text that does not extend what is already shown is treated as a restart, and the whole
        // new text is then revealed as added.
        if (!text.startsWith(shown.value)) {
            shown.value = ""
            revealed.value = null
            progress.snapTo(1.0f)
        }
        val length = shown.value.length
        val added = text.removePrefix(shown.value)
        shown.value = text
        if (added.isNotEmpty()) {
            // Only the new tail is revealed. For example, "Hello" followed by "Hello world"
            // reveals 5 until 11 over 400, while a first reveal from empty takes 600.
            revealed.value = length until text.length
            duration.value = if (length == 0) 600 else 400
        }
    }

    suspend fun runRecomposerLoop(
        scope: CoroutineScope,
        recomposer: p0.n1_2,
        block: suspend CoroutineScope.(p0.q0_2) -> Unit,
        frameClock: p0.q0_2,
    ) {
        val callingJob = scope.coroutineContext.job
        // Under the recomposer's lock, a stored failure is rethrown, a shut-down or shutting-down
        // state is rejected, and a second concurrent run is refused before the calling job is
        // recorded in c.
        synchronized(recomposer.b) {
            val cause = recomposer.d
            if (cause != null) {
                throw cause
            }
            if (recomposer.r.value <= p0.k1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = callingJob
            recomposer.t()
        }
        val applyObserver = a2.e1_2(13, recomposer)
        z0.m_2.f(z0.l_2.L)
        // The observer list is replaced by a new list containing the observer, under the shared
        // lock, so concurrent registrations are not lost.
        synchronized(z0.m_2.b) {
            z0.m_2.g = z0.m_2.g + applyObserver
        }
        val unregisterHandle = e.b_2(applyObserver)
        val info = recomposer.u
        // Adds this recomposer to the shared ordered set of running ones.
        while (true) {
            // The set is rebuilt rather than changed in place. The compareAndSet retries when
            // another thread swapped it in between, and when info is already present nothing is
            // rebuilt and the identity check ends the loop.
            val current = p0.n1_2.v.value
            var updated = current as v0.b_2
            val links = updated.K
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    v0.b_2(info, info, links.a(info, v0.a_2(w0.b_2.a, w0.b_2.a)))
                } else {
                    val last = updated.J
                    val lastLinks = links[last]!! as v0.a_2
                    v0.b_2(
                        updated.I,
                        info,
                        links.a(last, v0.a_2(lastLinks.a, info)).a(info, v0.a_2(last, w0.b_2.a)),
                    )
                }
            }
            if (current === updated || p0.n1_2.v.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // The list is taken under the lock, but q() is called on each entry outside it, and
            // all of this happens before block starts.
            val known = synchronized(recomposer.b) { recomposer.w() }
            for (i in 0 until known.size) {
                known[i].q()
            }
            // block runs in a child scope, so this returns only after block and all of its
            // children finish.
            coroutineScope { block(frameClock) }
        } finally {
            unregisterHandle.b()
            synchronized(recomposer.b) {
                // c is cleared only if it still holds this job, so a run that registered later
                // keeps its own.
                if (recomposer.c === callingJob) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            p0.p0_2.b(recomposer.u)
        }
    }

    suspend fun runRepeatOnLifecycle(
        producer: MutableState<Any?>,
        lifecycle: androidx.lifecycle.v_2,
        minActiveState: Lifecycle.State,
        context: CoroutineContext,
        flow: Flow<Any?>,
    ) {
        val block: suspend CoroutineScope.() -> Unit = {
            withContext(context) { flow.collect { producer.value = it } }
        }
        // The INITIALIZED state is rejected with IllegalArgumentException before anything runs.
        require(minActiveState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A lifecycle that is already DESTROYED ends the call at once, so the flow is never
        // collected.
        if (lifecycle.c == Lifecycle.State.DESTROYED) {
            return
        }
        // The launched block collects the flow in context and writes each value into producer, so
        // producer always holds the latest emission.
        coroutineScope(androidx.lifecycle.KindedLaunchedBlock(lifecycle, minActiveState, block, null))
    }

    suspend fun runAnimation(
        scope: v.g1_2,
        animation: v.w1_2,
        node: v.i_2,
        target: v.d_2,
        job: Job,
    ) {
        animation.e = v.i_2.G0(node, target)
        animation.a(d0.n_2(node, job, scope, 13), a0.i_2(node, animation, target, 9))
    }

    suspend fun detectPointerInput(
        scope: CoroutineScope,
        pointerScope: u1.b0_2,
        onStart: Function3<Any?, Any?, Any?, Any?>,
        onEvent: (Any?) -> Any?,
        state: v.o0_2,
    ) {
        t0.k.h(pointerScope, v.o1_2(scope, onStart, onEvent, state, null))
    }
}

/** The id of a session of the state's list. */
private val Any?.id: String get() = (this as ChatSession).sessionId

/** The id of the session a run belongs to. */
private val AgentRun.id: String get() = sessionId

/** A new id for a tool event of the session's running turn. */
private val AgentSession.id: String get() = nextId("tool-event")

/** The text a tool's result is shown with: its JSON output. */
@Suppress("UNUSED_PARAMETER")
private fun Logger2.describeResult(name: String, output: String): String = output

/** Calls the tool that [arguments] names ({"name": ..., "arguments": {...}}) on this server. */
private suspend fun CacheEntry.callTool(arguments: String): JSONObject? =
    JSONObject(arguments).let { callTool(it.getString("name"), it.optJSONObject("arguments") ?: JSONObject()) }

/** The step's reasoning with the summary added as its latest chunk under [label]. */
@Suppress("UNCHECKED_CAST")
private fun ReasoningTrace.withSummary(summary: StepSummary, label: String): ReasoningTrace =
    copy(chunks = (chunks as List<Any?>) + ReasoningSummaryChunk(label, summary.title, summary.detail, rawText, false, System.currentTimeMillis(), chunks.size.toLong()))

/** The file path part of a link: without its query and fragment. */
private fun ToolRegistry.Companion.fileNameOf(link: String): String =
    link.removePrefix("file://").substringBefore('?').substringBefore('#')

/** Copies the file at [path] (on this device) to the file: destination [uri] in one channel transfer. */
private fun Logger2.copyDirect(uri: Uri, path: String, onProgress: (Long) -> Unit, listener: TransferListener): Result<Long> =
    runCatching {
        // The whole file must move in one transferTo call. Progress and the listener are called
        // only after the size check passes, so a partial transfer reports nothing before the
        // buffered retry.
        java.io.FileInputStream(ToolRegistry.fileNameOf(path)).channel.use { input ->
            java.io.FileOutputStream(uri.path!!).channel.use { output ->
                val size = input.transferTo(0, input.size(), output)
                check(size == input.size()) { "Channel transfer copied only $size bytes." }
                onProgress(size)
                listener.onTransferred(size)
                size
            }
        }
    }

/** Copies the file at [path] to [uri] through a buffer, reporting the bytes written so far after each block. */
private fun Logger2.copyBuffered(uri: Uri, path: String, onProgress: (Long) -> Unit, listener: TransferListener): Long {
    // Progress is cumulative. With full 64 KiB reads, a 150 KiB file reports 65536, then 131072,
    // then 153600.
    var total = 0L
    File(ToolRegistry.fileNameOf(path)).inputStream().use { input ->
        File(uri.path!!).outputStream().use { output ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                output.write(buffer, 0, read)
                total += read
                onProgress(total)
            }
        }
    }
    // The listener is called once, after both streams are closed, with the final byte count.
    listener.onTransferred(total)
    return total
}

/** The retained context of a compaction (first) and what its request used (second). */
private val Pair<String, ChatUsageStatistics?>.summary: String get() = first
private val Pair<String, ChatUsageStatistics?>.usage: ChatUsageStatistics? get() = second

/** Asks the provider for a summary of the session that the conversation can continue from. */
@Suppress("UNCHECKED_CAST")
private suspend fun ChatViewModel.compactSession(
    config: LlmProviderConfig,
    session: ChatSession,
    instruction: String,
): Result<Pair<String, ChatUsageStatistics?>> {
    // The start time is taken before the request, so the usage window covers the whole call.
    val started = System.currentTimeMillis()
    // Earlier status markers are left out of the text to summarize, while hidden summaries from
    // earlier compactions stay in.
    val conversation = (session.messages as List<ChatMessage>)
        .filter { it.displayKind != MessageKind.CompactStatus }
        .joinToString("\n\n") { "${it.author.name}: ${it.text}" }
    // A non-blank instruction is appended after a blank line, and a blank one adds nothing.
    val system = "Summarize this conversation so that it can be continued from the summary alone: keep the user's goals, " +
        "decisions, facts, file names and open tasks." + if (instruction.isBlank()) "" else "\n\n$instruction"
    return chatClient.complete(config, system, listOf(ChatViewModel.titlePrompt(config, conversation))).map { response ->
        val usage = response.usage?.let {
            ChatUsageStatistics(it.inputTokens, it.outputTokens, it.totalTokens, it.reasoningTokens, it.cachedInputTokens,
                it.requestCount, "provider", started, null, System.currentTimeMillis())
        }
        response.text.trim() to usage
    }
}

/** The session whose context is being compacted: it counts as generating meanwhile. */
private val ChatUiState.compactingSessionId: String? get() = generatingSessionId

private fun ChatUiState.copy(compactingSessionId: String?): ChatUiState =
    ChatUiState.copy(this, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
        null, false, null, null, null, null, null, null, null, null, null, null, null, null, compactingSessionId, null, null,
        null, null, null, null, false, false, false, false, null, null, null, 0x7FFFFFFF, -1)

/** The skill store a backup's skills go to. */
private val ChatViewModel.skills: SkillCatalog get() = skillCatalog

/** Takes over a backup's skills (the app-data import stores the rest of it). */
@Suppress("UNUSED_PARAMETER")
private suspend fun ChatViewModel.importBackup(json: JSONObject, bundles: List<InstalledSkill>) {
    // Only the loaded bundles are saved, and json is not read here.
    skillCatalog.save(bundles)
}
