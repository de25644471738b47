/*
 * Runs one of two jobs for a surface on the IO dispatcher, chosen by kind: root setup or session
 * cleanup. Both get the owner's agent repository and agent config, read when the job starts.
 */
package app.chat

import android.view.Surface
import app.agent.SessionCleanupCoroutine
import app.agent.agentConfig
import app.rootsetup.RootSetupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SurfaceUpdater(
    private val kind: Int,
    private val owner: ChatViewModel,
    private val surface: Surface,
) : suspend (Any?) -> Unit {
    /** The launched form: kind 0 attaches the Agent Mode preview surface, kind 1 releases it. */
    constructor(owner: ChatViewModel, surface: Surface, completion: Continuation<*>?, kind: Int) : this(kind, owner, surface)

    /**
     * Makes it launchable as a suspend lambda. The scope argument is ignored.
     */
    override suspend fun invoke(scope: Any?) = invokeSuspend()

    suspend fun invokeSuspend() {
        val repository = owner.agentRepository
        // Read before switching dispatcher, so the job works on the config current at launch.
        val settings = owner.state.value.agentConfig
        withContext(Dispatchers.IO) {
            // Any kind other than 0 runs the cleanup.
            if (kind == 0) {
                RootSetupTask(repository, surface, settings).runRootSetup()
            } else {
                SessionCleanupCoroutine(repository, surface, settings).invokeSuspend()
            }
        }
    }
}
