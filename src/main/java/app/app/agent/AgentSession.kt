package app.agent

import android.os.SystemClock
import cache.CacheStore
import app.scheduler.ChatRepository
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.chat.ChatToolInvocation
import app.chat.ContentBlock
import app.chat.Reasoning
import app.chat.TextItem
import app.chat.ToolGroup
import org.json.JSONArray
import org.json.JSONObject
import profiles.resolveConfig
import profiles.selectFallbackProfile
import profiles.selectProfile
import routing.HostRequestRouter
import settings.AppSettings
import app.compat.ObjectWrapper
import java.util.concurrent.ConcurrentHashMap

class AgentSession(
    val application: AetherApplication,
    val scope: CoroutineScope,
    val repository: CommandExecutor,
    val client: SettingsSource,
    val sessionStore: SessionManager2,
    val contextLoader: CollectionProcessor,
    val eventBus: CacheStore,
    val config: HostRequestRouter,
    val clock: Logger2,
    val cacheA: AppSettings,
    val enabled: SessionManager,
    val cacheB: AppSettings,
    val activeState: AppSettings,
    val queueStore: QueueStore,
    val defaults: HostRequestRouter,
    val chatRepository: ChatRepository,
    val analytics: AnalyticsLogger,
) {
    val settingsState = MutableStateFlow(AgentConfig())
    val cancelCalls = MutableStateFlow<List<ToolCall>>(emptyList())
    val combinedState = MutableStateFlow(AgentExtensionsState(emptyList(), emptyList()))
    val emptyState = MutableStateFlow(p8.u_2.I)
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val activeJobs = ConcurrentHashMap<String, InnerState>()
    val httpClient = ObjectWrapper(20, sessionStore)
    val privateSettings = emptyState.asStateFlow()
    val lockProvider = eventFlow.asSharedFlow()

    init {
        scope.launch { observeQueueRequests() }
        scope.launch { processPrivateDelta() }
        scope.launch { batchPrivateDeltas(settingsState) }
    }

    // Runs turns until nothing is queued or the session is cancelled, then releases the session.
    suspend fun processPendingQueue(
        state: InnerState,
        initialRequest: AgentRequest?,
    ) {
        var lastReply: AgentReply? = null
        var request = initialRequest
        try {
            while (request != null && !state.isCancelled) {
                lastReply = runTurn(state, request)
                // Cancellation is rechecked after each step so that a cancelled session neither
                // dispatches queued work nor starts another turn.
                if (state.isCancelled) break
                dispatchQueued(state)
                if (state.isCancelled) break
                val next =
                    synchronized(state.lock) {
                        if (state.pendingMessages.isEmpty()) null else state.pendingMessages.removeFirst()
                    }
                        ?: break
                updateSessionState({ app.agent.QueuedEvent(next) }, state.sessionId)
                request = buildTurn(state, next.message)
                // A message that builds no request ends the loop, and it has already been taken
                // off the queue.
                if (request == null) break
            }
        } finally {
            // Runs even when a turn throws or is cancelled, so the queues are always cleared and
            // the session entry is released.
            clearQueues(state)
            // Removes the entry only if it still maps to this state, so a newer state registered
            // under the same session id is left in place and gets no release event from here.
            if (activeJobs.remove(state.sessionId, state)) {
                updateSessionState({ app.agentmode.ActionDispatcher(state) }, state.sessionId)
            }
            val reply = lastReply
            // A completion report goes out only for an uncancelled session that produced a reply,
            // with notifications on, while the chat screen is not visible.
            if (!state.isCancelled && reply != null && settingsState.value.notifyOnCompletion &&
                !chatRepository.uiState.isVisible.value
            ) {
                defaults.reportCompletion(
                    sessionId = state.sessionId,
                    finalText = reply.finalText,
                    changes = reply.changes,
                    isError = reply.status == ReplyStatus.Failure,
                )
            }
        }
    }

    companion object {
        // Joins adjacent text and tool blocks and drops empty ones.
        fun mergeContentParts(list: List<ContentBlock>): List<ContentBlock> =
            buildList {
                for (part in list) {
                    when (part) {
                        is TextItem -> {
                            val text = part.content
                            if (!text.isBlank()) {
                                val lastBlock = lastOrNull()
                                // Adjacent text is joined with no separator, so "Hel" then "lo"
                                // becomes "Hello". A Reasoning block in between keeps them apart.
                                if (lastBlock is TextItem) {
                                    removeAt(lastIndex)
                                    add(lastBlock.copy(content = lastBlock.content + text))
                                } else {
                                    add(part)
                                }
                            }
                        }
                        is ToolGroup -> {
                            val tools = part.toolInvocations
                            if (tools.isNotEmpty()) {
                                val lastBlock = lastOrNull()
                                if (lastBlock is ToolGroup) {
                                    removeAt(lastIndex)
                                    add(lastBlock.copy(toolInvocations = lastBlock.toolInvocations + tools))
                                } else {
                                    add(part)
                                }
                            }
                        }
                        is Reasoning -> {
                            val trace = part.trace
                            val hasContent =
                                trace.rawText.isNotBlank() || trace.chunks.isNotEmpty() || trace.toolInvocations.isNotEmpty()
                            // Reasoning blocks are never merged with each other, only dropped when
                            // they carry no text, chunks or tool calls.
                            if (hasContent) add(part)
                        }
                    }
                }
            }

        fun parseJsonOrNull(s: String): JSONObject? {
            // Blank input returns null without parsing, and malformed JSON also returns null
            // instead of throwing.
            if (s.isBlank()) return null
            return runCatching { JSONObject(s) }.getOrNull()
        }

        /**
         * Matching is case-insensitive and applies only to the OpenAI-compatible provider.
         */
        fun isDeepSeekOrOpenRouter(config: AgentConfig): Boolean {
            val provider = config.provider
            val name = config.name
            val model = config.model
            return provider == ProviderType.OpenAiCompatible &&
                (model.contains("deepseek", true) || model.contains("openrouter", true) ||
                 name.contains("deepseek", true) || name.contains("openrouter", true))
        }

        // Inserts or updates a tool invocation, filling in missing start and finish times.
        fun upsertTimedEntry(
            list: List<ChatToolInvocation>,
            entry: ChatToolInvocation,
        ): List<ChatToolInvocation> {
            // Uptime and wall-clock times are filled separately: uptime for in-process durations,
            // epoch for display across restarts.
            val now = SystemClock.uptimeMillis()
            val now2 = System.currentTimeMillis()
            val index = list.indexOfFirst { it.id == entry.id }
            return if (index >= 0) {
                val existing = list[index]
                val merged = entry.copy(
                    startedAtMs = existing.startedAtMs.takeIf { it > 0L } ?: entry.startedAtMs.takeIf { it > 0L } ?: now,
                    finishedAtMs = if (entry.isRunning) null else entry.finishedAtMs ?: existing.finishedAtMs ?: now,
                    startedAtEpochMs = existing.startedAtEpochMs.takeIf { it > 0L }
                        ?: entry.startedAtEpochMs.takeIf { it > 0L } ?: now2,
                    finishedAtEpochMs = if (entry.isRunning) null else entry.finishedAtEpochMs ?: existing.finishedAtEpochMs ?: now2,
                    durationMs = existing.durationMs.takeIf { it > 0L } ?: entry.durationMs,
                )
                list.toMutableList().also { it[index] = merged }
            } else {
                // A new id is appended at the end, so the list keeps first-seen order.
                list + entry.copy(
                    startedAtMs = entry.startedAtMs.takeIf { it > 0L } ?: now,
                    finishedAtMs = if (entry.isRunning) null else entry.finishedAtMs ?: now,
                    startedAtEpochMs = entry.startedAtEpochMs.takeIf { it > 0L } ?: now2,
                    finishedAtEpochMs = if (entry.isRunning) null else entry.finishedAtEpochMs ?: now2,
                )
            }
        }

        //准备摘要
        suspend fun summarizeReasoning(session: AgentSession, text: String): ReasoningSummary? {
            val settings = session.settingsState.value
            val calls = session.cancelCalls.value
            val current =
                resolveConfig(settings, calls, selectProfile(settings, calls), selectFallbackProfile(settings, calls))
            val provider = current.provider
            if (!isProviderConfigured(provider, current.apiKey, current.model, current.name)) return null
            val input =
                """
                Summarize this assistant reasoning excerpt for a user-visible thinking timeline.
                Return exactly two short paragraphs: first a concise title, then one detail paragraph.
                Title style: a short gerund or noun phrase about the purpose or outcome, without 'I', 'The assistant', or a tool-action headline.
                Detail style: natural first-person planning language. 'I need to...', 'I should...', 'I will...', and 'I am...' are all acceptable when they fit.
                Never write from a third-person assistant perspective such as 'The assistant is...' or 'The model is...'.
                Do not mention that this is a summary, do not add bullets, and do not invent context.

                Use this style:
                Providing accurate and properly cited documentation

                I need to make sure I include citations for all factual information, especially from official docs, since I haven't performed any live API tests. It's essential to clarify that my info is based on public documentation and mention the safety of returning raw reasoning in OpenRouter. I should avoid long CoT examples.

                Reasoning excerpt:
                """.trimIndent() + "\n" + text.take(8_000)
            // Each provider takes the same prompt as a single user message in its own content
            // shape.
            val client = LlmClient()
            val messages = listOf(
                when (provider) {
                    ProviderType.OpenAiResponses -> JSONObject().put("role", "user").put("content", JSONArray().put(JSONObject().put("type", "input_text").put("text", input)))
                    ProviderType.OpenAiCompatible -> JSONObject().put("role", "user").put("content", input)
                    ProviderType.GeminiCustom -> JSONObject().put("role", "user").put("parts", JSONArray().put(JSONObject().put("text", input)))
                    ProviderType.AnthropicMessages -> JSONObject().put("role", "user").put("content", JSONArray().put(JSONObject().put("type", "text").put("text", input)))
                }
            )
            val result = client.complete(
                current,
                "You write concise user-visible progress summaries for assistant reasoning. Use a consistent first-person planning style, and never quote long private reasoning verbatim.",
                messages,
            ).getOrNull()
            val lines = (result?.text ?: "").trim().lines()
                .mapNotNull { it.trim().takeIf(String::isNotBlank) }
            if (lines.isEmpty()) return null
            // The first non-blank line becomes the title, with surrounding double quotes removed
            // and capped at 120 characters.
            val title = lines.first().trim('"').take(120)
            // The remaining lines are joined with spaces and capped at 520 characters. If there
            // are none, the title is used as the detail.
            val detail = lines.drop(1).joinToString(" ").trim()
                .ifBlank { title }
                .take(520)
            return ReasoningSummary(title, detail)
        }
    }
}
