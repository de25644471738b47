package app.agent

import app.alpine.AlpineHost
import app.alpine.ShellToolHandler
import app.commands.CommandRunner
import app.chat.addHttpServerTask
import app.chat.addStdioServerTask
import app.chat.delete
import app.chat.fetchServerState
import app.chat.save
import app.runs.RunIds
import com.zhousl.aether.AetherApplication
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.edit
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * The agent's shell and workspace-file tools: picks the host (Termux or the Alpine runtime) a call
 * runs on, from its run id ("termux:run-...") or its "runtime"/"environment" key, else the
 * configured runtime, and routes bash, its output and kill tools and the file tools to it.
 */
class ToolRegistry(val termuxHost: AlpineHost, val alpineHost: AlpineHost, val agentMode: SessionManager) {

    companion object {
        val SHELL_TOOLS = setOf("bash", "fetch_bash_output", "kill_bash")
        val FILE_TOOLS = setOf("read", "write", "edit", "ls", "grep", "find", "glob")
        val WEB_TOOLS = setOf("fetch_web_url", "tavily_search")

        /** The most Markdown of a fetched page the model is given. */
        const val WEB_PAGE_MAX_CHARS = 20_000

        /** The MIME type a file name suggests; unknown names are application/octet-stream. */
        @JvmStatic
        fun mimeTypeFor(name: String): String =
            java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

        /** The tool result for a run id or runtime name that names no host. */
        @JvmStatic
        fun unknownHostResponse(runId: String): String =
            JSONObject().put("ok", false).put("err", -1).put("errmsg", "Unknown runtime for run_id: $runId").toString()
    }

    val shellTools = ShellToolHandler(this)

    fun hostForEnvironment(environment: ShellEnvironment): AlpineHost =
        if (environment == ShellEnvironment.Alpine) alpineHost else termuxHost

    /**
     * A qualified run id picks the host before its colon; a runtime name picks that host; an
     * unqualified run id or no id at all takes the configured runtime.
     */
    fun hostFor(config: AgentConfig, runId: String): AlpineHost? {
        if (runId.isBlank()) return hostForEnvironment(config.activeEnvironment)
        if (':' in runId) return ShellEnvironment.fromStorage(runId.substringBefore(':').lowercase())?.let(::hostForEnvironment)
        return ShellEnvironment.fromStorage(runId.lowercase())?.let(::hostForEnvironment) ?: hostForEnvironment(config.activeEnvironment)
    }

    /** A run id qualified with its runtime ("alpine:run-1"): that host and the host's own id ("run-1"). */
    fun findRun(runId: String): Pair<AlpineHost, String>? {
        val trimmed = runId.trim()
        if (':' !in trimmed) return null
        val host = ShellEnvironment.fromStorage(trimmed.substringBefore(':').lowercase())?.let(::hostForEnvironment) ?: return null
        return host to trimmed.substringAfter(':')
    }

    /** Drops the kept shell runs (the command history; an Alpine run's output files too) started more than [hours] ago. */
    fun dropRunsOlderThan(hours: Int) {
        val cutoff = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours.toLong())
        (termuxHost as? app.alpine.TermuxAlpineHost)?.bridge?.runs?.values?.removeIf { it.startedAtMillis < cutoff }
        (alpineHost as? app.alpine.AlpineRuntime)?.runs?.values?.removeIf { run ->
            (run.startedAtMillis < cutoff).also { old -> if (old) run.stdoutFile.parentFile?.deleteRecursively() }
        }
    }

    /** Removes a workspace folder with all it holds, on the configured runtime's host in its workspace, as the file tools reach it. */
    suspend fun removeWorkspace(workspaceDir: String): Result<Unit> = removeFromWorkspace(workspaceDir)

    /** Removes a file of the shared workspace (a path below it, as an attachment's copy; a folder with all it holds). */
    suspend fun removeSharedFile(workspaceFile: String): Result<Unit> = removeFromWorkspace(workspaceFile)

    private suspend fun removeFromWorkspace(path: String): Result<Unit> = runCatching {
        val host = hostForEnvironment(AgentSettingsFlow(application.dependencies).settings.first().activeEnvironment)
        val result = JSONObject(host.runWithTimeout("rm -rf -- '${path.replace("'", "'\\''")}'", host.workspaceDirectory(), 60_000L) as String)
        check(result.optInt("exit_code", -1) == 0) { result.optString("stderr").trim().ifBlank { result.optString("errmsg") } }
    }

    fun handles(toolName: String): Boolean = toolName in SHELL_TOOLS || toolName in FILE_TOOLS || toolName in WEB_TOOLS

    /** Runs one tool call and returns its JSON result; analyze_image asks [provider], the turn's provider. */
    @JvmOverloads
    suspend fun execute(config: AgentConfig, toolName: String, arguments: String, provider: LlmProviderConfig? = null): String =
        when (toolName) {
            "bash" -> {
                if (config.autoCleanOldCommandHistory) dropRunsOlderThan(config.oldCommandHistoryRetentionHours)
                // The handler chooses the host from the same run id; the action runs the command there.
                val runId = ShellToolHandler.parseToolArguments(arguments)?.let(RunIds::extractRunId).orEmpty()
                val host = hostFor(config, runId)
                if (host == null) unknownHostResponse(runId)
                else shellTools.execute(config, arguments) { args -> host.runWithLock(args, null) as String }
            }
            "fetch_bash_output" -> shellTools.readFromRun(config, arguments)
            "kill_bash" -> shellTools.writeToRun(config, arguments)
            // The file tools run through the host's file-tool runner.
            "read" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.messageConstructor(args) }
            "write" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.lambda(args) }
            "edit" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.constructor(args) }
            "ls" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.valueHandleGetAndSet(args) }
            "grep" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.valueHandleSet(args) }
            "find" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.visitMethod(args) }
            "glob" -> shellTools.executeStreaming(config, arguments) { runner, args -> runner.glob(args) }
            // The image's bytes and the prompt go to the turn's provider in a request of their own.
            "analyze_image" -> if (provider == null) failure("analyze_image needs the provider of an agent turn.") else shellTools.executeStreaming(config, arguments) { runner, args ->
                runner.analyzeImage(args) { mimeType, base64, prompt ->
                    val message = ToolPrompt("user", listOf(LlmTextPart(prompt), LlmImagePart(mimeType, base64)), null).toJson(provider.providerType)
                    DataStoreHolder().send(provider, "", listOf(message), emptyList(), config.llmInactivityReconnectTimeoutSeconds) { }.text
                }
            }
            "sleep" -> JSONObject(arguments).getLong("duration_ms").let { delay(it); success { put("duration_ms", it) } }
            // The web tools: a page as Markdown (timeout_seconds defaults to 30, at most 120), and a search at the Tavily base URL.
            "fetch_web_url" -> withContext(Dispatchers.IO) {
                val args = JSONObject(arguments)
                val timeout = args.optLong("timeout_seconds", 30L).coerceIn(1L, 120L)
                FetchedWebPage.fetch(OkHttpClient.Builder().callTimeout(timeout, TimeUnit.SECONDS).build(), args.getString("url"),
                    WEB_PAGE_MAX_CHARS).toToolResult()
            }
            "tavily_search" -> withContext(Dispatchers.IO) {
                val args = JSONObject(arguments)
                val maxResults = AgentConfigCodec.clampTavilyMaxResults(args.optInt("maxResults", config.tavilyMaxResults))
                TavilySearchRequest(args.getString("query"), "general", "basic", maxResults, null, false, false, emptyList(), emptyList(),
                    null, null, null).execute(OkHttpClient(), config.tavilyBaseUrl, config.tavilyApiKey)
            }
            // Agent Mode's display and authorization tools run on its manager.
            // set_authorization is the settings store's Agent Mode switch.
            "agent_display", "aether_agent_mode_manage" -> JSONObject(arguments.ifBlank { "{}" }).let { args ->
                if (toolName == "aether_agent_mode_manage" && args.optString("action").trim().lowercase(Locale.ROOT) == "set_authorization") setAuthorization(args)
                else agentMode.runTool(toolName, arguments)
            }
            "aether_termux_manage" -> manageTermux(JSONObject(arguments.ifBlank { "{}" }))
            "aether_mcp_manage" -> manageMcp(JSONObject(arguments))
            "aether_skill_manage" -> manageSkills(JSONObject(arguments))
            "aether_config_get" -> readConfig(JSONObject(arguments))
            "aether_config_set" -> writeConfig(JSONObject(arguments))
            "aether_developer_manage" -> JSONObject(arguments).optInt("max_chars", 20_000).let { max ->
                success { put("stdout", application.analyticsLogger.readDiagnosticEvents().takeLast(max))
                    put("last_crash", application.analyticsLogger.readLastCrash().takeLast(max)) } }
            else -> JSONObject().put("ok", false).put("err", -1).put("errmsg", "Unknown tool: $toolName").toString()
        }

    // The management tools work on the application's own parts: its settings store and MCP manager, its skill
    // catalog and its diagnostic log. Each success is {"ok": true} with the stdout its builder writes.
    private val application get() = agentMode.context as AetherApplication

    private fun success(stdout: JSONObject.() -> Any?): String = JSONObject().put("ok", true).apply { stdout() }.toString()

    private fun failure(message: String): String = JSONObject().put("ok", false).put("err", -1).put("errmsg", message).toString()

    private fun JSONObject.text(snake: String, camel: String): String = optString(snake).ifBlank { optString(camel) }.trim()

    private fun JSONObject.strings(key: String): List<String> = optJSONArray(key)?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()

    /** aether_mcp_manage: the settings store's server list, and the MCP manager's connections of those servers. */
    private suspend fun manageMcp(args: JSONObject): String {
        val repository = application.settingsRepository
        val servers = repository.mcpServers.first()
        val id = args.text("server_id", "serverId")
        val server = servers.firstOrNull { it.id == id || it.name == id }
        return when (val action = args.optString("action").ifBlank { "list_servers" }) {
            "list_servers" -> success { CommandSuccessStdout(1, servers).j(this); put("servers", JSONArray(SettingsRepository.encodeServers(servers))) }
            "get_server" -> args.strings("server_ids").ifEmpty { listOf(id) }.let { ids ->
                success { put("servers", JSONArray(SettingsRepository.encodeServers(servers.filter { it.id in ids || it.name in ids }))) }
            }
            // Stored by the settings page's add tasks: a new server gets a time-based id; an update keeps the server's id, flag,
            // timeouts and creation time. An update with neither url nor command keeps the server's transport under the new name.
            "add_server", "update_server" -> {
                if (action == "update_server" && server == null) return failure("MCP server '$id' was not found.")
                val name = args.text("display_name", "displayName").ifBlank { server?.name.orEmpty() }
                val url = args.optString("url").trim()
                val command = args.optString("command").trim()
                val saved = when {
                    url.isNotEmpty() -> application.addHttpServerTask(server?.id, name, url, "")
                    command.isNotEmpty() -> application.addStdioServerTask(server?.id, name, command, args.strings("arguments").joinToString("\n"),
                        args.text("working_directory", "workingDirectory"), "", null)
                    server != null -> server.copy(name = name, detail = name, updatedAt = System.currentTimeMillis()).also { repository.add(it) }
                    else -> return failure("add_server needs a url (streamable HTTP) or a command (stdio).")
                }
                success { app.agentmode.ActionDispatcher(2, saved).invoke(this); put("server_id", saved.id) }
            }
            "set_server_enabled" -> {
                if (server == null) return failure("MCP server '$id' was not found.")
                val enabled = args.getBoolean("enabled")
                repository.updateServers(ToggleEnabledMapper(3, server.id, enabled))
                if (!enabled) application.mcpManager.remove(server.id)
                success(ToggleEnabledMapper(0, server.id, enabled))
            }
            "delete_server" -> {
                if (server == null) return failure("MCP server '$id' was not found.")
                repository.delete(server.id)
                application.mcpManager.remove(server.id)
                success(DispatchFunction(server.id, 2))
            }
            // Connections are dropped; each turn connects its servers again.
            "reload_all" -> { application.mcpManager.servers.keys.toList().forEach { application.mcpManager.remove(it) }; success { } }
            else -> failure("Unknown aether_mcp_manage action: $action")
        }
    }

    /** aether_skill_manage: the skill catalog's installed skills. */
    private suspend fun manageSkills(args: JSONObject): String {
        val catalog = application.skillCatalog
        val skills = catalog.list()
        val id = args.text("skill_id", "skillId")
        val skill = skills.firstOrNull { it.id == id }
        return when (val action = args.optString("action").ifBlank { "list_skills" }) {
            "list_skills" -> success { CommandSuccessStdout(2, skills).j(this); put("skills", JSONArray(SkillSerialization.encodeSkills(skills))) }
            "get_skill" -> if (skill == null) failure("Skill '$id' was not found.") else success { put("skill", JSONArray(SkillSerialization.encodeSkills(listOf(skill))).get(0)) }
            "install_from_url", "update_skillset_from_url" -> catalog.installFromUrl(args.getString("url")).fold(
                { installed -> success { app.agentmode.ActionDispatcher(4, installed).invoke(this); put("skill_id", installed.id) } },
                { error -> failure(AgentSession.errorMessage(error)) })
            "set_skill_enabled" -> if (skill == null) failure("Skill '$id' was not found.") else args.getBoolean("enabled").let { enabled ->
                catalog.setEnabled(skill.id, enabled)
                success(ToggleEnabledMapper(1, skill.id, enabled))
            }
            "remove_skill" -> if (skill == null) failure("Skill '$id' was not found.") else { catalog.remove(skill.id); success(DispatchFunction(skill.id, 3)) }
            else -> failure("Unknown aether_skill_manage action: $action")
        }
    }

    /** set_authorization: the settings' Agent Mode switch and method, saved as the settings screen's switch saves them; an enabled method is then checked. */
    private suspend fun setAuthorization(args: JSONObject): String {
        if (!args.has("enabled")) return failure("set_authorization needs enabled (true or false).")
        val config = AgentSettingsFlow(application.dependencies).settings.first()
        val name = args.optString("method").trim()
        val method = if (name.isEmpty()) config.authorizationMethod else AgentModeAuthorizationMethod.values().firstOrNull { it.id == name.lowercase(Locale.ROOT) }
            ?: return failure("Unknown Agent Mode authorization method: $name. Methods: shizuku, root.")
        val enabled = args.getBoolean("enabled")
        application.settingsRepository.save(config.copy(authorizationEnabled = enabled, authorizationMethod = method))
        val result = JSONObject().put("ok", true).put("enabled", enabled).put("method", method.id)
        if (!enabled) return result.put("stdout", "Agent Mode authorization is off.").toString()
        agentMode.selectBackend(AgentModeBackend.valueOf(method.name))
        val status = agentMode.checkAuthorization()
        app.agentmode.ActionDispatcher(3, status).invoke(result)
        return result.put("status", status.code.name).toString()
    }

    /** The Termux setup as the setup screen polls it: installed, its run-command permission held, its run-command service reachable (blocking). */
    fun termuxSetup(): app.commands.SetupState = fetchServerState(application, this, "com.termux", "com.termux.app.RunCommandService", false)

    /**
     * aether_termux_manage: the Termux setup as the setup screen polls it; root as the Agent Mode manager finds it
     * (inspect_root_setup) and, for configure_root_access, as the settings' root setup uses it: the root backend and its authorization.
     */
    private suspend fun manageTermux(args: JSONObject): String {
        val action = args.optString("action").trim().lowercase(Locale.ROOT)
        if (action != "inspect_root_setup" && action != "configure_root_access") {
            val setup = withContext(Dispatchers.IO) { termuxSetup() }
            val completed = AgentSettingsFlow(application.dependencies).settings.first().termuxSetupCompleted
            return success { put("status", setup.issue.name).put("ready", setup.isReady()).put("setup_completed", completed).put("stdout", setup.detail) }
        }
        val status = if (action == "configure_root_access") agentMode.run { selectBackend(AgentModeBackend.Root); checkAuthorization() } else null
        val su = withContext(Dispatchers.IO) { SessionManager.findSuBinary(agentMode) }
        val now = System.currentTimeMillis()
        val state = when {
            status != null -> RootSetupState(if (status.code == ServiceStatus.Ready) SetupIssue.Ready else SetupIssue.Failed, status.message, su != null, su.orEmpty(), false, now)
            su == null -> RootSetupState(SetupIssue.RootUnavailable, "No su binary was found.", false, "", false, now)
            else -> RootSetupState(SetupIssue.Available, "su found at $su.", true, su, false, now)
        }
        return success {
            put("issue", state.issue.name).put("root_available", state.rootAvailable).put("su_path", state.suPath)
            if (status != null) app.agentmode.ActionDispatcher(1, state).invoke(this) else put("stdout", state.detail)
        }
    }

    /** aether_config_get: each asked category's settings (all categories when none is named), as the settings store gives them. */
    private suspend fun readConfig(args: JSONObject): String {
        val config = AgentSettingsFlow(application.dependencies).settings.first()
        val names = args.strings("categories").map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { CONFIG_CATEGORIES.keys.toList() }
        names.firstOrNull { it !in CONFIG_CATEGORIES }?.let { return failure("Unknown Aether settings category: $it. Categories: ${CONFIG_CATEGORIES.keys.joinToString()}.") }
        val categories = JSONObject()
        for (name in names) categories.put(name, JSONObject().apply { CONFIG_CATEGORIES.getValue(name).forEach { (key, value) -> put(key.name, value(config)) } })
        return success { CommandSuccessStdout(0, names).j(this); put("categories", categories) }
    }

    /** aether_config_set: writes the given settings of one category to the settings store, each with its stored type. */
    private suspend fun writeConfig(args: JSONObject): String {
        val category = args.optString("category").trim()
        val entries = CONFIG_CATEGORIES[category] ?: return failure("Unknown Aether settings category: $category. Categories: ${CONFIG_CATEGORIES.keys.joinToString()}.")
        val settings = args.optJSONObject("settings") ?: return failure("Missing required 'settings' object.")
        val config = AgentSettingsFlow(application.dependencies).settings.first()
        val values = settings.keys().asSequence().toList().associateWith { name ->
            val (key, value) = entries.entries.firstOrNull { it.key.name == name } ?: return failure("Unknown $category setting: $name.")
            key to when (value(config)) {
                is Boolean -> settings.getBoolean(name)
                is Int -> settings.getInt(name)
                else -> settings.getString(name)
            }
        }
        application.settingsDataStore.edit { prefs ->
            @Suppress("UNCHECKED_CAST")
            values.values.forEach { (key, value) -> prefs[key as j4.d_2<Any>] = value }
        }
        return success(DispatchFunction(category, 1))
    }
}

/** The settings the config tools read and write, by settings section: each stored key with the config value it gives. */
private val CONFIG_CATEGORIES: Map<String, Map<j4.d_2<*>, (AgentConfig) -> Any>> = mapOf(
    "general" to mapOf(ChatDependencies.STREAMING_ENABLED to { c -> c.streamingEnabled },
        ChatDependencies.BACKGROUND_EXECUTION_ENABLED to { c -> c.keepTasksRunningInBackground },
        ChatDependencies.NOTIFY_ON_TASK_COMPLETION to { c -> c.notifyOnTaskCompletion }),
    "personalization" to mapOf(ChatDependencies.PROFILE_NAME to { c -> c.profileName }, ChatDependencies.PROFILE_ROLE to { c -> c.profileRole },
        ChatDependencies.PROFILE_LANGUAGE to { c -> c.profileLanguage }, ChatDependencies.PROFILE_NOTES to { c -> c.profileNotes },
        ChatDependencies.SYSTEM_PROMPT to { c -> c.systemPrompt }, ChatDependencies.INSTRUCTION to { c -> c.instruction }),
    "web_tools" to mapOf(ChatDependencies.TAVILY_BASE_URL to { c -> c.tavilyBaseUrl }, ChatDependencies.TAVILY_MAX_RESULTS to { c -> c.tavilyMaxResults }),
    "reliability" to mapOf(ChatDependencies.MAX_TOOL_ROUNDS to { c -> c.maxToolRounds },
        ChatDependencies.LLM_INACTIVITY_RECONNECT_TIMEOUT_SECONDS to { c -> c.llmInactivityReconnectTimeoutSeconds },
        ChatDependencies.CONTEXT_WINDOW_TOKENS to { c -> c.contextWindowTokens }, ChatDependencies.MAX_OUTPUT_TOKENS to { c -> c.maxOutputTokens }),
    "default_models" to mapOf(ChatDependencies.DEFAULT_CHAT_MODEL_KEY to { c -> c.defaultChatModelKey },
        ChatDependencies.DEFAULT_TITLE_MODEL_KEY to { c -> c.defaultTitleModelKey },
        ChatDependencies.DEFAULT_NAMING_MODEL_KEY to { c -> c.defaultNamingModelKey },
        ChatDependencies.DEFAULT_IMAGE_MODEL_KEY to { c -> c.defaultImageModelKey }),
    "termux" to mapOf(ChatDependencies.TERMUX_AUTO_START_ENABLED to { c -> c.termuxAutoStartEnabled },
        ChatDependencies.TERMUX_COMMAND_CONFIRMATION_ENABLED to { c -> c.termuxCommandConfirmationEnabled }),
)
