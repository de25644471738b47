package app.chat

import app.agent.AgentConfigCodec as AgentConfigs
import app.agent.ProviderType as AgentProvider
import app.agent.AgentModeAuthorizationMethod as ChatStoreQueries
import app.agent.AppThemeMode as ContextSettings
import app.agent.AppLanguage as OutputSettings
import app.agent.ProviderKeyResolver
import app.agent.StorageScope
import app.chat.TrimFunction
import app.agent.AgentConfig
import app.agent.ProviderCatalog
import app.agent.ProviderModelOption
import app.agent.TermuxEnvironmentVariable
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.agent.AgentConfigCodec as ChatRuntimeUtils

/**
 * Rebuilds the stored config from the edited fields and saves it. Context items are collected once
 * and reused for the budget and for all four resolved texts.
 */
internal suspend fun chatUpdateCoroutine(
    viewModel: ChatViewModel,
    label: String,
    provider: AgentProvider,
    subtitle: String,
    service: String,
    prompt: String,
    body: String,
    source: String,
    mode: Int,
    limit: Int,
    entries: List<TermuxEnvironmentVariable>,
    extra: String,
    note: String,
    footer: String,
    tag: String,
    enabled: Boolean,
    visible: Boolean,
    options: StorageScope,
    pinned: Boolean,
    hidden: Boolean,
    locked: Boolean,
    settings: ChatStoreQueries,
    output: OutputSettings,
    contextSettings: ContextSettings
) {
    val current = viewModel.state.value
    val contextItems = AgentConfigs.collectContext(current.items)
    // The same budget is passed as both limit arguments of applyBudget.
    val budget = ChatRuntimeUtils.budgetForMode(label, contextItems, ChatMode.Chat)
    // Only the provider and the three header fields go through applyBudget; everything else is set on the stored config below.
    val draft = ChatRuntimeUtils.applyBudget(
        current.config.copy(provider, subtitle.trim(), service.trim(), prompt.trim()),
        current.items,
        budget,
        budget
    )
    // Starts from current.config, not draft, so only provider, subtitle, service, prompt and
    // resolved come from applyBudget; any other field it changed is dropped.
    val updated = current.config.copy(
        provider = draft.provider,
        subtitle = draft.subtitle,
        service = draft.service,
        prompt = draft.prompt,
        tag = tag,
        body = body.trim(),
        source = AgentConfigs.normalizeSource(source),
        mode = AgentConfigs.clampMode(mode),
        enabled = enabled,
        visible = visible,
        options = options,
        pinned = pinned,
        limit = AgentConfigs.clampLimit(limit),
        hidden = hidden,
        entries = AgentConfigs.normalizeTermuxEnvironment(entries),
        locked = locked,
        settings = settings,
        output = output,
        contextSettings = contextSettings,
        labelText = ChatRuntimeUtils.resolveText(label, contextItems),
        extraText = ChatRuntimeUtils.resolveText(extra, contextItems),
        noteText = ChatRuntimeUtils.resolveText(note, contextItems),
        footerText = ChatRuntimeUtils.resolveText(footer, contextItems),
        resolved = draft.resolved
    )
    // Saves the whole config built from the state read at entry.
    viewModel.dependencies.saveConfig(updated)
}

/**
 * The launched form of the settings save (SaveSettingsAdapter): runs [chatUpdateCoroutine] with the values in its
 * parameter order.
 */
class ChatUpdateCoroutine(
    private val viewModel: ChatViewModel, private val label: String, private val provider: AgentProvider,
    private val subtitle: String, private val service: String, private val prompt: String, private val body: String,
    private val source: String, private val mode: Int, private val limit: Int, private val entries: List<TermuxEnvironmentVariable>,
    private val extra: String, private val note: String, private val footer: String, private val tag: String,
    private val enabled: Boolean, private val visible: Boolean, private val options: StorageScope, private val pinned: Boolean,
    private val hidden: Boolean, private val locked: Boolean, private val settings: ChatStoreQueries,
    private val output: OutputSettings, private val contextSettings: ContextSettings, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        chatUpdateCoroutine(viewModel, label, provider, subtitle, service, prompt, body, source, mode, limit, entries, extra, note,
            footer, tag, enabled, visible, options, pinned, hidden, locked, settings, output, contextSettings)
        return Unit
    }
}

/** The stored settings. */
private val ChatUiState.config: AgentConfig get() = settings

/** The provider configs, whose enabled models are the choices of the default model keys. */
private val ChatUiState.items: List<*> get() = providerConfigs

/** The search base URL, results count and tool rounds as the settings store keeps them. */
private fun AgentConfigs.normalizeSource(url: String): String = normalizeTavilyBaseUrl(url)
private fun AgentConfigs.clampMode(value: Int): Int = clampTavilyMaxResults(value)
private fun AgentConfigs.clampLimit(value: Int): Int = clampMaxToolRounds(value)

/** One model option (key providerId:modelId) per enabled model of each enabled provider. */
private fun AgentConfigs.collectContext(configs: List<*>): List<ProviderModelOption> = ProviderCatalog.toOptions(configs)

/** The model option of the chat model key [key] (for the chat screen), or null when no enabled model has that key. */
@Suppress("UNUSED_PARAMETER")
private fun ChatRuntimeUtils.budgetForMode(key: String, options: List<ProviderModelOption>, mode: ChatMode): ProviderModelOption? =
    options.firstOrNull { it.key == key.trim() }

/** [config] with the provider, key, base URL and model of the chosen chat model, when one is chosen. */
@Suppress("UNUSED_PARAMETER")
private fun ChatRuntimeUtils.applyBudget(config: AgentConfig, configs: List<*>, option: ProviderModelOption?, fallback: ProviderModelOption?): AgentConfig =
    option?.let { config.copy(provider = it.providerType, apiKey = it.apiKey, baseUrl = it.baseUrl, modelId = it.modelId) } ?: config

/** A default model key as stored: the key when an enabled model has it, else blank (automatic). */
private fun ChatRuntimeUtils.resolveText(key: String, options: List<ProviderModelOption>): String =
    key.trim().takeIf { trimmed -> options.any { it.key == trimmed } } ?: ""

private val AgentConfig.subtitle: String get() = apiKey
private val AgentConfig.service: String get() = baseUrl
private val AgentConfig.prompt: String get() = modelId
/** The chat model key the draft settled on (the same key labelText stores). */
private val AgentConfig.resolved: String get() = defaultChatModelKey

/** The settings form's fields under the names the save uses. */
@Suppress("UNUSED_PARAMETER")
private fun AgentConfig.copy(
    provider: AgentProvider, subtitle: String, service: String, prompt: String, tag: String, body: String, source: String,
    mode: Int, enabled: Boolean, visible: Boolean, options: StorageScope, pinned: Boolean, limit: Int, hidden: Boolean,
    entries: List<TermuxEnvironmentVariable>, locked: Boolean, settings: ChatStoreQueries, output: OutputSettings,
    contextSettings: ContextSettings, labelText: String, extraText: String, noteText: String, footerText: String, resolved: String,
): AgentConfig = copy(
    provider = provider, apiKey = subtitle, baseUrl = service, modelId = prompt, systemPrompt = tag, instruction = body,
    tavilyBaseUrl = source, tavilyMaxResults = mode, localToolPermissionEnabled = enabled, localToolAppLaunchEnabled = visible,
    workspaceMode = options, streamingEnabled = pinned, maxToolRounds = limit, termuxCommandConfirmationEnabled = hidden,
    termuxEnvironmentVariables = entries, autoInstallProfilePackages = locked, authorizationMethod = settings, language = output,
    themeMode = contextSettings, defaultChatModelKey = labelText, defaultTitleModelKey = extraText,
    defaultNamingModelKey = noteText, defaultImageModelKey = footerText,
)

/** Stores [config] under the settings keys (the settings save, BackgroundTaskLambda kind 4). */
@Suppress("UNCHECKED_CAST")
private suspend fun app.agent.ChatDependencies.saveConfig(config: AgentConfig) {
    dataStore.edit { it.putChatPreferences(config) }
}
