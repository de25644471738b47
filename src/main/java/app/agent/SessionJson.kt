package app.agent

import app.chat.AttachmentKind
import app.chat.AttachmentStatus
import app.chat.ChatAttachment
import app.chat.ChatBranchGroup
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.ChatToolInvocation
import app.chat.ChatUsageStatistics
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.ReasoningTrace
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sessions and messages as JSON: the messageJson column of chat_messages, the legacy sessions
 * JSON of the settings store, and session exports. A message object keeps every field of
 * ChatMessage; the summary chunks of a reasoning trace and the resource entries of an active skill
 * are not kept (the skill's are read again from its installed folder).
 */
object SessionJson {
    fun toJson(session: ChatSession): JSONObject =
        JSONObject()
            .put("id", session.sessionId)
            .put("title", session.title)
            .put("preview", session.preview)
            .put("hasCustomTitle", session.hasCustomTitle)
            .put("messages", JSONArray(session.messages.map { messageToJson(it as ChatMessage) }))
            .put("messageCount", session.messageCount)
            .put("lastMessageAtMillis", session.lastMessageAtMillis ?: JSONObject.NULL)
            .put("selectedSkillIds", JSONArray(session.selectedSkillIds))
            .put("activeSkills", JSONArray(session.activeSkills.map { skillToJson(it as ActiveSkillContext) }))
            .put("activeMcpServerIds", JSONArray(session.activeMcpServerIds))
            .put("agentModeEnabled", session.agentModeEnabled)
            .put("selectedModelKey", session.selectedModelKey)

    fun fromJson(json: JSONObject): ChatSession {
        val messages = json.optJSONArray("messages").objects().map { messageFromJson(it) }
        return ChatSession(
            json.getString("id"),
            json.optString("title"),
            json.optString("preview"),
            json.optBoolean("hasCustomTitle"),
            messages,
            json.optInt("messageCount", messages.size),
            json.optLongOrNull("lastMessageAtMillis"),
            json.optJSONArray("selectedSkillIds").strings(),
            json.optJSONArray("activeSkills").objects().map { skillFromJson(it) },
            json.optJSONArray("activeMcpServerIds").strings(),
            json.optBoolean("agentModeEnabled"),
            json.optString("selectedModelKey"),
        )
    }

    fun messageToJson(message: ChatMessage): JSONObject =
        JSONObject()
            .put("id", message.id)
            .put("author", message.author.name)
            .put("text", message.text)
            .put("createdAtMillis", message.createdAtMillis)
            .put("attachments", JSONArray(message.attachments.map { attachmentToJson(it as ChatAttachment) }))
            .put("toolInvocations", JSONArray(message.toolInvocations.map { toolToJson(it as ChatToolInvocation) }))
            .put("thoughtDurationMillis", message.thoughtDurationMillis ?: JSONObject.NULL)
            .put("reasoningTrace", message.reasoningTrace?.let { traceToJson(it) } ?: JSONObject.NULL)
            .put(
                "branchGroup",
                message.branchGroup?.let { group ->
                    JSONObject()
                        .put("selectedIndex", group.selectedIndex)
                        .put("branches", JSONArray(group.branches.map { branch -> JSONArray((branch as List<*>).map { messageToJson(it as ChatMessage) }) }))
                } ?: JSONObject.NULL,
            ).put("responseGroupId", message.responseGroupId ?: JSONObject.NULL)
            .put("assistantActionsHidden", message.assistantActionsHidden)
            .put("providerPayloadJson", message.providerPayloadJson)
            .put("displayKind", message.displayKind.name)
            .put("usageStatistics", message.usageStatistics?.let { usageToJson(it) } ?: JSONObject.NULL)

    fun messageFromJson(json: JSONObject): ChatMessage =
        ChatMessage(
            json.getString("id"),
            MessageSender.valueOf(json.getString("author")),
            json.optString("text"),
            json.optLong("createdAtMillis"),
            json.optJSONArray("attachments").objects().map { attachmentFromJson(it) },
            json.optJSONArray("toolInvocations").objects().map { toolFromJson(it) },
            json.optLongOrNull("thoughtDurationMillis"),
            json.optJSONObject("reasoningTrace")?.let { traceFromJson(it) },
            json.optJSONObject("branchGroup")?.let { group ->
                ChatBranchGroup(
                    group.optInt("selectedIndex"),
                    (0 until (group.optJSONArray("branches")?.length() ?: 0)).map { i ->
                        group.getJSONArray("branches").getJSONArray(i).objects().map { messageFromJson(it) }
                    },
                )
            },
            json.optStringOrNull("responseGroupId"),
            json.optBoolean("assistantActionsHidden"),
            json.optString("providerPayloadJson"),
            json.optStringOrNull("displayKind")?.let { MessageDisplayKind.valueOf(it) } ?: MessageDisplayKind.Standard,
            json.optJSONObject("usageStatistics")?.let { usageFromJson(it) },
        )

    private fun skillToJson(skill: ActiveSkillContext): JSONObject =
        JSONObject()
            .put("skillId", skill.skillId)
            .put("name", skill.name)
            .put("description", skill.description)
            .put("compatibility", skill.compatibility)
            .put("allowedTools", JSONArray(skill.allowedTools))
            .put("skillRootPath", skill.skillRootPath)
            .put("bodyMarkdown", skill.bodyMarkdown)
            .put("activatedAtMillis", skill.activatedAtMillis)

    private fun skillFromJson(json: JSONObject): ActiveSkillContext =
        ActiveSkillContext(
            json.getString("skillId"),
            json.optString("name"),
            json.optString("description"),
            json.optString("compatibility"),
            json.optJSONArray("allowedTools").strings(),
            json.optString("skillRootPath"),
            json.optString("bodyMarkdown"),
            emptyList<Any>(),
            json.optLong("activatedAtMillis"),
        )

    private fun attachmentToJson(attachment: ChatAttachment): JSONObject =
        JSONObject()
            .put("id", attachment.id)
            .put("uri", attachment.uri)
            .put("name", attachment.name)
            .put("mimeType", attachment.mimeType)
            .put("sizeBytes", attachment.sizeBytes ?: JSONObject.NULL)
            .put("kind", attachment.kind.name)
            .put("workspacePath", attachment.workspacePath)
            .put("workspaceState", attachment.workspaceState.name)
            .put("workspaceError", attachment.workspaceError)
            .put("workspaceBytesCopied", attachment.workspaceBytesCopied)
            .put("workspaceBytesPerSecond", attachment.workspaceBytesPerSecond)
            .put("inlineBase64", attachment.inlineBase64)

    private fun attachmentFromJson(json: JSONObject): ChatAttachment =
        ChatAttachment(
            json.getString("id"),
            json.optString("uri"),
            json.optString("name"),
            json.optString("mimeType"),
            json.optLongOrNull("sizeBytes"),
            AttachmentKind.valueOf(json.getString("kind")),
            json.optString("workspacePath"),
            AttachmentStatus.valueOf(json.getString("workspaceState")),
            json.optString("workspaceError"),
            json.optLong("workspaceBytesCopied"),
            json.optLong("workspaceBytesPerSecond"),
            json.optString("inlineBase64"),
        )

    private fun toolToJson(tool: ChatToolInvocation): JSONObject =
        JSONObject()
            .put("id", tool.id)
            .put("toolName", tool.toolName)
            .put("argumentsJson", tool.argumentsJson)
            .put("outputJson", tool.outputJson ?: JSONObject.NULL)
            .put("isRunning", tool.isRunning)
            .put("startedAtUptimeMillis", tool.startedAtUptimeMillis)
            .put("completedAtUptimeMillis", tool.completedAtUptimeMillis ?: JSONObject.NULL)
            .put("startedAtMillis", tool.startedAtMillis)
            .put("completedAtMillis", tool.completedAtMillis ?: JSONObject.NULL)
            .put("timelineOrder", tool.timelineOrder)

    private fun toolFromJson(json: JSONObject): ChatToolInvocation =
        ChatToolInvocation(
            json.getString("id"),
            json.getString("toolName"),
            json.optString("argumentsJson"),
            json.optStringOrNull("outputJson"),
            json.optBoolean("isRunning"),
            json.optLong("startedAtUptimeMillis"),
            json.optLongOrNull("completedAtUptimeMillis"),
            json.optLong("startedAtMillis"),
            json.optLongOrNull("completedAtMillis"),
            json.optLong("timelineOrder"),
        )

    private fun traceToJson(trace: ReasoningTrace): JSONObject =
        JSONObject()
            .put("id", trace.id)
            .put("rawText", trace.rawText)
            .put("toolInvocations", JSONArray(trace.toolInvocations.map { toolToJson(it as ChatToolInvocation) }))
            .put("latestStatusText", trace.latestStatusText)
            .put("startedAtMillis", trace.startedAtMillis)
            .put("completedAtMillis", trace.completedAtMillis ?: JSONObject.NULL)

    private fun traceFromJson(json: JSONObject): ReasoningTrace =
        ReasoningTrace(
            json.getString("id"),
            json.optString("rawText"),
            emptyList<Any>(),
            json.optJSONArray("toolInvocations").objects().map { toolFromJson(it) },
            json.optString("latestStatusText"),
            json.optLong("startedAtMillis"),
            json.optLongOrNull("completedAtMillis"),
        )

    private fun usageToJson(usage: ChatUsageStatistics): JSONObject =
        JSONObject()
            .put("inputTokens", usage.inputTokens ?: JSONObject.NULL)
            .put("outputTokens", usage.outputTokens ?: JSONObject.NULL)
            .put("totalTokens", usage.totalTokens ?: JSONObject.NULL)
            .put("reasoningTokens", usage.reasoningTokens ?: JSONObject.NULL)
            .put("cachedInputTokens", usage.cachedInputTokens ?: JSONObject.NULL)
            .put("requestCount", usage.requestCount)
            .put("tokenUsageSource", usage.tokenUsageSource)
            .put("startedAtMillis", usage.startedAtMillis)
            .put("firstTokenAtMillis", usage.firstTokenAtMillis ?: JSONObject.NULL)
            .put("completedAtMillis", usage.completedAtMillis)

    internal fun usageFromJson(json: JSONObject): ChatUsageStatistics =
        ChatUsageStatistics(
            json.optLongOrNull("inputTokens"),
            json.optLongOrNull("outputTokens"),
            json.optLongOrNull("totalTokens"),
            json.optLongOrNull("reasoningTokens"),
            json.optLongOrNull("cachedInputTokens"),
            json.optInt("requestCount"),
            json.optString("tokenUsageSource"),
            json.optLong("startedAtMillis"),
            json.optLongOrNull("firstTokenAtMillis"),
            json.optLong("completedAtMillis"),
        )

    private fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

    private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else (0 until length()).map { getString(it) }

    private fun JSONObject.optLongOrNull(name: String): Long? = if (isNull(name)) null else optLong(name)

    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)
}
