package app.chat

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agent.AgentSession
import app.agent.AgentAuthorizationState
import app.agent.AgentDisplayState
import app.agent.AgentSettingsFlow
import app.agent.AnalyticsLogger
import app.agent.ChatDependencies
import kotlinx.coroutines.flow.map
import app.agent.ChatStateStore
import app.agent.AgentConfig
import app.agent.AgentModeBackend
import app.agent.DispatchFunction
import app.agent.PersistedChatState
import app.agent.QueueKind
import app.agent.LlmProviderConfig
import app.agent.McpServerRef
import app.agent.McpServerTestOperation
import app.agent.ProviderType
import app.agent.RootSetupState
import app.agent.ServerListJob
import app.agent.ServiceStatus
import app.agent.SessionManager
import app.agent.SettingsRepository
import app.agent.SkillCatalog
import app.agent.ToolRegistry
import app.commands.SetupState
import app.scheduler.ScheduledTaskHub
import app.alpine.AlpineRuntime
import app.cache.CacheStore
import app.agent.SetupIssue
import app.agent.settingsDataStore
import app.agent.queryMessagesForSessions
import app.termux.TermuxState
import com.baimoqilin.aether.R
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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
    @JvmField val uiState = MutableStateFlow(ChatUiState.initial())
    /** The Termux setup checks started (refreshTermuxSetup), each numbered by it. */
    internal val termuxChecks = java.util.concurrent.atomic.AtomicInteger()
    @JvmField val state = uiState
    @JvmField val stateStore = uiState
    /** The sessions the delete action refuses: one being deleted, and one whose reply still runs (it must be paused first). */
    @JvmField val deletingSessionIds: MutableSet<String> = object : java.util.concurrent.CopyOnWriteArraySet<String>() {
        override fun contains(element: String): Boolean = super.contains(element) || generationJobs.isActive(element)
    }
    @JvmField val generationJobs = GenerationJobs()
    @JvmField var loadJob: Job? = null
    /** The MCP manager: one connected client per server. */
    @JvmField val cacheStore: CacheStore = application.mcpManager
    @JvmField val alpineRuntime: AlpineRuntime = application.alpineRuntime
    /** The settings store's MCP-server and skill lists (the add and switch tasks write them). */
    @JvmField val repository: SettingsRepository = settingsRepository
    /** The scheduled tasks (the task editor and the enable switch write them). */
    @JvmField val settings: ScheduledTaskHub = application.scheduledTaskHub
    @JvmField val skillCatalog: SkillCatalog = application.skillCatalog
    @JvmField val toolRegistry: ToolRegistry = application.toolRegistry
    /** Agent mode: the Shizuku or root service and its virtual displays. */
    @JvmField val agentModeManager: SessionManager = application.agentModeManager
    @JvmField val agentModeDisplay: SessionManager = agentModeManager
    /** The Agent Mode manager, as the preview surface tasks name it. */
    val agentRepository: SessionManager get() = agentModeManager

    /** The running reply job of each session: the agent session's turns, and jobs the view model starts itself. */
    inner class GenerationJobs {
        private val jobs = ConcurrentHashMap<String, Job>()

        fun isActive(sessionId: String): Boolean = jobs[sessionId]?.isActive == true || agentSession.isGenerating(sessionId)

        fun put(sessionId: String, job: Job) {
            jobs[sessionId] = job
            job.invokeOnCompletion { jobs.remove(sessionId, job) }
        }
    }

    /** The stores sessions are read from: sessionStore and chatSessions are the Room session repository. */
    class Repositories(@JvmField val sessionStore: app.agent.ChatSessionRepository) {
        @JvmField val chatSessions: app.agent.ChatSessionRepository = sessionStore
        /** The messages of a stored session (query). */
        @JvmField val messageStore: app.agent.ChatSessionRepository = sessionStore
    }

    @JvmField val repositories = Repositories(application.chatSessionRepository)

    /** Runs the enqueued blocks one after another in the view model's scope; awaitIdle waits until all have ended. */
    inner class TaskQueue {
        private var last: Job? = null

        @Synchronized
        fun enqueue(task: suspend () -> Unit) {
            val previous = last
            last = viewModelScope.launch {
                previous?.join()
                task()
            }
        }

        suspend fun awaitIdle() {
            synchronized(this) { last }?.join()
        }
    }

    @JvmField val taskQueue = TaskQueue()

    /** The logger the storage steps report their failures to. */
    @JvmField val errorLogger: AnalyticsLogger = analyticsLogger

    init {
        logger = analyticsLogger
        viewModelScope.launch {
            repository.mcpServers.collect { servers ->
                uiState.update { current ->
                    ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, false, null, null, null, null, servers, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                        null, null, (1 shl 23).inv(), 0x1FFF)
                }
            }
        }
        viewModelScope.launch {
            dependencies.dataStore.data.map { app.agent.ProviderCatalog.parseModels(it[ChatDependencies.PREF_MODELS] ?: "") }
                .collect { providers ->
                    uiState.update { current ->
                        ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, false, null, null, null, providers, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                            null, null, (1 shl 22).inv(), 0x1FFF)
                    }
                }
        }
        viewModelScope.launch {
            skillCatalog.installedSkills.collect { skills ->
                uiState.update { current ->
                    ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, false, null, null, null, null, null, skills, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                        null, null, (1 shl 24).inv(), 0x1FFF)
                }
            }
        }
        refreshTermuxSetup()
        refreshRootSetup()
        refreshAlpineSetup()
    }

    /** The application, as AndroidViewModel hands it out. */
    @Suppress("UNCHECKED_CAST")
    fun <T : android.app.Application> getApplication(): T = application as T

    /** Logs one event of the view model's work with its attributes. */
    fun log(message: String, attrs: Map<String, Any?>) {
        analyticsLogger.logEvent("ui", message, "info", null, attrs)
    }

    /** Asks Shizuku for its permission; the answer arrives as a new agent-mode status. */
    fun requestShizukuPermission() {
        recordAction("agent_mode_request_shizuku_permission")
        agentModeManager.selectBackend(AgentModeBackend.Shizuku)
        agentModeManager.requestShizukuPermission()
        viewModelScope.launch { agentModeManager.checkAuthorization() }
    }

    /** Agent mode was switched on with Shizuku: ask for the permission while it is missing. */
    fun onShizukuEnabled() {
        viewModelScope.launch {
            agentModeManager.selectBackend(AgentModeBackend.Shizuku)
            if (agentModeManager.checkAuthorization().code != ServiceStatus.Ready) agentModeManager.requestShizukuPermission()
        }
    }

    /** Uses root for local access: selects the root backend, checks it and refreshes the root setup. */
    fun configureLocalAccessWithRoot() {
        recordAction("local_access_root")
        agentModeManager.selectBackend(AgentModeBackend.Root)
        viewModelScope.launch { agentModeManager.checkAuthorization() }
        refreshRootSetup()
    }

    /**
     * Lists the models the provider offers (GET {baseUrl}/models with the provider's credentials) and hands
     * the model ids in the model list's order (none when the listing fails) to [onResult] on the main thread.
     */
    fun fetchModels(config: LlmProviderConfig, onResult: (Any?) -> Any?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { listModelIds(config) } }
            onResult(ModelCatalog.buildModelList(config.providerType, config.baseUrl, result.getOrElse { emptyList<String>() }))
        }
    }

    /** Connects to the named server once, runs [operation] on it and hands the JSON answer (or the error) to [onResult]. */
    fun testMcpServer(serverName: String, operation: McpServerTestOperation, onResult: (Any?) -> Any?) {
        val server = findMcpServer(serverName)
        if (server == null) {
            onResult("MCP server '$serverName' was not found.")
            return
        }
        viewModelScope.launch {
            val result = ServerListJob(server, cacheStore, server.id, File(application.filesDir, "workspace"), operation).invoke()
            onResult(result.getOrElse { it.message ?: it.toString() })
        }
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
        sessionManager.updateState { DispatchFunction(this, "draft").invoke(it) as PersistedChatState }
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

    /** Saves [session] through the agent session's store; a null [previousId] means the id is unchanged. */
    fun saveSession(previousId: String?, session: ChatSession, force: Boolean) {
        viewModelScope.launch { agentSession.saveSession(previousId, session, force) }
    }

    /** Replaces the session with the given id in the state with the result of [update] and stores it; a null result changes nothing. */
    fun updateSession(update: (ChatSession) -> Any?, sessionId: String) {
        var changed: ChatSession? = null
        uiState.update { current ->
            changed = null
            val sessions = current.sessions.map { s ->
                s as ChatSession
                if (s.sessionId == sessionId) ((update.invoke(s) as ChatSession?)?.also { changed = it } ?: s) else s
            }
            if (changed == null) current else ChatUiState.copy(current, null, false, null, null, sessions, null, null,
                null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                null, null, null, (1 shl 5).inv(), 0x1FFF)
        }
        changed?.let { session ->
            // The drawer's copy of a session that isn't open holds no messages: the change goes onto the stored session.
            if (session.messages.isEmpty() && session.messageCount > 0) {
                viewModelScope.launch {
                    val stored = withContext(Dispatchers.IO) { application.chatSessionRepository.loadSession(sessionId) } ?: return@launch
                    (update.invoke(stored) as ChatSession?)?.let { agentSession.saveSession(null, it, false) }
                }
            } else saveSession(null, session, false)
        }
    }

    /** A change the agent's session settings need (model, title, agent mode): applied to the session and stored. */
    fun dispatchAgentAction(update: (ChatSession) -> Any?, sessionId: String) {
        updateSession(update, sessionId)
    }

    /** A rename or other edit submitted from a dialog: applied to the session and stored. */
    fun submitUpdate(update: (ChatSession) -> Any?, sessionId: String) {
        updateSession(update, sessionId)
    }

    /** A message-level change of a session (e.g. its generated title): applied to the session and stored. */
    fun updateMessage(update: (ChatSession) -> Any?, sessionId: String) {
        updateSession(update, sessionId)
    }

    /** The client for one-off requests outside a turn (titles, compaction). */
    @JvmField val chatClient = app.agent.DataStoreHolder()
    internal val actions = app.chat.action.ChatActionCoroutine(null, null, "", null, null, null)

    /** The whole text of a picked document (a backup file). */
    suspend fun readText(uri: Uri): String = withContext(Dispatchers.IO) {
        application.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
    }

    /** The text shown for a failed request. */
    fun errorText(error: Throwable): String = error.message ?: error.toString()

    /** Reloads the stored copy of a session into the state (queued: a send waits for it, so it can't undo the send). */
    fun refreshSession(sessionId: String) {
        taskQueue.enqueue {
            val stored = withContext(Dispatchers.IO) { application.chatSessionRepository.loadSession(sessionId) } ?: return@enqueue
            updateSession({ _: ChatSession -> stored }, sessionId)
        }
    }

    /** The statistics page's report, computed from the usage the stored turns recorded. */
    suspend fun loadUsageStatistics(): UsageStatisticsReport = withContext(Dispatchers.IO) {
        app.agent.UsageApi.report(app.agent.UsageStatsLoader(application.chatSessionRepository)(), java.time.LocalDate.now(),
            java.time.ZoneId.systemDefault())
    }

    /** The drawer's search: the sessions whose title, preview or a stored message holds [query] (any case); all for a blank one. */
    suspend fun searchSessions(sessions: List<*>, query: String): List<*> {
        if (query.isBlank()) return sessions
        val texts = withContext(Dispatchers.IO) {
            application.chatSessionRepository.fileRefDao.queryMessagesForSessions(sessions.map { (it as ChatSession).sessionId })
        }.groupBy({ it.sessionId }, { it.text })
        return sessions.filter { session ->
            session as ChatSession
            (listOf(session.title, session.preview) + texts[session.sessionId].orEmpty()).any { it.contains(query.trim(), ignoreCase = true) }
        }
    }

    /** The drawer's produceState producer: the search's result for [query] becomes the produced list. */
    fun sessionSearch(sessions: List<*>, query: String): suspend p0.g1_2.() -> Unit = { value = searchSessions(sessions, query) }

    /** The MCP server with the given name or id. */
    fun findMcpServer(name: String): McpServerRef? =
        uiState.value.mcpServers.firstOrNull { (it as McpServerRef).name == name || it.id == name } as McpServerRef?

    /** Shows a one-line message: it stands in the state until the screen has shown it or the next message replaces it. */
    fun showMessage(message: StringResource) {
        showMessage(application.getString(message.resId, *message.formatArgs.toTypedArray()))
    }

    /** Shows [text] as the one-line message; null clears it. */
    fun showMessage(text: String?) {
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

    /** Checks whether Termux is installed and whether its setup was completed before (also as the setup screens' SetupState). */
    fun refreshTermuxSetup() {
        viewModelScope.launch { EffectContinuation(this@ChatViewModel, 19).invoke(this) }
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

    /**
     * Sends the draft. While the session's turn runs, the message is queued behind it ([QueueKind.Queue]) or steers
     * it ([QueueKind.Steer]); otherwise it is added to the session (a new one for the draft), the session is saved and
     * a turn starts with the session's messages.
     */
    fun submitCurrentMessage(kind: QueueKind) {
        val current = uiState.value
        val text = current.draftText.trim()
        val attachments = current.draftAttachments
        if (text.isEmpty() && attachments.isEmpty()) return
        recordAction(if (kind == QueueKind.Steer) "steer_message" else "send_message")
        val now = System.currentTimeMillis()
        val message = ChatMessage("user-$now", MessageSender.User, text, now, attachments, emptyList<Any>(), null, null,
            false, "", MessageDisplayKind.Standard, 0)
        val existing = current.sessions.firstOrNull { (it as ChatSession).sessionId == current.currentSessionId } as ChatSession?
        val generating = existing != null && agentSession.isGenerating(existing.sessionId)
        if (existing != null && (generating || text.substringBefore(' ') == "/compact")) {
            // "/compact [instruction]" (the composer's suggestion) compacts the session instead of sending a message.
            if (generating) agentSession.enqueueMessage(kind, existing.sessionId, message)
            else viewModelScope.launch { actions.compactConversation(this@ChatViewModel, current, existing, text.removePrefix("/compact").trim(), existing.sessionId) }
            uiState.update {
                ChatUiState.copy(it, null, false, null, null, null, null, null, "", emptyList<Any>(), null, null, null, false,
                    null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                    (256 or 512).inv(), 0x1FFF)
            }
            return
        }
        val session = if (existing == null) {
            ChatSession("session-$now", text.take(40).ifEmpty { "New chat" }, text.take(72), false, listOf(message),
                current.draftSkillIds, emptyList<Any>(), current.draftMcpServerIds, current.composerAgentMode,
                current.chatModelKey, 0)
        } else {
            // A message being edited is replaced by the new one, which opens a branch beside the old turn.
            val edited = current.editingMessageId?.takeIf { current.editingSessionId == existing.sessionId }
                ?.let { ComposeHelpers.replaceMessage(existing.messages, it, message) }
            withMessages(edited ?: (existing.messages + message), existing)
        }
        uiState.update {
            ChatUiState.copy(it, null, false, null, null, replaceSession(it.sessions, session), null, session.sessionId, "",
                emptyList<Any>(), null, null, null, false, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, session.messages, null, null, null, null, false,
                false, false, false, null, null, null, (32 or 128 or 256 or 512 or 16384 or 32768 or 65536).inv(), 0x1FFF and 2.inv())
        }
        @Suppress("UNCHECKED_CAST")
        val messages = session.messages as List<ChatMessage>
        @Suppress("UNCHECKED_CAST")
        val providers = current.providers as List<LlmProviderConfig>
        viewModelScope.launch {
            taskQueue.awaitIdle()
            agentSession.saveSession(current.currentSessionId, session, true)
            // A new chat is named by the settings' title model before its turn starts.
            if (existing == null) actions.generateTitle(this@ChatViewModel, current.settings, text, session.sessionId, message)
            agentSession.submit(agentSession.requestFor(session, current.settings, messages, providers))
        }
    }

    /** Puts [config] in the state as the current settings and rechecks the Termux setup it describes. */
    suspend fun applyAgentConfig(config: AgentConfig?): Any {
        if (config == null) return Unit
        uiState.update { current ->
            ChatUiState.copy(current, null, false, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, false, null, null, config, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                (1 shl 21).inv(), 0x1FFF)
        }
        refreshTermuxSetup()
        return Unit
    }

    /** Stores the reliability settings: keep tasks running in the background, notify when one completes, reconnect after idle seconds. */
    fun saveReliability(keepRunning: Boolean, notify: Boolean, reconnectSeconds: Int) {
        viewModelScope.launch {
            application.settingsDataStore.edit {
                it[ChatDependencies.BACKGROUND_EXECUTION_ENABLED] = keepRunning
                it[ChatDependencies.NOTIFY_ON_TASK_COMPLETION] = notify
                it[ChatDependencies.LLM_INACTIVITY_RECONNECT_TIMEOUT_SECONDS] = app.agent.AgentConfigCodec.normalizeReconnectTimeout(reconnectSeconds)
            }
            refreshSettings()
        }
    }

    /** Stores the old command history settings: whether shell runs' output older than [hours] is dropped. */
    fun saveCommandHistoryRetention(enabled: Boolean, hours: Int) {
        viewModelScope.launch {
            application.settingsDataStore.edit {
                it[ChatDependencies.AUTO_CLEAN_OLD_COMMAND_HISTORY] = enabled
                it[ChatDependencies.OLD_COMMAND_HISTORY_RETENTION_HOURS] = hours.coerceAtLeast(0)
            }
            refreshSettings()
        }
    }

    /** Stores the Tavily API key entered during onboarding (web search). */
    fun saveOnboardingTavilyApiKey(apiKey: String) {
        recordAction("onboarding_tavily_key")
        viewModelScope.launch {
            application.settingsDataStore.edit { it[ChatDependencies.TAVILY_API_KEY] = apiKey.trim() }
            refreshSettings()
        }
    }

    /**
     * Asks the release feed (the settings' update feed URL) for the latest release. [notify] reports the outcome as a
     * message; [force] offers the latest release whatever its version (the testing path).
     */
    fun runUpdateCheck(notify: Boolean, force: Boolean) {
        updateAppUpdate { AppUpdateUiState(true, it.isDownloading, it.downloadProgress, it.availableRelease, it.showAvailableDialog, it.pendingInstallUri) }
        viewModelScope.launch { UpdateChecker(this@ChatViewModel, force, notify).invokeSuspend() }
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
        val downloadUrl = release.apkDownloadUrl ?: return
        recordAction("update_download")
        updateAppUpdate { AppUpdateUiState.`copy$default`(it, false, false, null, null, false, downloadUrl, 0x3F and (16 or 32).inv()) }
        openUrl(downloadUrl)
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

    /**
     * The launch of an interactive Alpine shell for the terminal screen: a login shell in the workspace. Its Java callers
     * read the result unboxed, as the spec or the failure (o8.i_2).
     */
    @JvmName("createAlpineTerminalLaunchSpec")
    suspend fun createAlpineTerminalLaunchSpec(): Any? = runCatching {
        withContext(Dispatchers.IO) {
            alpineRuntime.ensureReady()
            val builder = alpineRuntime.processBuilder("exec /bin/sh -l", alpineRuntime.workspaceDirectory())
            val command = builder.command()
            app.alpine.AlpineTerminalLaunchSpec(command[0], command.drop(1).toTypedArray(),
                builder.environment().map { "${it.key}=${it.value}" }.toTypedArray(), builder.directory()?.absolutePath)
        }
    }.getOrElse { o8.i_2(it) }

    /**
     * Installs the packages of an Alpine preset (python, node, git_search, ssh) with apk and records the outcome in the
     * installed-profiles ledger of the settings.
     */
    fun installAlpinePackageProfile(profileId: String) {
        recordAction("alpine_profile_install")
        viewModelScope.launch {
            val packages = when (profileId) {
                "python" -> "python3 py3-pip py3-virtualenv"
                "node" -> "nodejs npm"
                "git_search" -> "git ripgrep"
                "ssh" -> "openssh-client"
                else -> profileId
            }
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    alpineRuntime.ensureReady()
                    val process = alpineRuntime.processBuilder("apk add --no-cache $packages", "/root").redirectErrorStream(true).start()
                    val output = ProcessOutputReader(process).call() as String
                    if (process.waitFor() == 0) null else output.trim().takeLast(500).ifBlank { "apk exited with ${process.exitValue()}" }
                }.getOrElse { it.message ?: it.toString() }
            }
            application.settingsDataStore.edit { prefs ->
                val stored = runCatching { org.json.JSONArray(prefs[ChatDependencies.ALPINE_INSTALLED_PROFILES] ?: "[]") }.getOrDefault(org.json.JSONArray())
                val ledger = org.json.JSONArray()
                for (i in 0 until stored.length()) {
                    val entry = stored.optJSONObject(i) ?: continue
                    if (entry.optString("profileId") != profileId) ledger.put(entry)
                }
                ledger.put(JSONObject().put("profileId", profileId).put("installed", error == null)
                    .put("installedAtMillis", if (error == null) System.currentTimeMillis() else 0L).put("lastError", error ?: ""))
                prefs[ChatDependencies.ALPINE_INSTALLED_PROFILES] = ledger.toString()
            }
            refreshSettings()
        }
    }

    /** The onboarding's provider step: stores the provider and moves on to the runtime choice. */
    suspend fun completeOnboardingProviderSetup(config: LlmProviderConfig) {
        saveProvider(config)
        uiState.update { current ->
            ChatUiState.copy(current, null, false, OnboardingRoute.LocalRuntimeChoice, null, null, null, null, null, null, null,
                null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 8.inv(), 0x1FFF)
        }
        refreshSettings()
    }

    /** Opens a link in the browser. */
    fun openUrl(url: String) {
        runCatching {
            application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { ChatScreens.showOpenLinkFailed(application) }
    }

    /** Downloads update APKs. */
    @JvmField val appUpdateDownloader = OkHttpClient()

    /** A first settings save puts chats in their own workspace folders unless the shared workspace already holds files. */
    fun shouldSaveRemoteChatInPerSessionStorage(): Boolean = File(application.filesDir, "workspace").list().isNullOrEmpty()

    /** Deletes the Alpine runtime's data; the answer is its new availability. */
    suspend fun uninstallAlpine(): Any = alpineRuntime.reset()

    // Sources and helpers of the view model's coroutine bodies (EffectContinuation).
    @JvmField val appSettings: ChatStateStore = application.chatStateStore
    @JvmField val sessions: ChatStateStore = appSettings
    @JvmField val agentRuntime: AgentSession = agentSession
    @JvmField val chatSession: AgentSession = agentSession
    @JvmField val modelStore: ChatDependencies = dependencies
    @JvmField val launcher: SessionManager = agentModeManager
    @JvmField val tools: ToolRegistry = toolRegistry

    init {
        // The settings (the first ends the initial load), the chat store's snapshots, the per-session execution states,
        // finished turns and the Agent Mode status.
        for (index in intArrayOf(0, 1, 2, 3, 7)) viewModelScope.launch { EffectContinuation(this@ChatViewModel, index).invoke(this) }
        // The Agent Mode display the manager runs becomes the state's agent display.
        viewModelScope.launch {
            agentModeManager.uiState.collect { display ->
                uiState.update {
                    ChatUiState.copy(it, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, display as AgentDisplayState, null, null,
                        null, null, null, null, null, null, false, false, false, false, null, null, null, (1 shl 29).inv(), 0x1FFF)
                }
            }
        }
    }

    /** Runs [block] in the view model's scope and hands its result to [onComplete] (InstallSkillOrAuthorizeAction: a skill address's install). */
    fun launchWithCallback(onComplete: (Any?) -> Any?, block: suspend () -> Any?) {
        viewModelScope.launch { onComplete(block()) }
    }

    // The names AppDataImporter reads these by.
    @JvmField val commandExecutor: AgentSession = agentSession
    @JvmField val settingsSource: SettingsRepository = settingsRepository
    @JvmField val sessionManager: ChatStateStore = application.chatStateStore
    @JvmField val _uiState = uiState
    /** The places root detection looks for an su binary. */
    val rootSetup: List<String> get() = SU_PATHS

    /** Logs the merged root setup after a refresh. */
    fun onRootSetupUpdated() {
        val root = uiState.value.rootSetup
        logEvent("root_setup", mapOf("issue" to root.issue.name, "root_available" to root.rootAvailable, "su_path" to root.suPath))
    }

    /** The Termux setup as the tool registry checks it (blocking; EffectContinuation runs it on the IO dispatcher). */
    fun loadSetupState(): SetupState = toolRegistry.termuxSetup()

    /** Marks the loaded state as configured before when the settings record a completed Termux setup; ready while the override is on. */
    fun applySetupState(state: SetupState): SetupState {
        val applied = if (uiState.value.settings?.termuxSetupCompleted == true) SetupState.copy(state, true) else state
        return if (developerTermuxReadyOverride) SetupState(applied.issue, applied.detail, applied.previouslyConfigured, 1) else applied
    }

    /** The Developer page's Termux readiness override, kept while the app runs (no setting stores it). */
    @JvmField var developerTermuxReadyOverride = false

    fun setDeveloperTermuxReadyOverride(enabled: Boolean) {
        developerTermuxReadyOverride = enabled
        refreshTermuxSetup()
    }

    /** Logs a setup state with where the check came from. */
    fun logSetupState(state: SetupState, source: String) {
        logEvent("setup_state", mapOf("source" to source, "issue" to state.issue.name, "ready" to state.isReady()))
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

        /** Shows a stored chat state: its sessions (only the current one keeps its messages) and its current session. */
        @JvmStatic
        suspend fun restoreState(viewModel: ChatViewModel, state: PersistedChatState?): Any {
            if (state == null) return Unit
            val currentId = state.currentSessionId ?: "draft"
            val sessions = sessionsFor(currentId, state.sessions)
            val messages = sessions.firstOrNull { it.sessionId == currentId }?.messages ?: emptyList<Any>()
            viewModel.uiState.update { current ->
                ChatUiState.copy(current, null, false, null, null, sessions, null, currentId, null, null, null, null,
                    null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, messages, null, null, null, null, false, false, false, false, null,
                    null, null, (32 or 128).inv(), 0x1FFF and 2.inv())
            }
            return Unit
        }

        /** Logs one tracked event (a finished turn, the tokens it used) with its attributes. */
        @JvmStatic
        fun track(event: String, attributes: Map<String, Any?>) = logEvent(event, attributes)

        /** Logs one tracked event (the onboarding steps) with its attributes. */
        @JvmStatic
        fun trackEvent(event: String, attributes: Map<String, Any?>) = logEvent(event, attributes)

        /** The ids of the models the provider lists. */
        @JvmStatic
        fun listModelIds(config: LlmProviderConfig): List<String> {
            val base = config.baseUrl.trim().trimEnd('/')
            val builder = Request.Builder()
            when (config.providerType) {
                ProviderType.AnthropicMessages -> builder.url("$base/models")
                    .header("x-api-key", config.apiKey).header("anthropic-version", "2023-06-01")
                ProviderType.VertexExpress -> builder.url("$base/publishers/google/models?key=${config.apiKey}")
                else -> builder.url("$base/models").header("Authorization", "Bearer ${config.apiKey}")
            }
            app.agent.HttpHeaders.addHeaders(builder, config.customHeaders)
            OkHttpClient().newCall(builder.build()).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}: $body")
                val json = JSONObject(body)
                val items = json.optJSONArray("data") ?: json.optJSONArray("models") ?: return emptyList()
                return (0 until items.length()).map { i ->
                    val item = items.getJSONObject(i)
                    item.optString("id").ifEmpty { item.optString("name").substringAfterLast('/') }
                }.filter { it.isNotEmpty() }
            }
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

        /** The conversation as one user message in the provider's own content shape (the title request). */
        @JvmStatic
        fun titlePrompt(config: LlmProviderConfig, conversation: String): JSONObject =
            when (config.providerType) {
                ProviderType.OpenAiResponses -> JSONObject().put("role", "user").put("content", org.json.JSONArray().put(JSONObject().put("type", "input_text").put("text", conversation)))
                ProviderType.VertexExpress -> JSONObject().put("role", "user").put("parts", org.json.JSONArray().put(JSONObject().put("text", conversation)))
                ProviderType.AnthropicMessages -> JSONObject().put("role", "user").put("content", org.json.JSONArray().put(JSONObject().put("type", "text").put("text", conversation)))
                else -> JSONObject().put("role", "user").put("content", conversation)
            }

        /** The model key a new chat starts with: the settings' default when one of the enabled models has it, else the first enabled model. */
        @JvmStatic
        fun defaultModelKey(settings: AgentConfig?, providers: List<*>?): String {
            val keys = app.agent.ProviderCatalog.toOptions(providers ?: emptyList<Any>()).map { it.key }
            val preferred = settings?.defaultChatModelKey.orEmpty()
            return if (preferred in keys) preferred else keys.firstOrNull().orEmpty()
        }

        /** The settings a session's turn runs with: its own model key when an enabled model has it, else [fallbackKey]. */
        @JvmStatic
        fun resolveContent(settings: AgentConfig, providers: List<*>?, modelKey: String, fallbackKey: String): AgentConfig {
            val keys = app.agent.ProviderCatalog.toOptions(providers ?: emptyList<Any>()).map { it.key }
            return settings.copy(defaultChatModelKey = if (modelKey in keys) modelKey else fallbackKey)
        }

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
            val output = ProcessOutputReader(process).call() as String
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

/**
 * The latest release the update feed (the settings' update feed URL, a GitHub-style "latest release" JSON) offers:
 * its tag, page and first APK asset.
 */
internal suspend fun SettingsRepository.fetchLatestRelease(): app.agent.AppUpdateRelease {
    val feed = context.settingsDataStore.data.first()[ChatDependencies.UPDATE_FEED_URL].orEmpty()
    check(feed.isNotBlank()) { "No update feed is set." }
    val body = OkHttpClient().newCall(Request.Builder().url(feed).build()).execute().use { response ->
        check(response.isSuccessful) { "HTTP ${response.code}" }
        response.body?.string().orEmpty()
    }
    val json = JSONObject(body)
    val tag = json.getString("tag_name")
    val assets = json.optJSONArray("assets") ?: org.json.JSONArray()
    val apk = (0 until assets.length()).map { assets.getJSONObject(it) }.firstOrNull { it.optString("name").endsWith(".apk") }
    return app.agent.AppUpdateRelease(tag.removePrefix("v"), tag, json.optString("html_url"), apk?.optString("name") ?: "",
        apk?.optString("browser_download_url"))
}
