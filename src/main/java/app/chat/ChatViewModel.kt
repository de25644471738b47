package app.chat

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent.AgentSession
import app.agent.AgentSettingsFlow
import app.agent.AnalyticsLogger
import app.agent.ChatDependencies
import app.agent.McpServerRef
import app.agent.RootSetupState
import app.agent.SettingsRepository
import app.alpine.AlpineRuntime
import app.cache.CacheStore
import app.agent.SetupIssue
import app.agent.settingsDataStore
import app.termux.TermuxState
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the state the screens read ([uiState], also named [state] and [stateStore]) and carries out their actions.
 * It takes the app's long-lived objects from [AetherApplication]; the first settings snapshot decides the first
 * screen: onboarding until it is marked complete, the chat afterwards.
 */
class ChatViewModel(@JvmField val application: AetherApplication) : ViewModel() {
    @JvmField val dependencies: ChatDependencies = application.dependencies
    @JvmField val settingsRepository: SettingsRepository = application.settingsRepository
    @JvmField val agentSession: AgentSession = application.agentSession
    @JvmField val analyticsLogger: AnalyticsLogger = application.analyticsLogger
    @JvmField val uiState = r9.l0_2(ChatUiState.initial())
    @JvmField val state = uiState
    @JvmField val stateStore = uiState
    @JvmField val deletingSessionIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val generationJobs = GenerationJobs()
    @JvmField var loadJob: Job? = null
    /** The MCP manager: one connected client per server. */
    @JvmField val cacheStore: CacheStore = application.mcpManager
    @JvmField val alpineRuntime: AlpineRuntime = application.alpineRuntime

    /** The running reply job of each session. */
    class GenerationJobs {
        private val jobs = ConcurrentHashMap<String, Job>()

        fun isActive(sessionId: String): Boolean = jobs[sessionId]?.isActive == true

        fun put(sessionId: String, job: Job) {
            jobs[sessionId] = job
            job.invokeOnCompletion { jobs.remove(sessionId, job) }
        }
    }

    init {
        logger = analyticsLogger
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
        viewModelScope.launch {
            val repository = application.chatSessionRepository
            val sessions = withContext(Dispatchers.IO) { repository.loadSessionSummaries() }
            val currentId = withContext(Dispatchers.IO) { repository.loadCurrentSessionId() } ?: "draft"
            uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, sessionsFor(currentId, sessions), null, currentId,
                    null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false,
                    false, false, null, null, null, ((1 shl 5) or (1 shl 7)).inv(), 0x1FFF)
            }
        }
        refreshTermuxSetup()
        refreshRootSetup()
        refreshAlpineSetup()
    }

    /** Replaces the top-level screen, keeping everything else. */
    private fun showMode(mode: ChatMode) {
        uiState.update { current ->
            ChatUiState.copy(current, mode, false, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, false, false, false, null, null, null, -2, 0x1FFF)
        }
    }

    /** Marks onboarding done in the settings store and shows the chat. */
    fun closeOnboarding() {
        recordAction("onboarding_complete")
        viewModelScope.launch {
            application.settingsDataStore.edit { it[ChatDependencies.ONBOARDING_COMPLETE] = true }
            showMode(ChatMode.Chat)
        }
    }

    /** Shows an empty draft chat. */
    fun startNewChat() {
        recordAction("new_chat")
        loadJob?.cancel()
        uiState.update { current ->
            ChatUiState.copy(current, ChatMode.Chat, false, null, null, null, null, "draft", "", emptyList<Any>(), null,
                emptyList<Any>(), emptyList<Any>(), false, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                false, null, null, null, (1 or (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 11) or (1 shl 12)).inv(), 0x1FFF)
        }
    }

    /** Leaves the settings for the chat. */
    fun dismissPending() {
        showMode(ChatMode.Chat)
    }

    /** Shows the settings at their root. */
    fun handleAction() {
        showMode(ChatMode.Settings)
    }

    /** Saves [session] through the agent session's store; a null [previousId] means the id is unchanged. */
    fun saveSession(previousId: String?, session: ChatSession, force: Boolean) {
        viewModelScope.launch { agentSession.saveSession(previousId, session, force) }
    }

    /** Replaces the session with the given id in the state with the result of [update] and stores it; a null result changes nothing. */
    fun updateSession(update: (ChatSession) -> ChatSession?, sessionId: String) {
        var changed: ChatSession? = null
        uiState.update { current ->
            changed = null
            val sessions = current.sessions.map { s ->
                s as ChatSession
                if (s.sessionId == sessionId) (update.invoke(s)?.also { changed = it } ?: s) else s
            }
            if (changed == null) current else ChatUiState.copy(current, null, false, null, null, sessions, null, null,
                null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                null, null, null, (1 shl 5).inv(), 0x1FFF)
        }
        changed?.let { saveSession(null, it, false) }
    }

    /** A change the agent's session settings need (model, title, agent mode): applied to the session and stored. */
    fun dispatchAgentAction(update: (ChatSession) -> ChatSession?, sessionId: String) {
        updateSession(update, sessionId)
    }

    /** A rename or other edit submitted from a dialog: applied to the session and stored. */
    fun submitUpdate(update: (ChatSession) -> ChatSession?, sessionId: String) {
        updateSession(update, sessionId)
    }

    /** Reloads the stored copy of a session into the state. */
    fun refreshSession(sessionId: String) {
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) { application.chatSessionRepository.loadSession(sessionId) } ?: return@launch
            updateSession({ _: ChatSession -> stored }, sessionId)
        }
    }

    /** The MCP server with the given name or id. */
    fun findMcpServer(name: String): McpServerRef? =
        uiState.value.mcpServers.firstOrNull { (it as McpServerRef).name == name || it.id == name } as McpServerRef?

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
        logEvent("action", mapOf("name" to action))
    }

    /** Re-reads the settings store into the state. */
    fun refreshSettings() {
        viewModelScope.launch {
            val config = AgentSettingsFlow(dependencies).settings.first()
            uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, false, null, null, config, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                    (1 shl 21).inv(), 0x1FFF)
            }
        }
    }

    /** Refreshes everything the setup screens show. */
    fun refresh() {
        refreshSettings()
        refreshTermuxSetup()
        refreshRootSetup()
    }

    /** Checks whether Termux is installed and whether its setup was completed before. */
    fun refreshTermuxSetup() {
        viewModelScope.launch {
            val installed = withContext(Dispatchers.IO) {
                runCatching { application.packageManager.getPackageInfo(TERMUX_PACKAGE, 0) }.isSuccess
            }
            val configured = uiState.value.settings?.termuxSetupCompleted ?: false
            val termux = when {
                !installed -> TermuxState(SetupIssue.TermuxNotInstalled, "Termux is not installed.", configured)
                configured -> TermuxState(SetupIssue.Ready, "Termux is set up.", true)
                else -> TermuxState(SetupIssue.Available, "Termux is installed but not set up yet.", false)
            }
            uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, false, null, null, null, null, null, null, null, termux, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                    (1 shl 26).inv(), 0x1FFF)
            }
        }
    }

    /** Looks for an su binary; root counts as available when one is found. */
    fun refreshRootSetup() {
        viewModelScope.launch {
            val su = withContext(Dispatchers.IO) { SU_PATHS.firstOrNull { File(it).exists() } }
            val root = if (su == null) {
                RootSetupState(SetupIssue.RootUnavailable, "No su binary was found.", false, "", false, System.currentTimeMillis())
            } else {
                RootSetupState(SetupIssue.Available, "su found at $su.", true, su, false, System.currentTimeMillis())
            }
            uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, false, null, null, null, null, null, null, root, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                    (1 shl 25).inv(), 0x1FFF)
            }
        }
    }

    /** The MCP server with the given name or id (the add-server tasks reuse its id and timeouts). */
    fun findServer(name: String): McpServerRef? = findMcpServer(name)

    /** Stores that the privacy policy was accepted; the dialog closes with the next settings snapshot. */
    fun acceptPrivacyPolicy() {
        recordAction("privacy_policy_accept")
        viewModelScope.launch {
            application.settingsDataStore.edit {
                it[ChatDependencies.PRIVACY_POLICY_ACCEPTED] = true
                it[ChatDependencies.PRIVACY_POLICY_ACCEPTED_AT_MILLIS] = System.currentTimeMillis()
            }
            refreshSettings()
        }
    }

    /** Replaces the update part of the state with [change] applied to it. */
    private fun updateAppUpdate(change: (AppUpdateUiState) -> AppUpdateUiState) {
        uiState.update { current ->
            ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, false, null, null,
                change(current.updateState), -1, 0x1FFF and (1 shl 12).inv())
        }
    }

    /** Hides the update dialog; the found release stays known. */
    fun dismissUpdateAvailableDialog() {
        recordAction("update_dialog_dismiss")
        updateAppUpdate { AppUpdateUiState.`copy$default`(it, false, false, null, null, false, null, 0x3F and 16.inv()) }
    }

    /** Hands the found release's APK download to the browser, which downloads it and offers the install. */
    fun downloadAndInstallUpdate() {
        val release = uiState.value.updateState.availableRelease ?: return
        recordAction("update_download")
        updateAppUpdate { AppUpdateUiState.`copy$default`(it, false, false, null, null, false, release.apkDownloadUrl, 0x3F and (16 or 32).inv()) }
        openUrl(release.apkDownloadUrl)
    }

    /** Checks whether the Alpine runtime can run here (ABI, bundled rootfs) and puts the answer in the state. */
    fun refreshAlpineSetup() {
        viewModelScope.launch {
            val availability = withContext(Dispatchers.IO) { alpineRuntime.checkAvailability() }
            uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, availability, null, false, false, false, false, null,
                    null, null, -1, 0x1FFF and 16.inv())
            }
        }
    }

    /** Opens a link in the browser. */
    fun openUrl(url: String) {
        runCatching {
            application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val TERMUX_PACKAGE = "com.termux"
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/debug_ramdisk/su")

        /** The logger of the live view model, for the static logging calls. */
        @Volatile private var logger: AnalyticsLogger? = null

        /** Logs one UI event with its attributes. */
        @JvmStatic
        fun logEvent(event: String, attributes: Map<String, Any?>) {
            (logger ?: AnalyticsLogger(null)).logEvent("ui", event, "info", null, attributes)
        }

        /** Logs the answer to a permission request. */
        @JvmStatic
        fun logEvent(permission: String, detail: String?, result: String, granted: Boolean) {
            logEvent("permission_result", mapOf("permission" to permission, "detail" to detail, "result" to result, "granted" to granted))
        }

        /** The session with its messages replaced; count and latest time follow the messages. */
        @JvmStatic
        fun withMessages(messages: List<*>, session: ChatSession): ChatSession =
            ChatSession(session.sessionId, session.title, session.preview, session.hasCustomTitle, messages,
                session.selectedSkillIds, session.activeSkills, session.activeMcpServerIds, session.agentModeEnabled,
                session.selectedModelKey, 0)

        /** Adds [id] when [selected], removes it otherwise; the order of the others is kept. */
        @JvmStatic
        fun toggleId(ids: List<*>, id: String, selected: Boolean): List<Any?> =
            if (selected) (if (id in ids) ids.toList() else ids + id) else ids.filter { it != id }

        /** Same as [toggleId] for the id lists of a session. */
        @JvmStatic
        fun filterByKey(ids: List<*>, key: String, keep: Boolean): List<Any?> = toggleId(ids, key, keep)

        /** The index of the user message that starts the turn holding the message at [index]. */
        @JvmStatic
        fun turnStartIndex(index: Int, messages: List<*>): Int {
            var i = index
            while (i > 0 && (messages[i] as ChatMessage).author != MessageSender.User) i--
            return i
        }

        /** Only the selected session keeps its messages loaded; the others keep their count and time. */
        @JvmStatic
        fun sessionsFor(selectedId: String, sessions: List<*>): List<ChatSession> =
            sessions.map { s ->
                s as ChatSession
                if (s.sessionId == selectedId || s.messages.isEmpty()) s
                else ChatSession.`copy$default`(s, null, null, emptyList<Any>(), 0, null, null, null, null, false, null, 0xFFE and (1 shl 4).inv())
            }

        /** The session rows with [selectedId] as the selected session. */
        @JvmStatic
        fun selectSessionRow(selectedId: String, rows: List<*>): List<ChatSession> = sessionsFor(selectedId, rows)

        /** Newest first, with [selectedId] as the selected session. */
        @JvmStatic
        fun orderSessions(selectedId: String, sessions: List<*>): List<ChatSession> =
            sessionsFor(selectedId, sessions).sortedByDescending { it.lastMessageAtMillis ?: 0L }

        /** The list with [session] in place of the session of the same id, or added in front. */
        @JvmStatic
        fun replaceSession(sessions: List<*>, session: ChatSession): List<Any?> =
            if (sessions.any { (it as ChatSession).sessionId == session.sessionId })
                sessions.map { if ((it as ChatSession).sessionId == session.sessionId) session else it }
            else listOf(session) + sessions

        /** Runs one logcat command and returns its output. */
        @JvmStatic
        fun runLogcat(command: List<*>): LogcatDump {
            val process = ProcessBuilder(command.map { it.toString() }).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            val exit = process.waitFor()
            return LogcatDump(command, exit == 0, exit, output, if (exit == 0) "" else "logcat exited with $exit.")
        }

        /** Writes the diagnostic report to the document the user picked. */
        @JvmStatic
        fun writeDiagnosticLog(viewModel: ChatViewModel, uri: Uri, text: String): Any {
            viewModel.application.contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) }
            return Unit
        }
    }
}
