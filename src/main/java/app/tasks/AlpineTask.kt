package app.tasks

import app.alpine.AlpineRuntime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Blocking Alpine runtime work run on the IO dispatcher; [kind] 26 installs the rootfs and workspace. */
class AlpineTask(private val runtime: AlpineRuntime, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runtime.ensureReady()
    }
}
