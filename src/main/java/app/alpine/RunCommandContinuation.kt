/*
 * Packs two run operations into one suspend function object, chosen by the constructor that built
 * it. One parses text as JSON and returns a tail read of the named run. The other ends the named
 * run's live process and returns a stop response sized by outputBytes. Bad input yields the
 * runtime's error response instead of an exception.
 */
package app.alpine

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Blocks run for an [AlpineRuntime]. Case 0 reads a run's output from JSON arguments,
 * case 1 stops the run named by [text].
 */
class RunCommandContinuation private constructor(
    private val caseId: Int,
    private val runtime: AlpineRuntime,
    private val text: String,
    private val outputBytes: Int,
) : suspend (CoroutineScope) -> String {

    /**
     * Selects case 0, where outputBytes stays 0 because the read size comes from the JSON instead.
     */
    constructor(runtime: AlpineRuntime, text: String) : this(0, runtime, text, 0)

    /**
     * Selects case 1, though any caseId other than 0 would reach the stop branch.
     */
    constructor(text: String, runtime: AlpineRuntime, outputBytes: Int) : this(1, runtime, text, outputBytes)

    override suspend fun invoke(scope: CoroutineScope): String =
        when (caseId) {
            0 -> {
                val args = runCatching { JSONObject(text) }.getOrNull()
                if (args == null) {
                    AlpineRuntime.errorResponse(runtime, "Arguments were not valid JSON.")
                } else {
                    val runId = args.optString("run_id")
                    // optString yields an empty string for a missing key, so a missing or blank
                    // run_id falls back to runId.
                    val rawRunId = if (runId.isBlank()) args.optString("runId") else runId
                    // tail_bytes takes precedence over tailBytes and the default is 12288; the
                    // result is then clamped, so 100000 becomes 65536 and 0 becomes 1.
                    val tailBytes = args.optInt("tail_bytes", args.optInt("tailBytes", 12288)).coerceIn(1, 65536)
                    runtime.readFile(rawRunId, tailBytes)
                }
            }
            else -> {
                if (text.isBlank()) {
                    AlpineRuntime.errorResponse(runtime, "Missing required run id.")
                } else {
                    // The lookup uses the text exactly as given, without trimming.
                    val run = runtime.runs[text]
                    if (run == null) {
                        AlpineRuntime.errorResponse(runtime, "Unknown Alpine run_id: $text")
                    } else {
                        val process = run.process
                        // A run with no process, or with one that has already exited, is left
                        // alone but still gets a stop response.
                        if (process != null && process.isAlive) {
                            run.cancelled = true
                            runCatching { process.destroy() }
                            // Give the process a short grace period before killing it.
                            if (!process.waitFor(800L, TimeUnit.MILLISECONDS)) {
                                // Only a process that outlived the 800 ms wait is force-killed,
                                // and runCatching swallows failures from either kill call.
                                runCatching { process.destroyForcibly() }
                            }
                        }
                        AlpineRuntime.stopResponse(runtime, run, outputBytes)
                    }
                }
            }
        }
}
