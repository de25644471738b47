package app.commands

import app.agent.TermuxEnvironmentVariable
import com.termux.app.RunCommandService
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Receives a running command's output so far. */
typealias CreditUpdateListener = suspend (String) -> Unit

/**
 * Bridge to Termux's command service: runs bash commands in Termux's home and workspace, keeps
 * runs by id so their output can be fetched and a run killed, and builds the tool results as JSON.
 * [environment] gives the variables set on the Termux page, exported in each run.
 */
class CommandBridge(private val environment: () -> List<TermuxEnvironmentVariable> = { emptyList() }) {

    companion object {
        const val TERMUX_HOME = "/data/data/com.termux/files/home"
        const val TERMUX_BASH = "/data/data/com.termux/files/usr/bin/bash"
        const val OUTPUT_LIMIT = 12288

        /** A bash command returns after this long and keeps running as a run to fetch later. */
        const val FOREGROUND_WAIT_MS = 45_000L

        private fun quote(text: String): String = "'" + text.replace("'", "'\\''") + "'"

        private fun tail(text: String, bytes: Int): String {
            val data = text.toByteArray(Charsets.UTF_8)
            return if (data.size <= bytes) text else String(data, data.size - bytes, bytes, Charsets.UTF_8)
        }
    }

    /** One bash run started through Termux. */
    class TermuxRun(
        val runId: String,
        val command: String,
        val workingDirectory: String,
        val startedAtMillis: Long,
        val execution: RunCommandService.Execution,
    ) {
        @Volatile var stopped: Boolean = false
    }

    val runs = ConcurrentHashMap<String, TermuxRun>()

    fun error(message: String): String =
        JSONObject().put("ok", false).put("err", -1).put("errmsg", message).toString()

    /** Expands a leading `~` to Termux's home directory. */
    fun expandPath(path: String): String =
        when {
            path == "~" -> TERMUX_HOME
            path.startsWith("~/") -> TERMUX_HOME + path.removePrefix("~")
            else -> path
        }

    /** Creates the directory through Termux; null when it is there, else the failure as JSON. */
    fun prepareWorkspace(directory: String): JSONObject? {
        val execution =
            try {
                RunCommandService.execute(TERMUX_BASH, arrayOf("-c", "mkdir -p ${quote(directory)}"), TERMUX_HOME)
            } catch (e: Exception) {
                return JSONObject()
                    .put("errmsg", e.message ?: "Couldn't reach Termux.")
                    .put("hint", "Install Termux and allow Aether to run commands in it.")
            }
        if (!execution.waitFor(15_000L)) {
            execution.kill()
            return JSONObject().put("errmsg", "Timed out preparing $directory in Termux.")
        }
        if (execution.exitCode() != 0) {
            return JSONObject()
                .put("errmsg", "Couldn't create $directory in Termux.")
                .put("stdout", execution.stdout())
                .put("stderr", execution.stderr())
        }
        return null
    }

    /** Makes sure Termux's home is there before a run. */
    fun checkWorkspace() {
        File(RunCommandService.hostPath(TERMUX_HOME)).mkdirs()
    }

    /** The script Termux's bash runs: export the Termux page's variables, change to the working directory, then run the command. */
    fun buildCommand(invocationId: String, command: String, workingDirectory: String): String =
        environment().joinToString("") { "export ${it.name}=${quote(it.value)}\n" } + "cd ${quote(workingDirectory)} || exit 1\n# aether run $invocationId\n$command"

    /** Starts the script in Termux and registers the run under [invocationId]. */
    fun execute(script: String, command: String, workingDirectory: String, invocationId: String): TermuxRun {
        val execution = RunCommandService.execute(TERMUX_BASH, arrayOf("-c", script), workingDirectory)
        val run = TermuxRun(invocationId, command, workingDirectory, System.currentTimeMillis(), execution)
        runs[invocationId] = run
        return run
    }

    /**
     * Waits for the run, forwarding its output once a second to [onUpdate]; a run still going at
     * its [timeoutMs] is killed, one that only outlasts the wait keeps going and is reported as
     * running, to fetch or kill by id.
     */
    suspend fun reportResult(run: TermuxRun, invocationId: String, start: Long, onUpdate: CreditUpdateListener?, timeoutMs: Long = FOREGROUND_WAIT_MS): String {
        val deadline = start + minOf(timeoutMs, FOREGROUND_WAIT_MS)
        // The wait comes first, so a run that has ended has all its output read before it is described.
        while (!withContext(Dispatchers.IO) { run.execution.waitFor((deadline - System.currentTimeMillis()).coerceIn(0L, 1000L)) } &&
            System.currentTimeMillis() < deadline) {
            onUpdate?.invoke(describe(run, OUTPUT_LIMIT))
        }
        if (run.execution.isRunning() && System.currentTimeMillis() - start >= timeoutMs) return kill(JSONObject().put("run_id", invocationId).toString())
        return describe(run, OUTPUT_LIMIT)
    }

    /** Kills a cancelled run. */
    fun rootSetupTask(invocationId: String) {
        runs[invocationId]?.let {
            it.stopped = true
            it.execution.kill()
        }
    }

    fun describe(run: TermuxRun, tailBytes: Int): String {
        val running = run.execution.isRunning()
        val exitCode = if (running) -1 else run.execution.exitCode()
        return JSONObject()
            .put("ok", !running && exitCode == 0)
            .put("run_id", run.runId)
            .put("command", run.command)
            .put("working_directory", run.workingDirectory)
            .put("running", running)
            .put("stopped", run.stopped)
            .put("duration_ms", System.currentTimeMillis() - run.startedAtMillis)
            .put("stdout", tail(run.execution.stdout(), tailBytes))
            .put("stderr", tail(run.execution.stderr(), tailBytes))
            .put("exit_code", exitCode)
            .toString()
    }

    fun finishOutput(
        command: String,
        workingDirectory: String,
        invocationId: String,
        message: String,
        hint: String,
        stdout: String,
        stderr: String,
    ): String =
        JSONObject()
            .put("ok", false)
            .put("run_id", invocationId)
            .put("command", command)
            .put("working_directory", workingDirectory)
            .put("stdout", stdout)
            .put("stderr", stderr)
            .put("exit_code", -1)
            .put("err", -1)
            .put("errmsg", message)
            .put("hint", hint)
            .toString()

    fun errorResult(command: String, workspaceDir: String, errmsg: String, hint: String): String =
        JSONObject()
            .put("ok", false)
            .put("command", command)
            .put("working_directory", workspaceDir)
            .put("exit_code", -1)
            .put("err", -1)
            .put("errmsg", errmsg)
            .put("hint", hint)
            .toString()

    /** Runs [command] in [cwd] and waits up to [timeoutMs]; a command still running then is killed. */
    suspend fun runWithTimeout(command: String, cwd: String, timeoutMs: Long): String {
        val start = System.currentTimeMillis()
        val execution =
            try {
                RunCommandService.execute(TERMUX_BASH, arrayOf("-c", command), cwd)
            } catch (e: Exception) {
                return errorResult(command, cwd, e.message ?: "Couldn't reach Termux.", "")
            }
        val completed = withContext(Dispatchers.IO) { execution.waitFor(timeoutMs) }
        if (!completed) {
            execution.kill()
        }
        return JSONObject()
            .put("ok", completed && execution.exitCode() == 0)
            .put("command", command)
            .put("working_directory", cwd)
            .put("duration_ms", System.currentTimeMillis() - start)
            .put("stdout", tail(execution.stdout(), OUTPUT_LIMIT))
            .put("stderr", tail(execution.stderr(), OUTPUT_LIMIT))
            .put("exit_code", if (completed) execution.exitCode() else -1)
            .put("err", if (completed) -1 else -2)
            .put("errmsg", if (completed) "" else "Timed out waiting for Termux to reply.")
            .toString()
    }

    /** The bash output tool: a run's output so far, by run_id (the tool schema names it session_id). */
    fun output(argumentsJson: String): String {
        val args = runCatching { JSONObject(argumentsJson) }.getOrNull() ?: return error("Arguments were not valid JSON.")
        val runId = args.optString("run_id").ifBlank { args.optString("runId") }.ifBlank { args.optString("session_id") }.trim()
        if (runId.isBlank()) return error("Missing required 'run_id' argument.")
        val tailBytes = args.optInt("tail_bytes", args.optInt("tailBytes", OUTPUT_LIMIT)).coerceIn(1, 65536)
        return readOutput(runId, tailBytes)
    }

    /** The bash kill tool: stops a run by run_id and reports its output. */
    fun kill(argumentsJson: String): String {
        val args = runCatching { JSONObject(argumentsJson) }.getOrNull() ?: return error("Arguments were not valid JSON.")
        val runId = args.optString("run_id").ifBlank { args.optString("runId") }.ifBlank { args.optString("session_id") }.trim()
        if (runId.isBlank()) return error("Missing required run id.")
        val run = runs[runId] ?: return error("Unknown Termux run_id: $runId")
        if (run.execution.isRunning()) {
            run.stopped = true
            run.execution.kill()
            run.execution.waitFor(800L)
        }
        return describe(run, OUTPUT_LIMIT)
    }

    fun readOutput(runId: String, tailBytes: Int = OUTPUT_LIMIT): String {
        val run = runs[runId] ?: return error("Unknown Termux run_id: $runId")
        return describe(run, tailBytes)
    }
}
