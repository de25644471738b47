package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.agent.AgentConfig
import app.agent.ChatDependencies
import app.agent.ShellEnvironment
import app.agent.copy
import app.alpine.AvailabilityResult
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StatusRefresher(
    private val viewModel: ChatViewModel,
    private val enableLocalSandboxRuntimeOnSuccess: Boolean
) {
    suspend operator fun invoke() {
        val configStore = viewModel.configStore
        val dependencies = viewModel.dependencies
        // The availability check runs on Dispatchers.IO, so a blocking check stays off the
        // caller's thread.
        val result = withContext(Dispatchers.IO) {
            viewModel.refreshAvailability()
        }

        // Config is saved only when the runtime is ready. Availability below is updated either
        // way.
        if (result.isReady()) {
            val baseConfig = configStore.value.ratio
            val effectiveConfig = ComposeHelpers.applyDistroFlags(baseConfig, ShellEnvironment.Alpine, enableLocalSandboxRuntimeOnSuccess)
            dependencies.save(effectiveConfig)
        }

        configStore.update { state -> state.copy(availability = result) }

        // A blank message falls back to fixed text, so a status post is always made.
        val alpineStatus = result
            .message
            .ifBlank { "Alpine runtime status refreshed." }
        viewModel.post(RawPayload(alpineStatus))
    }
}

class TextValueSync(
    private val enabled: Boolean,
    private val value: Int,
    private val enabledState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) {
    suspend operator fun invoke() {
        enabledState.value = enabled
        // The Int is shown as plain digits, e.g. 42 becomes "42".
        textState.value = TextFieldValue(value.toString())
    }
}

/** The state the runtime's availability and the settings are read from and written to. */
private val ChatViewModel.configStore get() = uiState

/**
 * The Alpine runtime initialised (its rootfs unpacked, as the terminal's launch does), then its availability checked; an
 * initialisation that fails is told by its own message.
 */
private suspend fun ChatViewModel.refreshAvailability(): AvailabilityResult {
    val failure = runCatching { alpineRuntime.ensureReady() }.exceptionOrNull()
    val result = alpineRuntime.checkAvailability()
    return if (failure == null) result else AvailabilityResult(result.environment, result.status, failure.message.orEmpty())
}

/** The current settings. */
private val ChatUiState.ratio: AgentConfig get() = settings

private fun ChatUiState.copy(availability: Any?): ChatUiState = copy(environmentStatus = availability)

/** Stores [config] as the app's settings. */
private suspend fun ChatDependencies.save(config: AgentConfig) = (context.applicationContext as AetherApplication).settingsRepository.save(config)

/** Shows a status line. */
private fun ChatViewModel.post(payload: RawPayload) = uiState.update { it.copy(statusMessage = payload.value) }
