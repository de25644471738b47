package app.runs

import org.json.JSONObject

/** Reads which run, or which runtime, a shell tool call names. */
object RunIds {
    /**
     * The call's run id ("termux:run-..." names its runtime before the colon); without one, the
     * runtime the call asks for by its "runtime" or "environment" key; else blank.
     */
    @JvmStatic
    fun extractRunId(args: JSONObject): String =
        listOf("run_id", "runId", "runtime", "environment")
            .map { args.optString(it).trim() }
            .firstOrNull { it.isNotBlank() } ?: ""
}
