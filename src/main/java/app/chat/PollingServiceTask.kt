package app.chat

import android.content.Context
import app.agent.ChatStoreQueries
import app.agent.ToolRegistry
import kotlinx.coroutines.delay

internal suspend fun pollingServiceTask(
    context: Context,
    settings: ToolRegistry,
    instanceName: String,
    service: String,
    background: Boolean
) = fetchServerState(context, settings, instanceName, service, background)

/**
 * Runs state once, then refreshes every 5 s until cancelled. Cancellation is only seen at delay,
 * because refresh and updateState do not suspend.
 */
internal suspend fun pollingLoop(
    state: () -> Unit,
    refresh: (Boolean, ChatStoreQueries) -> Unit,
    verbose: Boolean,
    predicate: ChatStoreQueries,
    updateState: (ChatStoreQueries) -> Unit
) {
    state()
    while (true) {
        refresh(verbose, predicate)
        updateState(predicate)
        delay(5000L)
    }
}
