/*
 * Checks the Termux setup and runs a fixed-interval polling loop. fetchServerState checks, in
 * order, that the package is installed, that the run-command permission is granted and that the
 * service resolves, and returns the first status that fails. pollingServiceTask only forwards to
 * it.
 */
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

internal suspend fun pollingLoop(
    state: () -> Unit,
    refresh: (Boolean, ChatStoreQueries) -> Unit,
    verbose: Boolean,
    predicate: ChatStoreQueries,
    updateState: (ChatStoreQueries) -> Unit
) {
    // Runs once before polling starts.
    state()
    // The loop never ends by itself. Only cancellation at delay, or an exception from the
    // callbacks, stops it.
    while (true) {
        refresh(verbose, predicate)
        updateState(predicate)
        // The refresh and update repeat every five seconds.
        delay(5000L)
    }
}

/**
 * The Termux setup as the setup screen polls it: the app [instanceName] is installed, this app holds its
 * run-command permission, and its run-command [service] can be reached.
 */
internal fun fetchServerState(
    context: Context,
    settings: ToolRegistry,
    instanceName: String,
    service: String,
    background: Boolean
): app.commands.SetupState {
    val packageManager = context.packageManager
    return when {
        // Any exception from getPackageInfo counts as not installed.
        runCatching { packageManager.getPackageInfo(instanceName, 0) }.isFailure ->
            app.commands.SetupState(app.commands.SetupStatus.NotInstalled, "Termux is not installed.", false)
        // The permission name is built from instanceName plus ".permission.RUN_COMMAND".
        context.checkSelfPermission("$instanceName.permission.RUN_COMMAND") != android.content.pm.PackageManager.PERMISSION_GRANTED ->
            app.commands.SetupState(app.commands.SetupStatus.PermissionMissing, "The Termux run-command permission is not granted.", false)
        // A null result means no service with that class in that package is visible to this app.
        packageManager.resolveService(android.content.Intent().setClassName(instanceName, service), 0) == null ->
            app.commands.SetupState(app.commands.SetupStatus.DispatchFailed, "The Termux run-command service can't be reached.", false)
        else -> app.commands.SetupState(app.commands.SetupStatus.Ready, "Termux is ready.", false)
    }
}
