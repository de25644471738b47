package app.agent

import app.cache.CacheStore
import app.chat.ChatAttachmentKind
import app.chat.ChatMessage
import app.chat.ChatUsageStatistics
import app.chat.ContentBlock
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.Reasoning
import app.chat.TextItem
import app.chat.ToolGroup
import app.config.ConfigStore
import app.host.HostRequestRouter
import app.labels.toolActivityLabel
import app.models.resolveModelCapabilities
import app.runtime.AppScope
import app.settings.AppSettings
import app.compat.ObjectWrapper
import org.json.JSONObject
import java.util.Locale

// This part covers building chat summaries, action labels, message lists and token counting.
// Members used here and declared elsewhere in the class:
//   fun mergeContentParts(blocks: List<ContentBlock>): List<ContentBlock>
//   fun parseJsonOrNull(text: String): JSONObject?
//   fun isCjkChar(c: Char): Boolean
//   fun findConfigValue(key: String): String
class AgentSession(
    val appScope: AppScope,
    val toolRegistry: ToolRegistry,
    val modelClient: ModelClient,
    val sessionStore: SessionStore,
    val memoryStore: MemoryStore,
    val cacheStore: CacheStore,
    val skillCatalog: SkillCatalog,
    val appSettings: AppSettings,
    val channelSettings: AppSettings,
    val hostRequestRouter: HostRequestRouter,
    val taskRegistry: TaskRegistry,
    val configStore: ConfigStore,
    val objectWrapper: ObjectWrapper,
) {
    fun buildSummary(
        sessionId: String,
        blocks: List<ContentBlock>,
        durationMillis: Long?,
        outcome: ReplyStatus,
        tokenUsage: LlmTokenUsage? = null,
        tokenUsageSource: String = "unavailable",
        startedAtMillis: Long? = null,
        firstTokenAtMillis: Long? = null,
        completedAtMillis: Long? = null,
        inputMessageCount: Int = 0,
        turnCount: Int = 0,
        state: InnerState? = null,
        requestMessages: List<ChatMessage> = state?.let { synchronized(it.lock) { it.messages } } ?: emptyList(),
    ): AgentReply {
        var title = findConfigValue(sessionId)
        // The summary comes from the last unmerged block, so it reflects the latest activity even
        // before merging.
        var lastActivitySummary = when (val last = blocks.lastOrNull()) {
            null -> null
            is TextItem -> last.content.trim()
            is ToolGroup -> toolActivityLabel(
                ChatMessage(
                    id = last.id,
                    author = MessageSender.Agent,
                    text = "",
                    toolInvocations = last.toolInvocations,
                ),
            )
            is Reasoning -> {
                val trace = last.trace
                val latestChunk = trace.summaryChunks.lastOrNull { !(it.title.isBlank() && it.text.isBlank()) }
                // Uses the newest chunk that has a title or text. It prefers that chunk's title
                // and falls back to its text. With no such chunk, it shows the elapsed thinking
                // time.
                latestChunk?.title?.ifBlank { latestChunk.text } ?: run {
                    // Elapsed thinking time, rounded to whole seconds.
                    val elapsedLabel = trace.startedAtMillis.takeIf { it > 0L }?.let { startedAt ->
                        val elapsedMillis = (trace.completedAtMillis ?: System.currentTimeMillis()) - startedAt
                        "${((elapsedMillis.coerceAtLeast(0L) + 500L) / 1000L).coerceAtLeast(0L)}s"
                    } ?: "0s"
                    "Thought for $elapsedLabel"
                }
            }
        }.orEmpty()
        val mergedBlocks = mergeContentParts(blocks)
        val sessionMessages = createAgents(
            blocks = mergedBlocks,
            finalThoughtDurationMillis = durationMillis,
            timedOut = false,
            tokenUsage = if (tokenUsage == null && startedAtMillis == null && firstTokenAtMillis == null &&
                completedAtMillis == null
            ) {
                null
            } else {
                ChatUsageStatistics(
                    inputTokens = tokenUsage?.inputTokens,
                    outputTokens = tokenUsage?.outputTokens,
                    totalTokens = tokenUsage?.normalized()?.totalTokens,
                    reasoningTokens = tokenUsage?.reasoningTokens,
                    cachedInputTokens = tokenUsage?.cachedInputTokens,
                    requestCount = tokenUsage?.requestCount ?: 1,
                    tokenUsageSource = tokenUsageSource,
                    startedAtMillis = startedAtMillis ?: 0L,
                    firstTokenAtMillis = firstTokenAtMillis,
                    completedAtMillis = completedAtMillis ?: 0L,
                )
            },
        )
        sessionStore.update { session ->
            session.appendReplyMessages(
                sessionId = sessionId,
                requestMessages = requestMessages,
                replyMessages = sessionMessages,
                state = state,
            ).also { updated ->
                title = updated.title.ifBlank { title }
                lastActivitySummary = updated.lastActivitySummary.ifBlank { lastActivitySummary }
            }
        }
        // Deduplicating by id counts each tool call once, even if it appears in more than one
        // block. The names are made distinct separately, so distinctToolCount can be less than
        // toolCallCount.
        val summaryToolInvocations = mergedBlocks.flatMap { block ->
            when (block) {
                is ToolGroup -> block.toolInvocations
                is TextItem -> emptyList()
                is Reasoning -> block.trace.toolInvocations
            }
        }.distinctBy { it.id }
        val summaryToolNames = summaryToolInvocations.map { it.name }.distinct()
        return AgentReply(
            sessionTitle = title,
            summary = lastActivitySummary,
            outcome = outcome,
            toolCallCount = summaryToolInvocations.size,
            distinctToolCount = summaryToolNames.size,
            toolNames = summaryToolNames,
            durationMillis = durationMillis,
            tokenUsage = tokenUsage,
            tokenUsageSource = tokenUsageSource,
            inputMessageCount = inputMessageCount,
            turnCount = turnCount,
        )
    }

    companion object {
        fun mcpServerActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            // The action is lowercased with Locale.ROOT, so matching ignores case and the device
            // locale. Missing arguments, a missing action or an unknown action all fall back to
            // the read label.
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                "upsert_stdio", "upsert_streamable_http" -> if (inProgress) "Saving" else "Saved"
                "remove" -> if (inProgress) "Removing" else "Removed"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        fun extensionActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "install_remote" -> if (inProgress) "Installing" else "Installed"
                "remove" -> if (inProgress) "Removing" else "Removed"
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        fun createAgents(
            blocks: List<ContentBlock>,
            finalThoughtDurationMillis: Long?,
            timedOut: Boolean,
            tokenUsage: ChatUsageStatistics?,
        ): List<ChatMessage> {
            val messageTimestamp = System.currentTimeMillis()
            val branchGroup = "agent-group-$messageTimestamp"
            // Ids and createdAtMillis come from the index in the input list, so skipped blank
            // blocks still consume an offset. Within one call, every message gets a distinct id
            // and a strictly increasing timestamp.
            val sessionMessages =
                blocks.mapIndexedNotNull { index, block ->
                    val itemTimestamp = messageTimestamp + index
                    when (block) {
                        is TextItem -> {
                            if (block.content.isBlank()) {
                                null
                            } else {
                                ChatMessage(
                                    id = "agent-$itemTimestamp",
                                    author = MessageSender.Agent,
                                    text = block.content,
                                    createdAtMillis = itemTimestamp,
                                    branchGroup = branchGroup,
                                    timedOut = timedOut,
                                )
                            }
                        }

                        is ToolGroup -> {
                            if (block.toolInvocations.isEmpty()) {
                                null
                            } else {
                                ChatMessage(
                                    id = "agent-$itemTimestamp",
                                    author = MessageSender.Agent,
                                    text = "",
                                    createdAtMillis = itemTimestamp,
                                    toolInvocations = block.toolInvocations,
                                    branchGroup = branchGroup,
                                    timedOut = timedOut,
                                )
                            }
                        }

                        is Reasoning -> {
                            ChatMessage(
                                id = "agent-$itemTimestamp",
                                author = MessageSender.Agent,
                                text = "",
                                createdAtMillis = itemTimestamp,
                                toolInvocations = block.trace.toolInvocations,
                                reasoningTrace = block.trace,
                                branchGroup = branchGroup,
                                timedOut = timedOut,
                            )
                        }
                    }
                }
            // If every block was blank or empty, the result is empty and no usage statistics are
            // attached anywhere.
            if (sessionMessages.isEmpty()) {
                return emptyList()
            }
            val updatedMessages = sessionMessages.toMutableList()
            return when {
                // Usage statistics always go on the last message. thoughtDuration is set only when
                // no message carries a reasoning trace, since a trace has its own timing.
                updatedMessages.any { it.reasoningTrace != null } -> {
                    val finalMessage = updatedMessages.last()
                    updatedMessages[updatedMessages.lastIndex] = finalMessage.copy(
                        usageStatistics = tokenUsage,
                    )
                    updatedMessages
                }

                else -> {
                    val finalMessage = updatedMessages.last()
                    updatedMessages[updatedMessages.lastIndex] = finalMessage.copy(
                        thoughtDurationMillis = finalThoughtDurationMillis,
                        usageStatistics = tokenUsage,
                    )
                    updatedMessages
                }
            }
        }

        /**
         * Counts words for token estimates. Each CJK character counts as one word on its own, and
         * any other run of non-whitespace counts once. For example, "hi 你好" counts 3 and "你a"
         * counts 2, because a CJK character ends the current word.
         */
        fun countWords(text: String): Int {
            var flightCount = 0
            var inWord = false
            for (ch in text) {
                when {
                    ch.isWhitespace() -> {
                        inWord = false
                    }

                    isCjkChar(ch) -> {
                        flightCount++
                        inWord = false
                    }

                    else -> {
                        if (!inWord) {
                            flightCount++
                            inWord = true
                        }
                    }
                }
            }
            return flightCount
        }

        fun toPromptMessage(
            message: ChatMessage,
            settings: AgentConfig,
        ): ToolPrompt {
            val llmParts = mutableListOf<LlmPart>()
            if (message.text.isNotBlank()) {
                llmParts.add(LlmTextPart(message.text))
            }
            message.attachments.forEach { attachment ->
                when {
                    // Without a workspace path, the model gets only a note telling it to ask for a
                    // re-upload. No file details or image are sent.
                    attachment.workspacePath.isBlank() -> {
                        llmParts.add(
                            LlmTextPart(
                                "Attached file '${attachment.name}' is missing a workspace path. " +
                                    "Ask the user to re-upload it if you need to inspect the file.",
                            ),
                        )
                    }

                    else -> {
                        val canInjectImage =
                            attachment.kind == ChatAttachmentKind.Image &&
                                attachment.mimeType.startsWith("image/") &&
                                resolveModelCapabilities(settings).supportsVision &&
                                attachment.inlineBase64.isNotBlank()
                        val workflowHint =
                            if (attachment.kind == ChatAttachmentKind.Image && attachment.mimeType.startsWith("image/")) {
                                if (canInjectImage) {
                                    "This image was copied into the workspace and is also inserted into this model request when " +
                                        "local bytes are available. Use analyze_image on this path for a focused second pass if needed."
                                } else {
                                    "This image was copied into the workspace. Call analyze_image on this exact path " +
                                        "before answering questions about the image; this model endpoint does not reliably read " +
                                        "images in tool-enabled agent requests."
                                }
                            } else {
                                "Inspect this file through read, grep, find, ls, or bash inside the workspace instead of assuming its contents."
                            }
                        llmParts.add(
                            LlmTextPart(
                                buildString {
                                    append("Workspace attachment:\n")
                                    append("Name: ${attachment.name}\n")
                                    append("Type: ${attachment.mimeType.ifBlank { "unknown" }}\n")
                                    attachment.sizeBytes?.let { size ->
                                        val sizeLabel = when {
                                            // For example, 1,536 bytes shows "1.5 KB" and
                                            // 1,048,576 bytes shows "1.0 MB". format() uses the
                                            // default locale, so the decimal separator can vary.
                                            size >= 1_048_576 -> "%.1f MB".format(size / 1_048_576f)
                                            size >= 1024 -> "%.1f KB".format(size / 1024f)
                                            else -> "$size B"
                                        }
                                        append("Size: $sizeLabel\n")
                                    }
                                    append("Path: ${attachment.workspacePath}\n")
                                    append("This file was uploaded in the current session.\n")
                                    append(workflowHint)
                                },
                            ),
                        )
                        if (canInjectImage) {
                            llmParts.add(
                                LlmImagePart(
                                    mimeType = attachment.mimeType,
                                    base64 = attachment.inlineBase64,
                                ),
                            )
                        }
                    }
                }
            }
            // A placeholder guarantees that no prompt message has zero parts.
            if (llmParts.isEmpty()) {
                llmParts.add(LlmTextPart("[Empty message]"))
            }

            // Every author other than User is sent as "assistant".
            return ToolPrompt(
                role = if (message.author == MessageSender.User) "user" else "assistant",
                parts = llmParts,
                llmProviderExtension = parseJsonOrNull(message.providerPayloadJson),
            )
        }

        fun buildPromptMessages(
            settings: AgentConfig,
            messages: List<ChatMessage>,
        ): ArrayList<ToolPrompt> {
            // Only the latest HiddenContext message and what follows it reach the model. The
            // boundary message itself is kept, and drop(index) starts at it. Earlier history is
            // left out. With no boundary, everything is sent.
            val latestBoundaryIndex = messages.indexOfLast { it.displayKind == MessageDisplayKind.HiddenContext }
            val promptSourceMessages =
                when {
                    latestBoundaryIndex >= 0 -> messages.drop(latestBoundaryIndex)
                    else -> messages
                }.filter { it.displayKind != MessageDisplayKind.CompactStatus }
            return ArrayList(
                promptSourceMessages.map { message ->
                    toPromptMessage(
                        message = message,
                        settings = settings,
                    )
                },
            )
        }

        fun applyPendingUpdate(
            blocks: List<ContentBlock>,
            pendingLastTextBlock: String,
            provider: () -> String,
        ): List<ContentBlock> {
            // Blank pending text leaves the merged blocks as they are. It never blanks out
            // existing text.
            if (pendingLastTextBlock.isBlank()) return mergeContentParts(blocks)
            val mergedBlocks = mergeContentParts(blocks)
            // This targets the last TextItem, which need not be the final block. A pending text
            // replaces its content even when tool or reasoning blocks come after it.
            val lastTextIndex = mergedBlocks.indexOfLast { it is TextItem }
            if (lastTextIndex < 0) {
                // A new TextItem is created only when no text block exists. Only then is
                // provider() called to get its id.
                return mergedBlocks + TextItem(provider(), pendingLastTextBlock)
            }
            val lastItem = mergedBlocks[lastTextIndex] as TextItem
            if (lastItem.content == pendingLastTextBlock) return mergedBlocks
            return mergedBlocks.toMutableList().apply {
                this[lastTextIndex] = lastItem.copy(content = pendingLastTextBlock)
            }
        }

        /**
         * This is a rough estimate, not a tokenizer. Message text counts one token per word. Each
         * image adds a flat 85. Each file adds its size divided by 4, capped at 16,000: 10,000
         * bytes gives 2,500, and 100,000 bytes gives 16,000. A missing or zero size adds nothing.
         * Attachment names also add their word counts.
         */
        fun estimateTokens(refs: TurnContext): LlmTokenUsage {
            val estimate =
                refs.messages.sumOf { message ->
                    val baseWords = countWords(message.text)
                    val attContent =
                        message.attachments.sumOf { att ->
                            val nameWords = countWords(att.name)
                            val tokens =
                                when (att.kind) {
                                    ChatAttachmentKind.Image -> 85

                                    ChatAttachmentKind.File -> {
                                        val sz = att.sizeBytes ?: 0L
                                        if (sz > 0) minOf(sz / 4L, 16_000L).toInt() else 0
                                    }
                                }
                            nameWords + tokens
                        }
                    baseWords + attContent
                }.toLong()
            return LlmTokenUsage(inputTokens = estimate, totalTokens = estimate)
        }
    }
}
