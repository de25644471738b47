/*
 * Runs one Alpine command to completion and returns its outcome as a JSON string. It first
 * resolves the working directory and checks availability, then readies the runtime and workspace.
 * It sends stdout and stderr to temporary files in baseDir, waits up to timeoutMillis, reads both
 * files and deletes them. On timeout the process is stopped in two steps before the output is
 * collected.
 */
package app.alpine

import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/** Suspending body that runs an Alpine command to completion and returns its result as JSON. */
internal suspend fun AlpineRuntime.execCoroutine(
    rawWorkingDirectory: String,
    command: String,
    timeoutMillis: Long,
): String {
    val base = baseDir
    val workingDirectory = resolvePath(rawWorkingDirectory)
    val availability = checkAvailability()
    // The unavailable result is returned before any scratch file exists, so there is nothing to
    // remove.
    if (!availability.isAvailable()) {
        return unavailableResult(command, workingDirectory, availability)
    }
    ensureReady()
    prepareWorkspace()
    val stamp = System.currentTimeMillis()
    val stdoutScratch = File.createTempFile("aether-alpine-stdout", ".log", base)
    val stderrScratch = File.createTempFile("aether-alpine-stderr", ".log", base)
    val processResult =
        runCatching {
            processBuilder(command, workingDirectory)
                .redirectOutput(stdoutScratch)
                .redirectError(stderrScratch)
                .start()
        }
    if (processResult.isFailure) {
        // The scratch files are removed here because the normal cleanup further down is never
        // reached. The empty string passed below stands for the run id, since this path has none.
        stdoutScratch.delete()
        stderrScratch.delete()
        return startFailure(
            command,
            workingDirectory,
            "",
            processResult.exceptionOrNull()?.message ?: "Failed to start Alpine command.",
        )
    }
    val process = processResult.getOrThrow()
    val completed = process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)
    if (!completed) {
        runCatching { process.destroy() }
        // A plain destroy gets 800 ms to take effect before the process is killed by force.
        if (!process.waitFor(800L, TimeUnit.MILLISECONDS)) {
            runCatching { process.destroyForcibly() }
        }
    }
    // A failed read gives an empty string, so a missing log cannot fail the whole result.
    val stdout = runCatching { stdoutScratch.readText(Charsets.UTF_8) }.getOrElse { "" }
    val stderr = runCatching { stderrScratch.readText(Charsets.UTF_8) }.getOrElse { "" }
    stdoutScratch.delete()
    stderrScratch.delete()
    val response = JSONObject()
    // A timed-out process reports exit code -1, err -2 and ok false. A completed one reports err
    // -1, for example exit 3 gives ok false.
    val exitCode = if (completed) exitCodeOf(process) else -1
    return response
        .put("ok", completed && exitCode == 0)
        .put("command", command)
        .put("working_directory", workingDirectory)
        .put("duration_ms", System.currentTimeMillis() - stamp)
        .put("stdout", stdout)
        .put("stderr", stderr)
        .put("exit_code", if (completed) exitCodeOf(process) else -1)
        .put("err", if (completed) -1 else -2)
        .put("errmsg", if (completed) "" else "Timed out waiting for Alpine to reply.")
        .toString()
}
