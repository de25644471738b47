package app.chat

import app.agent.AppUpdateRelease
import app.alpine.AlpineTerminalLaunchSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultFetcher(
    private val owner: ChatViewModel,
) {
    /**
     * Any thrown error becomes a failed Result, including cancellation, because runCatching
     * catches every Throwable.
     */
    suspend fun fetchRelease(): Result<AppUpdateRelease> = runCatching {
        owner.settingsSource.fetchLatestRelease()
    }

    suspend fun fetchLaunchSpec(): Result<AlpineTerminalLaunchSpec> = runCatching {
        withContext(Dispatchers.IO) {
            owner.runtime.alpine.prepareLaunchSpec()
        }
    }
}

/** The runtimes the application holds. */
private val ChatViewModel.runtime get() = application

private val com.zhousl.aether.AetherApplication.alpine: app.alpine.AlpineRuntime get() = alpineRuntime
