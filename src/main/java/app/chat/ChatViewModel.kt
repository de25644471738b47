package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent.AgentSession
import app.agent.AgentSettingsFlow
import app.agent.SettingsRepository
import app.io.CloseUtil
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the state the screens read ([uiState], also named [state]) and carries out their actions. It takes
 * the app's long-lived objects from [AetherApplication]; the first settings snapshot decides the first
 * screen: onboarding until it is marked complete, the chat afterwards.
 */
class ChatViewModel(@JvmField val application: AetherApplication) : ViewModel() {
    @JvmField val dependencies: ChatDependencies = application.dependencies
    @JvmField val settingsRepository: SettingsRepository = application.settingsRepository
    @JvmField val agentSession: AgentSession = application.agentSession
    @JvmField val uiState = r9.l0_2(ChatUiState.initial())
    @JvmField val state = uiState
    @JvmField val deletingSessionIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val generationJobs: MutableMap<String, Job> = ConcurrentHashMap()
    @JvmField var loadJob: Job? = null

    init {
        loadJob = viewModelScope.launch {
            AgentSettingsFlow(dependencies).settings.collect { config ->
                uiState.update { current ->
                    if (!current.ready) {
                        val mode = if (config.onboardingComplete) ChatMode.Chat else ChatMode.Onboarding
                        ChatUiState.copy(current, mode, false, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, false, null, null, config, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, true, false, false, false,
                            null, null, null, (1 or (1 shl 21)).inv(), 0x1FFF and (1 shl 6).inv())
                    } else {
                        ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, false, null, null, config, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                            null, null, null, (1 shl 21).inv(), 0x1FFF)
                    }
                }
            }
        }
    }

    /** Marks onboarding done in the settings store and shows the chat. */
    fun closeOnboarding() {
        viewModelScope.launch {
            EffectContinuation(this@ChatViewModel, 24).invoke(this)
        }
    }

    /** Saves [session] through the agent session's store; a null [previousId] means the id is unchanged. */
    fun saveSession(previousId: String?, session: ChatSession, force: Boolean) {
        viewModelScope.launch { agentSession.saveSession(previousId, session, force) }
    }

    /** Replaces the session with the given id in the state with the result of [update]. */
    fun updateSession(update: kotlin.jvm.functions.Function1<ChatSession, ChatSession>, sessionId: String) {
        uiState.update { current ->
            val sessions = current.sessions.map { s -> if ((s as ChatSession).sessionId == sessionId) update.invoke(s) else s }
            ChatUiState.copy(current, null, false, null, null, sessions, null, null, null, null, null, null, null,
                false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                (1 shl 5).inv(), 0x1FFF)
        }
    }

    /** Shows a one-line message: it stands in the state until the next message replaces it. */
    fun showMessage(message: StringResource) {
        val text = application.getString(message.resId, *message.formatArgs.toTypedArray())
        uiState.update { current ->
            ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, false, null, text, null,
                -1, 0x1FFF and (1 shl 11).inv())
        }
    }

    /** Records a user action for the diagnostic log. */
    fun recordAction(action: String) {
        application.recordAction(action)
    }

    companion object {
        /** The session with its messages replaced. */
        @JvmStatic
        fun withMessages(messages: List<*>, session: ChatSession): ChatSession = CloseUtil.withMessages(messages, session)
    }
}
