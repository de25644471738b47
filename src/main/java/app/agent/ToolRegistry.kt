package app.agent

import app.alpine.AlpineHost
import app.alpine.ShellToolHandler
import app.commands.CommandRunner
import app.runs.RunIds
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The agent's shell and workspace-file tools: picks the host (Termux or the Alpine runtime) a call
 * runs on, from its run id ("termux:run-...") or its "runtime"/"environment" key, else the
 * configured runtime, and routes bash, its output and kill tools and the file tools to it.
 */
class ToolRegistry(val termuxHost: AlpineHost, val alpineHost: AlpineHost, val agentMode: SessionManager) {

    companion object {
        val SHELL_TOOLS = setOf("bash", "fetch_bash_output", "kill_bash")
        val FILE_TOOLS = setOf("read", "write", "edit", "ls", "grep", "find")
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

    fun handles(toolName: String): Boolean = toolName in SHELL_TOOLS || toolName in FILE_TOOLS || toolName in WEB_TOOLS

    /** Runs one shell or file tool call and returns its JSON result. */
    suspend fun execute(config: AgentConfig, toolName: String, arguments: String): String =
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
            "agent_display", "aether_agent_mode_manage" -> agentMode.runTool(toolName, arguments)
            else -> JSONObject().put("ok", false).put("err", -1).put("errmsg", "Unknown tool: $toolName").toString()
        }
}
