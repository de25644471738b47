package chat

import app.agent.AgentConfig
import app.agent.ChatStateStore
import app.chat.ChatUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * What androidx.lifecycle.KindedSuspendFunction's case 4 loads a focused item's files through: the chat store it
 * waits on and syncs, the UI state whose settings apply the loaded files, the load itself (run on
 * the IO dispatcher) and the sync of loaded files.
 */
interface ChatController {
    val workspaceSync: ChatStateStore
    val state: StateFlow<ChatUiState>

    fun loadFiles(focusedFilePath: String, loadRef: e9.v_2): List<*>

    fun applyChanges(removed: List<*>, files: List<*>, config: AgentConfig)

    fun syncFiles(focusedFilePath: String, files: List<*>)

    companion object {
        @JvmStatic
        fun syncFiles(controller: ChatController, focusedFilePath: String, files: List<*>) = controller.syncFiles(focusedFilePath, files)
    }
}
