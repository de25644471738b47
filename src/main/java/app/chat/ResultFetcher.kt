package app.chat

import app.agent.AppUpdateRelease
import app.alpine.AlpineTerminalLaunchSpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultFetcher(
    private val owner: ChatViewModel,
) {
    /**
     * Any thrown error becomes a failed Result, except cancellation, which is rethrown
     * after runCatching catches it.
     */
    suspend fun fetchRelease(): Result<AppUpdateRelease> = runCatching {
        owner.settingsSource.fetchLatestRelease()
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun fetchLaunchSpec(): Result<AlpineTerminalLaunchSpec> = runCatching {
        withContext(Dispatchers.IO) {
            owner.runtime.alpine.prepareLaunchSpec()
        }
    }.onFailure { if (it is CancellationException) throw it }
}

/** The runtimes the application holds. */
private val ChatViewModel.runtime get() = application

private val com.zhousl.aether.AetherApplication.alpine: app.alpine.AlpineRuntime get() = alpineRuntime
