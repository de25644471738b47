/*
 * Routes shell tool calls, given as JSON argument strings, to the host that owns the target run
 * and tags each JSON result with that host's runtime id. Every entry point parses its arguments
 * first and returns a fixed ok=false JSON error when they are not valid JSON. Run-based calls find
 * the host either through a registry lookup of an existing run or through the run id extracted
 * from the arguments. Results that are not JSON pass through unchanged.
 */
package app.alpine

import app.agent.AgentConfig
import app.agent.ShellEnvironment
import app.commands.CommandRunner
import app.runs.RunIds
import app.agent.ToolRegistry
import org.json.JSONObject

class ShellToolHandler(val registry: ToolRegistry) {
    companion object {
        /**
         * Tail size in bytes used for reads in runInTermux.
         */
        val SHELL_OUTPUT_LIMIT = 12288

        fun parseToolArguments(text: String): JSONObject? =
            runCatching { JSONObject(text) }.getOrNull()

        fun invalidArgumentsResponse(): String =
            JSONObject().put("ok", false).put("errmsg", "Arguments were not valid JSON.").toString()

        /** Tags a JSON result with the host's runtime id and qualifies its run_id with that id. */
        fun addRuntimeToArgs(host: AlpineHost, json: Any?): String {
            val args = parseToolArguments(json as String) ?: return json
            args.put("runtime", host.id.value)
            val normalisedRunId = args.optString("run_id").trim()
            // Only unprefixed ids are qualified: with host id h, a run_id of " 7 " becomes "h:7",
            // while "h:7" is kept as it is.
            if (normalisedRunId.isNotBlank() && !normalisedRunId.startsWith("${host.id.value}:")) {
                args.put("run_id", "${host.id.value}:$normalisedRunId")
            }
            return args.toString()
        }

    }

    suspend fun execute(config: AgentConfig, arguments: String, action: suspend (String) -> String): String {
        val args = parseToolArguments(arguments) ?: return invalidArgumentsResponse()
        val runId = RunIds.extractRunId(args)
        val host = registry.hostFor(config, runId) ?: return ToolRegistry.unknownHostResponse(runId)
        // The routing keys are dropped only after the run id has been extracted, so the host
        // receives the arguments without them.
        args.remove("environment")
        args.remove("runtime")
        return addRuntimeToArgs(host, host.execute(args.toString(), action as Function2<*, *, *>))
    }

    suspend fun executeStreaming(config: AgentConfig, arguments: String, action: suspend (CommandRunner, String) -> String): String {
        val args = parseToolArguments(arguments) ?: return invalidArgumentsResponse()
        val runId = RunIds.extractRunId(args)
        val host = registry.hostFor(config, runId) ?: return ToolRegistry.unknownHostResponse(runId)
        args.remove("environment")
        args.remove("runtime")
        val runner = CommandRunner(shell = { host }, binDirectory = host.homeDirectory())
        val json = action(runner, args.toString())
        val parsed = parseToolArguments(json) ?: return json
        // Unlike addRuntimeToArgs, this adds only the runtime key and does not qualify run_id.
        return parsed.put("runtime", host.id.value).toString()
    }

    suspend fun writeToRun(config: AgentConfig, arguments: String): String {
        val args = parseToolArguments(arguments) ?: return invalidArgumentsResponse()
        // The id falls back from run_id to runId to session_id and takes the first value that is
        // not blank.
        val runId = args.optString("run_id").ifBlank { args.optString("runId") }.ifBlank { args.optString("session_id") }
        val existing = registry.findRun(runId)
        if (existing != null) {
            val host = existing.first
            // On a registry hit, run_id is replaced with the second value of the found pair before
            // that host's stopRun is called.
            val wargs = args.put("run_id", existing.second).toString()
            return addRuntimeToArgs(host, host.stopRun(wargs))
        }
        // Without a registry hit, the host comes from the extracted run id and the arguments are
        // forwarded unchanged.
        val parsedRunId = RunIds.extractRunId(args)
        val host = registry.hostFor(config, parsedRunId) ?: return ToolRegistry.unknownHostResponse(parsedRunId)
        return addRuntimeToArgs(host, host.stopRun(args.toString()))
    }

    suspend fun readFromRun(config: AgentConfig, arguments: String): String {
        val args = parseToolArguments(arguments) ?: return invalidArgumentsResponse()
        val runId = args.optString("run_id").ifBlank { args.optString("runId") }.ifBlank { args.optString("session_id") }
        val existing = registry.findRun(runId)
        if (existing != null) {
            val host = existing.first
            val aargs = args.put("run_id", existing.second).toString()
            // Resolves the host the same way as writeToRun, but forwards to prepareRuntime.
            return addRuntimeToArgs(host, host.prepareRuntime(aargs))
        }
        val parsedRunId = RunIds.extractRunId(args)
        val host = registry.hostFor(config, parsedRunId) ?: return ToolRegistry.unknownHostResponse(parsedRunId)
        return addRuntimeToArgs(host, host.prepareRuntime(args.toString()))
    }

    suspend fun runInTermux(runId: String): String {
        val existing = registry.findRun(runId)
        // A known run is read on its own host; any other id is read as given on the Termux host.
        if (existing != null) return addRuntimeToArgs(existing.first, existing.first.readFile(existing.second, SHELL_OUTPUT_LIMIT))
        val host = registry.hostForEnvironment(ShellEnvironment.Termux)
        return addRuntimeToArgs(host, host.readFile(runId, SHELL_OUTPUT_LIMIT))
    }

}
