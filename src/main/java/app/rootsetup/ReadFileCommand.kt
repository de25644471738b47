package app.rootsetup

import app.commands.CommandBridge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads a Termux run's output by run id, on the IO dispatcher. */
class ReadFileCommand(
  private val bridge: CommandBridge,
  private val runId: String,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend (CoroutineScope) -> String {

  override suspend fun invoke(scope: CoroutineScope): String = bridge.readOutput(runId)
}
