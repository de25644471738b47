package app.agent

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.chat.ChatViewModel
import app.chat.StringResource
import app.chat.TypingAnimation
import app.core.AppSettings
import app.terminal.TermuxCommandRunner
import com.baimoqilin.aether.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal object AppDataImporter {
    
    suspend fun importAppData(
        viewModel: ChatViewModel,
        archiveUri: Uri,
    ) {
        // Decoding runs off the main thread, and any exception ends the import here, before
        // settings, providers, servers or sessions are written.
        val imported = withContext(Dispatchers.IO) {
            runCatching {
                AppDataTransferCodec.decodeArchive(viewModel.commandExecutor.application, archiveUri)
            }
        }.getOrElse { throwable ->
            viewModel.showMessage(
                StringResource(
                    id = R.string.message_app_data_import_failed,
                    args = listOf(viewModel.describe(throwable)),
                ),
            )
            return
        }

        val settings = imported.settings
        val providerKeys = imported.providerKeys
        // Settings and provider keys go into the DataStore in one edit, before provider configs,
        // MCP servers and sessions are replaced.
        viewModel.commandExecutor.application.dataStore.edit { preferences ->
            preferences.applyImportedSettings(settings, providerKeys)
        }
        viewModel.settingsSource.importProviderConfigs(imported.providerConfigs)
        viewModel.settingsSource.importMcpServers(imported.mcpServers)
        viewModel.sessionManager.updateState(UiMarker.ReplaceFromImport) { imported.sessions }

        // Take over the imported sessions and clear any in-progress chat state.
        viewModel._uiState.update { current ->
            current.copy(
                sessions = imported.sessions,
                currentSessionId = imported.currentSessionId,
                inputText = "",
                messages = emptyList(),
                streamingText = "",
                pendingToolInvocations = emptyList(),
                pendingResponseBlocks = emptyList(),
                isGenerating = false,
                errorMessage = null,
                pendingApproval = null,
                activeToolCall = null,
                expandedReasoning = emptyMap(),
            )
        }

        viewModel.showMessage(StringResource(id = R.string.message_app_data_imported, args = emptyList()))
    }

    suspend fun runInTermuxAll(session: AgentSession, commands: List<String>) {
        val commandExecutor = TermuxCommandRunner(session.context)
        // Commands run in list order. A failure in one is caught and dropped, so later commands
        // still run.
        commands.forEach { command ->
            runCatching { commandExecutor.runInTermux(command) }
        }
    }
    
    suspend fun typeOutText(target: MutableState<String>, text: String) {
        // The target is cleared first, so the text always rebuilds from empty. Cancelling during a
        // delay leaves only the chunks shown so far.
        target.value = ""
        for (chunk in TypingAnimation.split(text)) {
            delay(TypingAnimation.delayFor(chunk))
            target.value = target.value + chunk
        }
    }
    
    suspend fun removeInstalledSkill(
        settings: AppSettings,
        skillId: String,
    ): Result<Unit> = runCatching {
        val normalized = settings.settingsSource.providerRequest.first()
        val skill = normalized.installedSkills.firstOrNull { it.skillId == skillId }
        // An unknown skill id counts as success and changes nothing.
        if (skill == null) return@runCatching
        // The skill directory is deleted before the entry is removed. A null directory skips
        // deletion, and any exception becomes a failed Result.
        settings.skillDirectory(skill)?.let(File::deleteRecursively)
        settings.settingsSource.removeSkill(skillId)
    }
}
