package app.chat.action

import app.agent.ToolRegistry
import app.alpine.AlpineRuntime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tool-host work run on the IO dispatcher; [kind] 2 prepares the Alpine host's workspace directory. */
class ToolsTask(private val tools: ToolRegistry, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (tools.alpineHost as? AlpineRuntime)?.prepareWorkspace()
    }
}
