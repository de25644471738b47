package app.agent

import app.chat.AppUpdateUiState
import app.chat.ChatAttachment
import app.chat.ChatMode
import app.chat.ChatUiState
import app.chat.ChatBranchGroup
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.ChatToolInvocation
import app.chat.ChatUsageStatistics
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.ReasoningTrace
import app.chat.TextItem
import app.chat.ToolGroup
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

// What AgentSession needs around it: the builders of its tool-parameter schemas, Kotlin named-argument
// factories and copy() for the app's Java data classes, the request and prompt types of a turn, and the
// choice of the provider a turn talks to.

/** The empty property map: a parameter object with nothing in it. */
val AttachmentPath: Map<String, JsonElement> = emptyMap()

/** The properties every schema starts from (none). */
val BASE_SCHEMA_PROPERTIES = JsonObject(AttachmentPath)

/** The listed items as a list (enum values, property groups). */
fun <T> ChallengeMove(vararg items: T): List<T> = items.toList()

/** The base properties joined with each listed group of properties. */
fun ConfigOptions(base: JsonObject, groups: List<JsonObject>): JsonObject =
    JsonObject(LinkedHashMap<String, JsonElement>(base).apply { groups.forEach { putAll(it) } })

private const val REQUIRED_MARK = "required"

private fun schemaType(code: String): String = when (code) {
    "s" -> "string"
    "i" -> "integer"
    "b" -> "boolean"
    "a" -> "array"
    "o" -> "object"
    else -> code
}

/** One property's schema of the given type ("s", "i", "b"), configured by block. */
fun schemaFactory(type: String, block: ParsedJsonParameters.() -> Unit = {}): JsonObject =
    ParsedJsonParameters().apply { options["type"] = JsonPrimitive(schemaType(type)) }.apply(block).property()

/** A property map holding one property, name, of the given type. */
fun schemaFactory(type: String, name: String, block: ParsedJsonParameters.() -> Unit = {}): JsonObject =
    JsonObject(mapOf(name to schemaFactory(type, block)))

/** properties with one more property, name, configured by block. */
fun schemaFactory(properties: JsonObject, name: String, block: ParsedJsonParameters.() -> Unit = {}): JsonObject =
    JsonObject(LinkedHashMap<String, JsonElement>(properties).apply { put(name, ParsedJsonParameters().apply(block).property()) })

/**
 * A tool's parameter object: built from its property map ("required" collects the properties marked
 * isRequired); while a property is configured it holds that property's options.
 */
class ParsedJsonParameters() {
    val options = LinkedHashMap<String, JsonElement>()
    var isRequired = false
    var schema: JsonObject = JsonObject(mapOf("type" to JsonPrimitive("object"), "properties" to BASE_SCHEMA_PROPERTIES))

    constructor(properties: JsonObject) : this() {
        val required = properties.filterValues { (it as? JsonObject)?.get(REQUIRED_MARK)?.jsonPrimitive?.booleanOrNull == true }.keys
        val cleaned = properties.mapValues { (_, value) -> if (value is JsonObject) JsonObject(value - REQUIRED_MARK) else value }
        schema = JsonObject(
            linkedMapOf<String, JsonElement>("type" to JsonPrimitive("object"), "properties" to JsonObject(cleaned)).apply {
                if (required.isNotEmpty()) put("required", JsonArray(required.map { JsonPrimitive(it) }))
            }
        )
    }

    fun property(): JsonObject = JsonObject(LinkedHashMap(options).apply { if (isRequired) put(REQUIRED_MARK, JsonPrimitive(true)) })

    /** The schema as the request body's JSON. */
    fun toJSONObject(): JSONObject = JSONObject(schema.toString())
}

/** A message with Kotlin argument names and the defaults of its data class. */
fun ChatMessage(
    id: String,
    author: MessageSender,
    text: String,
    createdAtMillis: Long = 0L,
    attachments: List<*> = emptyList<ChatAttachment>(),
    toolInvocations: List<*> = emptyList<ChatToolInvocation>(),
    thoughtDurationMillis: Long? = null,
    reasoningTrace: ReasoningTrace? = null,
    branchGroup: ChatBranchGroup? = null,
    responseGroupId: String? = null,
    assistantActionsHidden: Boolean = false,
    providerPayloadJson: String = "",
    displayKind: MessageDisplayKind = MessageDisplayKind.Standard,
    usageStatistics: ChatUsageStatistics? = null,
): ChatMessage = ChatMessage(
    id, author, text, createdAtMillis, attachments, toolInvocations, thoughtDurationMillis, reasoningTrace,
    branchGroup, responseGroupId, assistantActionsHidden, providerPayloadJson, displayKind, usageStatistics,
)

/** A message under the names the compaction code uses: role is the author, timestamp the creation time; a status message is told by its kind. */
fun ChatMessage(
    id: String,
    role: MessageSender,
    text: String,
    timestamp: Long,
    usage: ChatUsageStatistics? = null,
    isStatus: Boolean = false,
    kind: MessageDisplayKind = MessageDisplayKind.Standard,
): ChatMessage = ChatMessage(id, role, text, timestamp, usageStatistics = usage, displayKind = kind)

/** The session under a generated title. */
fun ChatSession.withTitle(message: ChatMessage, title: String): ChatSession = copy(title = title)

/** The settings a request starts from. */
val ChatUiState.providerConfig: AgentConfig get() = settings

fun ChatMessage.copy(
    id: String = this.id,
    text: String = this.text,
    createdAtMillis: Long = this.createdAtMillis,
    attachments: List<*> = this.attachments,
    toolInvocations: List<*> = this.toolInvocations,
    thoughtDurationMillis: Long? = this.thoughtDurationMillis,
    reasoningTrace: ReasoningTrace? = this.reasoningTrace,
    branchGroup: ChatBranchGroup? = this.branchGroup,
    usageStatistics: ChatUsageStatistics? = this.usageStatistics,
): ChatMessage = ChatMessage(
    id, author, text, createdAtMillis, attachments, toolInvocations, thoughtDurationMillis, reasoningTrace,
    branchGroup, responseGroupId, assistantActionsHidden, providerPayloadJson, displayKind, usageStatistics,
)

fun ChatToolInvocation.copy(
    outputJson: String = this.outputJson,
    isRunning: Boolean = this.isRunning,
    startedAtUptimeMillis: Long = this.startedAtUptimeMillis,
    completedAtUptimeMillis: Long? = this.completedAtUptimeMillis,
    startedAtMillis: Long = this.startedAtMillis,
    completedAtMillis: Long? = this.completedAtMillis,
    timelineOrder: Long = this.timelineOrder,
): ChatToolInvocation = ChatToolInvocation(
    id, toolName, argumentsJson, outputJson, isRunning, startedAtUptimeMillis, completedAtUptimeMillis,
    startedAtMillis, completedAtMillis, timelineOrder,
)

/** The item's text (callers name it content). */
val TextItem.content: String get() = text

fun TextItem.copy(content: String = this.text): TextItem = TextItem.withText(this, content)

fun ToolGroup.copy(toolInvocations: List<*>): ToolGroup = ToolGroup.withToolInvocations(this, ArrayList(toolInvocations))

fun ReasoningTrace.copy(
    rawText: String = this.rawText,
    chunks: List<*> = this.chunks,
    toolInvocations: List<*> = this.toolInvocations,
    latestStatusText: String = this.latestStatusText,
    completedAtMillis: Long? = this.completedAtMillis,
): ReasoningTrace = ReasoningTrace(id, rawText, chunks, toolInvocations, latestStatusText, startedAtMillis, completedAtMillis)

fun SessionExecutionState.copy(
    isRunning: Boolean = this.isRunning,
    pendingToolInvocations: List<Any?> = this.pendingToolInvocations,
    pendingResponseBlocks: List<Any?> = this.pendingResponseBlocks,
    pendingAssistantText: String = this.pendingAssistantText,
    pendingStatusText: String = this.pendingStatusText,
    pendingStatusDetail: String = this.pendingStatusDetail,
    pendingInputs: List<Any?> = this.pendingInputs,
    activeTurnStartedAtMillis: Long? = this.activeTurnStartedAtMillis,
    sessionId: String = this.sessionId,
): SessionExecutionState = SessionExecutionState(
    sessionId, isRunning, pendingToolInvocations, pendingResponseBlocks, pendingAssistantText, pendingStatusText,
    pendingStatusDetail, pendingInputs, activeTurnStartedAtMillis,
)

fun ChatSession.copy(
    title: String = this.title,
    preview: String = this.preview,
    messages: List<*> = this.messages,
    messageCount: Int = this.messageCount,
    lastMessageAtMillis: Long? = this.lastMessageAtMillis,
    selectedSkillIds: List<*> = this.selectedSkillIds,
    activeMcpServerIds: List<*> = this.activeMcpServerIds,
): ChatSession = ChatSession(
    sessionId, title, preview, hasCustomTitle, messages, messageCount, lastMessageAtMillis, selectedSkillIds,
    activeSkills, activeMcpServerIds, agentModeEnabled, selectedModelKey,
)

/**
 * One turn's request: the session, the settings it runs with, the messages sent, the selected skills,
 * context items and MCP servers, whether Agent Mode is on, and the configured providers.
 */
data class AgentRequest(
    val sessionId: String,
    val config: AgentConfig,
    val messages: List<ChatMessage>,
    val skills: List<*> = emptyList<Any>(),
    val contextItems: List<*> = emptyList<Any>(),
    val mcpServers: List<*> = emptyList<Any>(),
    val enabled: Boolean = false,
    val providers: List<LlmProviderConfig> = emptyList(),
)

/** The messages a token estimate counts. */
data class TurnContext(val sessionId: String, val messages: List<ChatMessage>)

/** An image sent inline with a prompt message. */
data class LlmImagePart(val mimeType: String, val base64: String) : EmptyMarker

/** One prompt message: role ("user" or "assistant"), its text and image parts, and the provider's own extension. */
data class ToolPrompt(val role: String, val parts: List<EmptyMarker>, val llmProviderExtension: JSONObject?) {
    /** The message in the request format of type. */
    fun toJson(type: ProviderType): JSONObject {
        val content = JSONArray()
        for (part in parts) {
            content.put(
                when (part) {
                    is LlmImagePart -> when (type) {
                        ProviderType.OpenAiCompatible -> JSONObject().put("type", "image_url")
                            .put("image_url", JSONObject().put("url", "data:${part.mimeType};base64,${part.base64}"))
                        ProviderType.OpenAiResponses -> JSONObject().put("type", "input_image")
                            .put("image_url", "data:${part.mimeType};base64,${part.base64}")
                        ProviderType.AnthropicMessages -> JSONObject().put("type", "image").put(
                            "source", JSONObject().put("type", "base64").put("media_type", part.mimeType).put("data", part.base64))
                        ProviderType.VertexExpress -> JSONObject()
                            .put("inlineData", JSONObject().put("mimeType", part.mimeType).put("data", part.base64))
                    }
                    else -> {
                        val text = (part as LlmTextPart).text
                        when (type) {
                            ProviderType.OpenAiCompatible, ProviderType.AnthropicMessages -> JSONObject().put("type", "text").put("text", text)
                            ProviderType.OpenAiResponses -> JSONObject()
                                .put("type", if (role == "user") "input_text" else "output_text").put("text", text)
                            ProviderType.VertexExpress -> JSONObject().put("text", text)
                        }
                    }
                }
            )
        }
        return when (type) {
            ProviderType.VertexExpress -> JSONObject().put("role", if (role == "user") "user" else "model").put("parts", content)
            ProviderType.OpenAiCompatible ->
                if (parts.all { it is LlmTextPart }) {
                    JSONObject().put("role", role).put("content", parts.joinToString("\n\n") { (it as LlmTextPart).text })
                } else {
                    JSONObject().put("role", role).put("content", content)
                }
            else -> JSONObject().put("role", role).put("content", content)
        }
    }
}

/** The provider a config's name, type, key and model come from. */
val LlmProviderConfig.provider: ProviderType get() = providerType
val LlmProviderConfig.model: String get() = modelId

/** The enabled provider the settings' default chat model key (providerId:modelId) names, if any, asking for that model. */
fun selectProfile(settings: AgentConfig, providers: List<LlmProviderConfig>): LlmProviderConfig? =
    settings.defaultChatModelKey.takeIf { it.isNotBlank() }?.let { key ->
        providers.firstOrNull { it.isEnabled && key.startsWith(it.providerId + ":") }?.let { it.copy(defaultModelId = key.substringAfter(':')) }
    }

/** The provider of the settings' title model, else of the default chat model (as a new chat's). */
fun titleProvider(settings: AgentConfig, providers: List<LlmProviderConfig>): LlmProviderConfig? =
    selectProfile(settings.copy(defaultChatModelKey = settings.defaultTitleModelKey.ifBlank { app.chat.ChatViewModel.defaultModelKey(settings, providers) }), providers)

/** The provider a compaction asks: the default chat model's (as a new chat's). */
fun compactionProvider(settings: AgentConfig, providers: List<LlmProviderConfig>): LlmProviderConfig? =
    selectProfile(settings.copy(defaultChatModelKey = app.chat.ChatViewModel.defaultModelKey(settings, providers)), providers)

/** The provider written in the settings themselves (type, base URL, key and model). */
fun selectFallbackProfile(settings: AgentConfig, providers: List<LlmProviderConfig>): LlmProviderConfig =
    LlmProviderConfig(
        settings.provider.id, settings.provider.id, settings.provider.displayName, settings.provider, settings.apiKey,
        settings.baseUrl, settings.modelId, emptyList<String>(), emptyList<LlmCustomHeader>(), emptyList<Any>(),
        emptyList<String>(), true, settings.basicFunctionCallingCompatibilityMode, 0L, 0L,
    )

fun resolveConfig(
    settings: AgentConfig,
    providers: List<LlmProviderConfig>,
    selected: LlmProviderConfig?,
    fallback: LlmProviderConfig,
): LlmProviderConfig = selected ?: fallback

/** A provider can be asked once it has a model, and, for Vertex AI Express, a key. */
fun isProviderConfigured(provider: ProviderType, apiKey: String, model: String, name: String): Boolean =
    model.isNotBlank() && (provider != ProviderType.VertexExpress || apiKey.isNotBlank())

/** The number of model requests the usage adds up (callers name it llmRequestCount). */
val LlmTokenUsage.llmRequestCount: Int get() = requestCount

/** [isProviderConfigured] in the order provider, base URL, key, model (the base URL is not checked). */
fun isConfigured(provider: ProviderType, baseUrl: String, apiKey: String, model: String): Boolean =
    isProviderConfigured(provider, apiKey, model, "")

/** One request without tools and without streaming callbacks (the setting's default inactivity timeout); its failure is the result's. */
suspend fun DataStoreHolder.complete(config: LlmProviderConfig, systemPrompt: String, messages: List<JSONObject>): Result<ChatResponse> =
    runCatching { send(config, systemPrompt, messages, emptyList(), AgentConfigCodec.DEFAULT_RECONNECT_TIMEOUT_SECONDS) { } }
        .onFailure { if (it is CancellationException) throw it }

/** The label of a message's latest tool call. */
fun toolActivityLabel(message: ChatMessage): String =
    (message.toolInvocations.lastOrNull() as ChatToolInvocation?)?.let { AgentSession.describeCall(it) }.orEmpty()

/** The settings the state holds (callers name them agentConfig). */
val ChatUiState.agentConfig: AgentConfig get() = settings

/** The update part of the state (callers name it appUpdate). */
val ChatUiState.appUpdate: AppUpdateUiState get() = updateState

/** The state with the mode, the settings, the providers, the Alpine availability, the update part, the sessions and their
 * execution states, the draft's server and skill ids, the skills, the Agent Mode authorization, readiness or the status replaced. */
fun ChatUiState.copy(
    mode: ChatMode = this.mode,
    agentConfig: AgentConfig = this.settings,
    providers: List<*> = this.providers,
    environmentStatus: Any? = this.alpineAvailability,
    appUpdate: AppUpdateUiState = this.updateState,
    sessions: List<*> = this.sessions,
    sessionExecutionStates: Map<*, *> = this.sessionExecutionStates,
    draftMcpServerIds: List<*> = this.draftMcpServerIds,
    draftSkillIds: List<*> = this.draftSkillIds,
    skills: List<*> = this.skills,
    agentMode: AgentAuthorizationState? = this.agentMode,
    ready: Boolean = this.ready,
    statusMessage: String? = this.statusMessage,
): ChatUiState = ChatUiState(
    mode, onboardingForced, onboardingRoute, previousMode, sessions, sessionExecutionStates, currentSessionId, draftText,
    draftAttachments, chatModelKey, draftMcpServerIds, draftSkillIds, composerAgentMode, editOriginSessionId,
    editingSessionId, editingMessageId, draftSessionId, onboardingReplay, pendingSessionId, pendingItems, agentConfig,
    providers, mcpServers, skills, rootSetup, termuxSetup, knownSessionIds, agentMode, agentDisplay,
    agentModeEnabledOverride, generatingSessionId, settingsReturnPage, messages, mcpServerNames, expandedGroups,
    environmentStatus, setupState, ready, isSending, runtimeSetupInProgress, runtimeSetupFailed, onboardingError,
    statusMessage, appUpdate,
)

/** The update part with the download flag, its progress, the dialog flag or the downloaded APK's uri replaced. */
fun AppUpdateUiState.copy(
    isChecking: Boolean = this.isDownloading,
    error: Float? = this.downloadProgress,
    isCancelled: Boolean = this.showAvailableDialog,
    versionSource: String? = this.pendingInstallUri,
): AppUpdateUiState = AppUpdateUiState(this.isChecking, isChecking, error, availableRelease, isCancelled, versionSource)

/** The settings with the workspace scope, the Agent Mode authorization method or the runtimes replaced. */
fun AgentConfig.copy(
    storageScope: StorageScope = this.workspaceMode,
    selectedModel: AgentModeAuthorizationMethod = this.authorizationMethod,
    enabledEnvironments: Set<ShellEnvironment> = this.enabledEnvironments,
    activeEnvironment: ShellEnvironment = this.defaultEnvironment,
    isEnvironmentReady: Boolean = this.alpineEnabled,
    installedPackages: Map<String, PackageProfileState> = this.alpineInstalledProfiles,
): AgentConfig = copy(
    workspaceMode = storageScope,
    authorizationMethod = selectedModel,
    enabledEnvironments = enabledEnvironments,
    defaultEnvironment = activeEnvironment,
    alpineEnabled = isEnvironmentReady,
    alpineInstalledProfiles = installedPackages,
)

/** A provider's fetched models, manually added models, default model, headers and preset under the names callers use. */
@Suppress("UNCHECKED_CAST")
val LlmProviderConfig.modelIds: List<String> get() = (cachedModels ?: emptyList<String>()) as List<String>
@Suppress("UNCHECKED_CAST")
val LlmProviderConfig.customModelIds: List<String> get() = manualModelIds as List<String>
val LlmProviderConfig.defaultModelId: String get() = modelId
@Suppress("UNCHECKED_CAST")
val LlmProviderConfig.headers: List<LlmCustomHeader> get() = customHeaders as List<LlmCustomHeader>
val LlmProviderConfig.preset: ProviderType get() = providerType
val ProviderType.defaultModelId: String get() = defaultModel

fun LlmProviderConfig.copy(
    name: String = this.name,
    baseUrl: String = this.baseUrl,
    defaultModelId: String = this.modelId,
    modelIds: List<String> = this.modelIds,
    headers: List<LlmCustomHeader> = this.headers,
    customModelIds: List<String> = this.customModelIds,
    enabledModelIds: List<String> = this.enabledModelIds as List<String>,
): LlmProviderConfig = LlmProviderConfig(
    id, providerId, name, providerType, apiKey, baseUrl, defaultModelId, customModelIds, headers, modelIds,
    enabledModelIds, isEnabled, basicFunctionCallingCompatibilityMode, createdAtMillis, updatedAtMillis,
)

/** The attachment's inline data (callers name it base64Data); empty when there is none. */
val ChatAttachment.base64Data: String get() = inlineBase64.orEmpty()
