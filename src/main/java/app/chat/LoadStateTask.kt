/*
 * Loads the Termux setup state off the main thread and puts it in a Compose state.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import app.agent.ToolRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStateTask(
    uiState: MutableState<Any?>,
    context: Context,
    settings: ToolRegistry,
    instanceName: String,
    service: String,
    background: Boolean
) {
    // The PackageManager checks run on Dispatchers.IO. uiState changes only after they return.
    uiState.value = withContext(Dispatchers.IO) {
        pollingServiceTask(context, settings, instanceName, service, background)
    }
}
