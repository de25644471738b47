package app.chat

import app.agent.ModelFetchCallback

internal class RefreshSettingsLambda(
    private val viewModel: ChatViewModel,
    private val forceRefresh: Boolean,
    private val onRefresh: ModelFetchCallback,
    private val kind: Int
) {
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
