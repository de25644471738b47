package app.commands

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Bridge blocks run on the IO dispatcher: mode 0 kills a run, mode 1 reads a run's output (both from tool arguments). */
class BridgeCommand(
  private val mode: Int,
  private val bridge: CommandBridge,
  private val argumentsJson: String,
  completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> String {

  override suspend fun invoke(scope: CoroutineScope): String =
    if (mode == 0) bridge.kill(argumentsJson) else bridge.output(argumentsJson)
}
