/*
 * Runs one command in the folder at path, within timeoutMs. The path is expanded and the workspace
 * is prepared first. A preparation failure becomes an error result and the command never runs.
 * Otherwise the bridge's timed run supplies the result.
 */
package app.commands

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Operation: workspace command. */
class WorkspaceCommand(
  private val bridge: CommandBridge,
  private val path: String,
  private val command: String,
  private val timeoutMs: Long,
  completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> String {

  override suspend fun invoke(scope: CoroutineScope): String = run()

  suspend fun run(): String {
    val cwd = bridge.expandPath(path)
    val preparation = bridge.prepareWorkspace(cwd)
    if (preparation != null) {
      return bridge.errorResult(
        command = command,
        workspaceDir = cwd,
        errmsg = preparation.optString("errmsg").ifBlank {
          "Couldn't prepare the workspace directory before running the command."
        },
        hint = preparation.optString("hint"),
      )
    }
    return bridge.runWithTimeout(command, cwd, timeoutMs)
  }
}
