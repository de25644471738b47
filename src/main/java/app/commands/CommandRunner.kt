package app.commands

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Internal adapter for command execution. */
class CommandRunner(
  private val bridge: CommandBridge,
  private val onUpdate: CreditUpdateListener?,
  private val argsJson: String,
  completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> String {

  override suspend fun invoke(scope: CoroutineScope): String = run()

  suspend fun run(): String {
    val parsed = runCatching { JSONObject(argsJson) }
    if (parsed.isFailure) {
      return bridge.error("Arguments were not valid JSON.")
    }
    val json = parsed.getOrThrow()
    val command = json.optString("command")
    // The snake_case key wins. The camelCase key is read only when the first one is missing or
    // blank.
    val rawWorkingDirectory = json.optString("working_directory").ifBlank {
      json.optString("workingDirectory")
    }
    val workingDirectory = bridge.expandPath(
      rawWorkingDirectory.ifBlank { "/data/data/com.termux/files/home" },
    )

    if (command.isBlank()) {
      return bridge.error("Missing required 'command' argument.")
    }

    // The counter keeps IDs distinct when two runs start in the same millisecond.
    val invocationId = "run-${System.currentTimeMillis()}-${RequestIds.counter.getAndIncrement()}"

    // Stop before running if the workspace directory couldn't be prepared.
    bridge.prepareWorkspace(workingDirectory)?.let { preparation ->
      return bridge.finishOutput(
        command = command,
        workingDirectory = workingDirectory,
        invocationId = invocationId,
        message = preparation.optString("errmsg").ifBlank {
          "Couldn't prepare the workspace directory before running the bash command."
        },
        hint = preparation.optString("hint"),
        stdout = preparation.optString("stdout"),
        stderr = preparation.optString("stderr"),
      )
    }

    bridge.checkWorkspace()

    return try {
      // Timing starts before buildCommand, so the elapsed time passed to reportResult also covers
      // command building.
      val start = System.currentTimeMillis()

      val command2 = bridge.buildCommand(
        invocationId = invocationId,
        command = command,
        workingDirectory = workingDirectory,
      )
      val inner = bridge.execute(
        command2,
        command,
        workingDirectory,
        invocationId,
      )
      bridge.reportResult(inner, invocationId, start, onUpdate)
    } catch (e: CancellationException) {
      // Best-effort cleanup of the cancelled run; failures are ignored.
      runCatching {
        // runCatching swallows cleanup errors, so the original cancellation is what propagates.
        withContext(Dispatchers.IO) {
          bridge.rootSetupTask(invocationId)
        }
      }
      // Rethrowing keeps the coroutine cancelled instead of returning a result.
      throw e
    }
  }
}
