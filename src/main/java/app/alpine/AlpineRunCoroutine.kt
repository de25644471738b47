/*
 * Starts an Alpine command as a tracked background run and reports its output while it runs. It
 * validates the JSON arguments, then writes logs under runs/<runId> in baseDir and registers the
 * run in runs before starting the process. A daemon thread runs watchRun on it while this
 * coroutine polls for up to 45 seconds, sending output to the listener. Whatever output readOutput
 * gives at the end becomes the result, even if the process is still alive.
 */
package app.alpine

import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/** Suspending body that starts an Alpine command as a background run and polls its output. */
internal suspend fun AlpineRuntime.runCoroutine(
    scope: CoroutineScope,
    argumentsJson: String,
    outputListener: (suspend (String) -> Unit)?,
): String {
    val parsed: Any? =
        try {
            JSONObject(argumentsJson)
        } catch (error: Throwable) {
            null
        }
    // Text that fails to parse, or that does not form a JSON object, gives a failure result.
    val payload = parsed as? JSONObject ?: return failureResult("Arguments were not valid JSON.")
    val command = payload.optString("command")
    val rawWorkingDirectory =
        payload.optString("working_directory").ifBlank {
            payload.optString("workingDirectory")
        }.ifBlank {
            defaultWorkingDirectory
        }
    val workingDirectory = resolvePath(rawWorkingDirectory)
    if (command.isBlank()) {
        return failureResult("Missing required 'command' argument.")
    }
    val availability = checkAvailability()
    if (!availability.isAvailable()) {
        return unavailableResult(command, workingDirectory, availability)
    }
    ensureReady()
    prepareWorkspace()
    val stamp = System.currentTimeMillis()
    // The counter and the first 8 UUID characters keep ids distinct within one millisecond, for
    // example "run-<stamp>-5-" followed by those characters.
    val runId = "run-$stamp-${runCounter.getAndIncrement()}-${UUID.randomUUID().toString().take(8)}"
    val runDirectory = File(baseDir, "runs/$runId").apply { mkdirs() }
    val stdout = File(runDirectory, "stdout.log")
    val stderr = File(runDirectory, "stderr.log")
    val run = AlpineRun(runId, command, workingDirectory, System.currentTimeMillis(), stdout, stderr)
    runs[runId] = run
    val processResult =
        runCatching {
            processBuilder(command, workingDirectory)
                .redirectOutput(stdout)
                .redirectError(stderr)
                .start()
        }
    if (processResult.isFailure) {
        // The entry is dropped here so runs keeps only runs whose process actually started.
        runs.remove(runId)
        return startFailure(
            command,
            workingDirectory,
            runId,
            processResult.exceptionOrNull()?.message ?: "Failed to start Alpine command.",
        )
    }
    run.process = processResult.getOrThrow()
    Thread(
        { watchRun(run, runs) },
        "aether-alpine-run-${run.runId}",
    ).apply {
        // Marked as a daemon so the watcher thread never keeps the JVM alive on its own.
        isDaemon = true
    }.start()
    // Polling stops after 45 seconds even if the command is still running. The watcher thread
    // keeps tracking it after that.
    val deadline = System.currentTimeMillis() + 45_000L
    try {
        // Poll once a second, forwarding the output so far to the listener.
        while (System.currentTimeMillis() < deadline && processResult.getOrThrow().isAlive) {
            delay(1000L)
            // Each poll waits one second before reading, so the first update comes after at least
            // one second. The value 12288 is passed as the limit.
            outputListener?.invoke(readOutput(run, 12288))
        }
    } catch (cancellation: CancellationException) {
        // Output is collected under runId, with any errors ignored, before the cancellation is
        // rethrown so it still reaches the caller.
        runCatching { collectOutput(runId, 12288) }
        throw cancellation
    }
    return readOutput(run, 12288)
}
