package app.chat

import app.agent.AppLanguage
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** A settings change launched from the view model's scope: kind 6 stores the interface language. */
class ChatViewModelTask(
    @JvmField val viewModel: ChatViewModel,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            6 -> viewModel.settingsRepository.save(viewModel.settingsRepository.configFlow.first().copy(language = value as AppLanguage))
            else -> Unit
        }
    }
}
