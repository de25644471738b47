package app.chat

import app.agent.AgentConfig
import app.agent.AgentModeAuthorizationMethod
import app.agent.ModelFetchCallback
import app.agent.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RefreshSettingsLambda(
    private val viewModel: ChatViewModel,
    private val forceRefresh: Boolean,
    private val onRefresh: ModelFetchCallback,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // The Java callers' shape: the access switch's value, its method, the lambda's completion (unused) and the kind.
    constructor(viewModel: ChatViewModel, enabled: Boolean, method: ModelFetchCallback, completion: Continuation<*>?, kind: Int) :
        this(viewModel, enabled, method, kind)

    constructor(viewModel: ChatViewModel, enabled: Boolean, method: AgentModeAuthorizationMethod, completion: Continuation<*>?, kind: Int) :
        this(viewModel, enabled, ModelFetchCallback.valueOf(method.name), kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Kind 0 applies the flagged settings to the model; any other kind refreshes the settings
     * cache.
     */
    suspend operator fun invoke() {
        val settings = viewModel.state.value.settings.copy(forceRefresh = forceRefresh, onRefresh = onRefresh)
        when (kind) {
            0 -> viewModel.model.apply(settings)
            else -> viewModel.settingsCache.refresh(settings)
        }
    }
}

/** The settings with Agent Mode's access switched on or off through the given method. */
private fun AgentConfig.copy(forceRefresh: Boolean, onRefresh: ModelFetchCallback): AgentConfig =
    copy(authorizationEnabled = forceRefresh, authorizationMethod = AgentModeAuthorizationMethod.valueOf(onRefresh.name))

/** Kind 0's target: the settings store, whose next snapshot reaches the state. */
private val ChatViewModel.model: SettingsRepository get() = settingsRepository

private suspend fun SettingsRepository.apply(settings: AgentConfig) = save(settings)

/** Kind 1's target: the view model's copy of the settings, put in the state at once and then stored. */
private val ChatViewModel.settingsCache: ChatViewModel get() = this

private suspend fun ChatViewModel.refresh(settings: AgentConfig) {
    applyAgentConfig(settings)
    settingsRepository.save(settings)
}
