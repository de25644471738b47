package app.jobs

import app.agent.RootSetupState
import app.agent.SetupIssue
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Root detection run on the IO dispatcher: [kind] 2 looks for an su binary in [suPaths] and returns
 * a fresh [RootSetupState] stamped with the current time.
 */
class RootSetupTask(private val suPaths: List<String>, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> RootSetupState {
    override suspend fun invoke(scope: CoroutineScope): RootSetupState {
        val su = suPaths.firstOrNull { File(it).exists() }
        return if (su == null) {
            RootSetupState(SetupIssue.RootUnavailable, "No su binary was found.", false, "", false, System.currentTimeMillis())
        } else {
            RootSetupState(SetupIssue.Available, "su found at $su.", true, su, false, System.currentTimeMillis())
        }
    }
}
