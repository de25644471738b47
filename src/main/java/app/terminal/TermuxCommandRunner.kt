package app.terminal

import android.content.Context
import app.agent.ShellEnvironment
import com.zhousl.aether.AetherApplication
import org.json.JSONObject

/** Stops background bash runs by run id, on the host the id names ("alpine:..."), else on Termux. */
class TermuxCommandRunner(private val context: Context) {
    suspend fun runInTermux(runId: String): String {
        val registry = (context.applicationContext as AetherApplication).toolRegistry
        val run = registry.findRun(runId)
        val host = run?.first ?: registry.hostForEnvironment(ShellEnvironment.Termux)
        return host.stopRun(JSONObject().put("run_id", run?.second ?: runId).toString()) as String
    }
}
