package app.chat

import app.agent.AgentConfigs
import app.agent.AgentProvider
import app.agent.ChatStoreQueries
import app.agent.ContextSettings
import app.agent.OutputSettings
import app.agent.ProviderKeyResolver
import app.agent.StorageScope
import app.chat.TrimFunction
import app.runtime.ChatRuntimeUtils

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
    entries: List<String>,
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
    val budget = ChatRuntimeUtils.budgetForMode(label, contextItems, TrimFunction.Chat)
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
        entries = ProviderKeyResolver.normalizeEntries(entries),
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
