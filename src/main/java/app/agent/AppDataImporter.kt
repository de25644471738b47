/*
 * Runs one of two suspend jobs, picked by kind. The first runs a list of shell commands through
 * Termux for an agent session. The second imports an app-data archive into a chat view model. The
 * import decodes the archive on the IO dispatcher, writes settings and provider keys to the
 * preferences data store, and passes provider configs, MCP servers and bundles to their owners. It
 * then replaces the persisted sessions and resets the live UI state to match them. The class also
 * holds a typing-animation helper and a skill-removal helper.
 */
package app.agent

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.chat.ChatViewModel
import app.chat.StringResource
import app.chat.TypingAnimation
import app.agent.SkillCatalog as AppSettings
import app.agent.SyncMode as UiMarker
import app.chat.ChatUiState
import app.terminal.TermuxCommandRunner
import com.baimoqilin.aether.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The launched form (kind 1: stop the bash runs [argument] of the session [owner] after a pause; kind 2: import the app
 * data at the uri [argument] into the view model [owner]) and the import steps.
 */
internal class AppDataImporter(
    private val owner: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        // Any kind other than 1 takes the import path, so owner and argument must then be a
        // ChatViewModel and a Uri, or the casts throw ClassCastException.
        if (kind == 1) runInTermuxAll(owner as AgentSession, argument as List<String>)
        else importAppData(owner as ChatViewModel, argument as Uri)
    }

    suspend fun importAppData(
        viewModel: ChatViewModel,
        archiveUri: Uri,
    ) {
        // runCatching runs inside withContext, so a decoding failure comes back as a Result
        // instead of escaping from the IO dispatcher.
        val imported = withContext(Dispatchers.IO) {
            runCatching {
                AppDataTransferCodec.decodeArchive(viewModel.commandExecutor.application, archiveUri)
            }
        }.getOrElse { throwable ->
            viewModel.showMessage(
                StringResource(
                    R.string.message_app_data_import_failed,
                    listOf(viewModel.errorText(throwable)),
                ),
            )
            // Leaves before any store or state is written, so a failed decode changes nothing and
            // shows only the failure message.
            return
        }

        val settings = imported.settings
        val providerKeys = imported.providerKeys
        // Settings and provider keys are written in one data store edit, so they are saved
        // together.
        viewModel.commandExecutor.application.dataStore.edit { preferences ->
            preferences.applyImportedSettings(settings, providerKeys)
        }
        viewModel.settingsSource.importProviderConfigs(imported.providerConfigs)
        viewModel.settingsSource.importMcpServers(imported.mcpServers)
        viewModel.actions.loadBundles(viewModel, archiveUri)
        // Replaces the persisted chat state with the archive's current session id and sessions,
        // tagged as an import replacement.
        viewModel.sessionManager.updateState(UiMarker.ReplaceFromImport) { PersistedChatState(imported.currentSessionId, imported.sessions) }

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

        // Reached only when every step above returned normally; an exception from any of them
        // propagates, and this message is not shown.
        viewModel.showMessage(StringResource(R.string.message_app_data_imported, emptyList<Any>()))
    }

    /**
     * Runs the commands in list order. Each failure is swallowed, so the remaining commands still
     * run, and no result is returned.
     */
    suspend fun runInTermuxAll(session: AgentSession, commands: List<String>) {
        val commandExecutor = TermuxCommandRunner(session.context)
        commands.forEach { command ->
            runCatching { commandExecutor.runInTermux(command) }
        }
    }
    
    /**
     * Clears the target first, then waits before appending each chunk, so the full text appears
     * only after the sum of all chunk delays. Cancelling the job leaves the prefix typed so far in
     * the target.
     */
    suspend fun typeOutText(target: MutableState<String>, text: String) {
        target.value = ""
        for (chunk in TypingAnimation.split(text)) {
            delay(TypingAnimation.delayFor(chunk))
            target.value = target.value + chunk
        }
    }
    
    /**
     * Reads the installed list once. Any exception from the read, the delete or the save becomes a
     * failed Result.
     */
    suspend fun removeInstalledSkill(
        settings: AppSettings,
        skillId: String,
    ): Result<Unit> = runCatching {
        val normalized = settings.installedSkills.first()
        val skill = normalized.firstOrNull { it.skillId == skillId }
        // An unknown id counts as success, with nothing deleted or saved.
        if (skill == null) return@runCatching
        // A null directory skips deletion. The Boolean from deleteRecursively is ignored, so a
        // partial delete still goes on to save.
        settings.resolveSkillDirectory(skill)?.let(File::deleteRecursively)
        // filterNot drops every entry with this id, duplicates included.
        settings.save(normalized.filterNot { it.skillId == skillId })
    }
}

/**
 * The state after an import: the sessions and the current id replaced, the draft and the running turn cleared. The state
 * keeps no streaming text, response blocks, approval or active tool call of its own, so those arguments only clear.
 */
@Suppress("UNUSED_PARAMETER")
private fun ChatUiState.copy(
    sessions: List<*>,
    currentSessionId: String,
    inputText: String,
    messages: List<Any?>,
    streamingText: String,
    pendingToolInvocations: List<Any?>,
    pendingResponseBlocks: List<Any?>,
    isGenerating: Boolean,
    errorMessage: String?,
    pendingApproval: Any?,
    activeToolCall: Any?,
    expandedReasoning: Map<Any?, Any?>,
): ChatUiState = ChatUiState(
    mode, onboardingForced, onboardingRoute, previousMode, sessions, sessionExecutionStates, currentSessionId, inputText,
    draftAttachments, chatModelKey, draftMcpServerIds, draftSkillIds, composerAgentMode, editOriginSessionId,
    editingSessionId, editingMessageId, draftSessionId, onboardingReplay, pendingSessionId, pendingToolInvocations, settings,
    providers, mcpServers, skills, rootSetup, termuxSetup, knownSessionIds, agentMode, agentDisplay,
    agentModeEnabledOverride, if (isGenerating) generatingSessionId else null, settingsReturnPage, messages, mcpServerNames,
    expandedReasoning.keys, alpineAvailability, setupState, ready, isGenerating, runtimeSetupInProgress, runtimeSetupFailed,
    onboardingError, errorMessage, updateState,
)
