/*
 * Checks for a newer app release. It fetches the latest release on the IO dispatcher, waits until
 * at least a second has passed, then writes the outcome into the view model's update state,
 * showing a message when notify is set. A failed fetch only clears the checking flag. The private
 * helpers rebuild ChatUiState and AppUpdateUiState through their positional copy forms, replacing
 * only the update part.
 */
package app.chat

import app.agent.AppUpdateRelease
import app.agent.ChatDependencies
import app.agent.ProviderKeyResolver
import app.agent.appUpdate
import kotlinx.coroutines.delay
import app.update.VersionParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import com.baimoqilin.aether.R

class UpdateChecker(
    private val owner: ChatViewModel,
    private val forceCheck: Boolean,
    private val notify: Boolean,
) {
    suspend fun invokeSuspend() {
        // Taken before the fetch, so the fetch time counts toward the one-second minimum.
        val checkStartedAt = System.currentTimeMillis()
        val release =
            withContext(Dispatchers.IO) {
                // fetchRelease already folds errors into the Result and rethrows cancellation.
                ResultFetcher(owner).fetchRelease()
            }

        // Only the minimum-time wait runs on this dispatcher. Everything after it runs back in the
        // caller's context.
        withContext(ProviderKeyResolver.resolve(owner.dependencies.providerKey)) {
            ensureMinimumCheckTime(checkStartedAt)
        }
        // Handles the result only after the wait.
        fun run() {
            release.onSuccess { latest ->
                var available = true
                // A forced check skips the comparison and leaves available true, so any fetched
                // release is offered.
                if (!forceCheck) {
                    // Compare version parts against the installed version; missing parts count as zero.
                    val remoteParts = VersionParser.toNumbers(VersionParser.segments(latest.versionName))
                    val currentParts = VersionParser.toNumbers(VersionParser.segments("1.7.0"))
                    // For example, parts [1,7,1] against [1,7,0] first differ at index 2, and 1 >
                    // 0 makes an update available. Parts [1,7] against [1,7,0] pad to 0 and never
                    // differ, so available stays false.
                    val length = maxOf(remoteParts.size, currentParts.size)
                    // Equal versions end the loop without a difference and count as no update.
                    available = false
                    for (index in 0 until length) {
                        val remotePart = remoteParts.getOrElse(index) { 0 }
                        val currentPart = currentParts.getOrElse(index) { 0 }
                        if (remotePart != currentPart) {
                            available = remotePart > currentPart
                            break
                        }
                    }
                }
                // A release is stored only when available; otherwise the previously offered one is
                // kept. updateAvailable maps to the dialog flag.
                owner.state.update { current ->
                    current.copy(
                        appUpdate =
                            current.appUpdate.copy(
                                isChecking = false,
                                latest = latest.takeIf { available } ?: current.appUpdate.latest,
                                updateAvailable = available,
                            ),
                    )
                }
                // Never shown on a forced check, since available is then always true.
                if (!available && notify) {
                    owner.emit(StringResource(R.string.message_aether_up_to_date, emptyArray<Any>().toList()))
                }
            }.onFailure { error ->
                owner.state.update { current ->
                    current.copy(
                        appUpdate =
                            current.appUpdate.copy(
                                isChecking = false,
                            ),
                    )
                }
                // The failure message carries the owner's text for the error.
                if (notify) {
                    owner.emit(StringResource(R.string.message_update_check_failed, arrayOf<Any>(owner.errorText(error)).toList()))
                }
            }
        }

        run()
    }

}

/** The dispatcher the update check waits on. */
private val ChatDependencies.providerKey get() = providerKeys

/** The check takes at least a second from [startedAtMillis], so its progress shows without flashing. */
private suspend fun ensureMinimumCheckTime(startedAtMillis: Long) {
    // For example, a fetch started 300 ms ago leaves 700 ms to wait. One that took 1500 ms gives
    // -500, and there is no delay.
    val remaining = 1000L - (System.currentTimeMillis() - startedAtMillis)
    if (remaining > 0L) delay(remaining)
}

/** The state with its update part replaced. */
private fun ChatUiState.copy(appUpdate: AppUpdateUiState): ChatUiState =
    ChatUiState.copy(this, null, false, null, null, null, null, null, null, null, null, null, null,
        false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, false, false, false, false, null, null,
        appUpdate, -1, 0x1FFF and (1 shl 12).inv())

/** The release on offer. */
private val AppUpdateUiState.latest: AppUpdateRelease? get() = availableRelease

/** The update part with the checking flag, the release on offer or the update-available flag (its dialog) replaced. */
private fun AppUpdateUiState.copy(
    isChecking: Boolean = this.isChecking,
    latest: AppUpdateRelease? = this.availableRelease,
    updateAvailable: Boolean = this.showAvailableDialog,
): AppUpdateUiState = AppUpdateUiState(isChecking, isDownloading, downloadProgress, latest, updateAvailable, pendingInstallUri)

/** Shows a message to the user. */
private fun ChatViewModel.emit(message: StringResource) = showMessage(message)
