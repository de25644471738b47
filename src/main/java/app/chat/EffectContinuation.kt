/*
 * Runs one of many view-model coroutine bodies, chosen by the index given at construction. Indices
 * 0 to 8 collect a flow into a collector tied to the view model, 9 to 12 and the final branch
 * write settings or restore sessions, and 23 switches to onboarding after a delay. Indices 15, 18
 * and 20 do a bare load that 16, 19 and 21 run on Dispatchers.IO by building a nested instance,
 * then copy the result into uiState. The private extensions below map the member names these
 * bodies use onto the collaborators' real members, and rebuild state objects field by field.
 */
package app.chat

import androidx.datastore.preferences.core.edit
import app.agent.settingsDataStore
import app.alpine.RuntimeCheckCoroutine as AlpineRuntimeTask
import app.alpine.AvailabilityResult
import app.chat.action.DraftStateCollector
import app.chat.action.ToolsTask
import app.commands.SetupState
import app.jobs.PreferenceEdit
import app.jobs.RootSetupTask
import app.tasks.AlpineTask
import app.agent.AgentConfig
import app.agent.AgentSession
import app.agent.ChatDependencies
import app.agent.ChatStateStore
import app.agent.RootSetupState
import app.agent.SessionManager
import app.agent.SettingsRepository
import app.agent.SkillCatalog
import app.alpine.AlpineRuntime
import app.retry.SettingsFlowFunction
import com.zhousl.aether.AetherApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Coroutine bodies launched for [ChatViewModel]; [switchIndex] selects which one runs. */
class EffectContinuation(
    private val viewModel: ChatViewModel,
    private val switchIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The Java callers' shape: view model, an unused completion and the index. */
    constructor(viewModel: ChatViewModel, completion: Continuation<*>?, switchIndex: Int) : this(viewModel, switchIndex)

    /**
     * Any index above 23 falls to the else branch, which leaves onboarding; the result is the
     * branch's last value, often Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (switchIndex) {
            // Each source gets its own index from 0 to 7 for ChatStateUpdater, so one updater
            // class handles every source by that number.
            0 -> viewModel.settingsRepository.configFlow.collect(ChatStateUpdater(viewModel, 0))
            1 -> {
                // The ref starts false and lives as long as this collection, so the collector can
                // keep a flag from one emission to the next.
                val previous = kotlin.jvm.internal.Ref.BooleanRef()
                viewModel.appSettings.state.collect(DraftStateCollector(previous, 2, viewModel))
            }
            2 -> viewModel.agentRuntime.status.collect(ChatStateUpdater(viewModel, 1))
            3 -> viewModel.agentRuntime.events.collect(ChatStateUpdater(viewModel, 2))
            4 -> viewModel.chatSession.messages.collect(ChatStateUpdater(viewModel, 3))
            5 -> viewModel.settingsRepository.flagsFlow.collect(ChatStateUpdater(viewModel, 4))
            6 -> viewModel.modelStore.changes.collect(ChatStateUpdater(viewModel, 5))
            // Each of these branches returns only when its flow completes or the coroutine is
            // cancelled.
            7 -> viewModel.launcher.status.collect(ChatStateUpdater(viewModel, 6))
            8 -> viewModel.launcher.output.collect(ChatStateUpdater(viewModel, 7))
            9 -> {
                // DataStore edit suspends until the change is written, so refreshSettings below
                // reads the new value.
                viewModel.settingsRepository.context.settingsDataStore.edit(PreferenceEdit(2, 5, null))
                viewModel.refreshSettings()
                // Returns Unit instead of whatever refreshSettings returns.
                Unit
            }
            10 -> viewModel.sessions.restore()
            11 -> {
                // setupPending false becomes termuxSetupNoticeDismissed true, and only that flag
                // is written.
                viewModel.settingsRepository.saveConfig(
                    viewModel.uiState.value.config.copy(setupPending = false)
                )
                Unit
            }
            12 -> {
                viewModel.settingsRepository.context.settingsDataStore.edit(PreferenceEdit(2, 3, null))
                Unit
            }
            // The task runs on Dispatchers.IO, and its result becomes this branch's result.
            13 -> withContext(Dispatchers.IO, AlpineTask(viewModel.dependencies.alpine, null, 26))
            14 -> withContext(Dispatchers.IO, ToolsTask(viewModel.tools, null, 2))
            15 -> viewModel.dependencies.alpine.checkAvailability()
            16 -> {
                // Index 15 runs on the Dispatchers.IO context, and uiState is only updated after it
                // returns, back on the caller's context.
                val availability = withContext(Dispatchers.IO, EffectContinuation(viewModel, 15)) as AvailabilityResult
                viewModel.uiState.update { it.copy(alpineAvailability = availability) }
            }
            17 -> {
                // The fresh root state is read on Dispatchers.IO before uiState is touched.
                val fresh = withContext(Dispatchers.IO, RootSetupTask(viewModel.rootSetup, null, 2))
                viewModel.uiState.update { state ->
                    // A ready setup keeps its issue and detail and only takes the new root details
                    val rootSetup = if (state.rootSetup.isReady() && fresh.rootAvailable) {
                        state.rootSetup.copy(
                            rootAvailable = true,
                            suPath = fresh.suPath,
                            lastUpdatedMillis = fresh.lastUpdatedMillis,
                        )
                    } else {
                        // A setup that is not ready, or a root that has gone, is replaced in full,
                        // issue and detail included.
                        fresh
                    }
                    state.copy(rootSetup = rootSetup)
                }
                // Called after the update has been applied, so uiState already holds the merged
                // rootSetup.
                viewModel.onRootSetupUpdated()
                Unit
            }
            18 -> viewModel.loadSetupState()
            19 -> {
                // The loaded state goes through applySetupState first, so the log and uiState both
                // get the adjusted value, not the raw load.
                // Only the latest check is kept: an earlier one that ends later would put back a state from before it.
                val check = viewModel.termuxChecks.incrementAndGet()
                // For example, check A takes 1 and check B takes 2; if A's load ends after B's, A
                // sees 1 against 2 and drops its result.
                val loaded = withContext(Dispatchers.IO, EffectContinuation(viewModel, 18)) as SetupState
                if (check == viewModel.termuxChecks.get()) {
                    val setupState = viewModel.applySetupState(loaded)
                    // The "refresh" label goes to the log along with the adjusted state.
                    viewModel.logSetupState(setupState, "refresh")
                    viewModel.uiState.update { it.copy(setupState = setupState) }
                }
                Unit
            }
            20 -> viewModel.dependencies.skills.loadSkills()
            21 -> {
                // The cast is unchecked, so a list of the wrong element type would only fail where
                // it is read.
                @Suppress("UNCHECKED_CAST")
                val skills = withContext(Dispatchers.IO, EffectContinuation(viewModel, 20)) as List<Nothing>
                viewModel.uiState.update { it.copy(skills = skills) }
            }
            22 -> withContext(Dispatchers.IO, AlpineRuntimeTask(viewModel.dependencies.alpine, null, 1))
            23 -> {
                // If the coroutine is cancelled during this wait, uiState is never changed.
                delay(2500L)
                // Onboarding only opens if the mode is still Chat after the wait; any other mode
                // leaves the state as it was.
                viewModel.uiState.update { state ->
                    if (state.mode == ChatMode.Chat) {
                        // Both runtime-setup flags and the error are cleared, so the runtime
                        // choice screen opens with no stale progress.
                        state.copy(
                            mode = ChatMode.Onboarding,
                            onboardingRoute = OnboardingRoute.LocalRuntimeChoice,
                            previousMode = ChatMode.Chat,
                            onboardingError = null,
                            runtimeSetupInProgress = false,
                            runtimeSetupFailed = false,
                        )
                    } else {
                        state
                    }
                }
            }
            else -> {
                // The settings write finishes before uiState changes, so the Chat mode shown
                // already matches what is stored.
                viewModel.settingsRepository.context.settingsDataStore.edit(PreferenceEdit(2, 4, null))
                viewModel.uiState.update {
                    it.copy(
                        mode = ChatMode.Chat,
                        onboardingForced = false,
                        onboardingRoute = OnboardingRoute.Landing,
                        previousMode = ChatMode.Chat,
                        onboardingError = null,
                    )
                }
            }
        }
    }
}

// Collaborator members the bodies above use, under the names they use.

// The settings-derived flows read the preferences through SettingsFlowFunction: mode 1 the enabled
// extensions, 2 the saved prompts, 3 the extensions flag.

private val AgentSession.status: Flow<*> get() = executionStates

/**
 * The flow builder makes this cold: each collector starts its own read of the DataStore, and
 * SettingsFlowFunction emits into that collector.
 */
private val AgentSession.messages: Flow<*> get() = flow { repository.dataStore.data.collect(SettingsFlowFunction(this, 1)) }

/**
 * Reads through the same DataStore that saveConfig and the PreferenceEdit calls write, so those
 * writes show up here.
 */
private val SettingsRepository.flagsFlow: Flow<*> get() = flow { context.settingsDataStore.data.collect(SettingsFlowFunction(this, 3)) }

private val ChatDependencies.changes: Flow<*> get() = flow { dataStore.data.collect(SettingsFlowFunction(this, 2)) }

/**
 * configStore is returned as it is, with no mapping.
 */
private val SessionManager.status: Flow<*> get() = configStore

/** No runtime-status source exists yet, so nothing is emitted. */
private val SessionManager.output: Flow<*> get() = emptyFlow<Any?>()

/**
 * Restoring sessions is just the store's initialize.
 */
private suspend fun ChatStateStore.restore() = initialize()

/**
 * Throws ClassCastException if the application context is not an AetherApplication.
 */
private val ChatDependencies.alpine: AlpineRuntime get() = (context.applicationContext as AetherApplication).alpineRuntime

private val ChatDependencies.skills: SkillCatalog get() = (context.applicationContext as AetherApplication).skillCatalog

private suspend fun SkillCatalog.loadSkills() = list()

/**
 * The view model's config is the settings held in uiState.
 */
private val ChatUiState.config: AgentConfig get() = settings

/** setupPending is the inverse of the stored Termux setup notice flag. */
private fun AgentConfig.copy(setupPending: Boolean): AgentConfig = copy(termuxSetupNoticeDismissed = !setupPending)

/** Stores the Termux setup notice flag of [config]. */
private suspend fun SettingsRepository.saveConfig(config: AgentConfig) {
    // The other fields of config are not stored here.
    context.settingsDataStore.edit { it[ChatDependencies.TERMUX_SETUP_NOTICE_DISMISSED] = config.termuxSetupNoticeDismissed }
}

/**
 * issue, detail and didLaunchTermuxForBackground are kept from the receiver; only the three given
 * values change.
 */
private fun RootSetupState.copy(rootAvailable: Boolean, suPath: String, lastUpdatedMillis: Long): RootSetupState =
    RootSetupState(issue, detail, rootAvailable, suPath, didLaunchTermuxForBackground, lastUpdatedMillis)

/**
 * Fields not named as parameters are passed through from the receiver, and the order of arguments
 * must match the ChatUiState constructor exactly.
 */
private fun ChatUiState.copy(
    mode: ChatMode = this.mode,
    onboardingForced: Boolean = this.onboardingForced,
    onboardingRoute: OnboardingRoute = this.onboardingRoute,
    previousMode: ChatMode = this.previousMode,
    skills: List<*> = this.skills,
    rootSetup: RootSetupState = this.rootSetup,
    alpineAvailability: Any? = this.alpineAvailability,
    setupState: Any? = this.setupState,
    runtimeSetupInProgress: Boolean = this.runtimeSetupInProgress,
    runtimeSetupFailed: Boolean = this.runtimeSetupFailed,
    onboardingError: String? = this.onboardingError,
): ChatUiState = ChatUiState(mode, onboardingForced, onboardingRoute, previousMode, sessions, sessionExecutionStates,
    currentSessionId, draftText, draftAttachments, chatModelKey, draftMcpServerIds, draftSkillIds, composerAgentMode,
    editOriginSessionId, editingSessionId, editingMessageId, draftSessionId, onboardingReplay, pendingSessionId,
    pendingItems, settings, providers, mcpServers, skills, rootSetup, termuxSetup, knownSessionIds, agentMode,
    agentDisplay, agentModeEnabledOverride, generatingSessionId, settingsReturnPage, messages, mcpServerNames,
    expandedGroups, alpineAvailability, setupState, ready, isSending, runtimeSetupInProgress, runtimeSetupFailed,
    onboardingError, statusMessage, updateState)

/** withContext for the Java coroutine lambdas (a Function2 of scope and continuation). */
private suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { o9.d0_2.D(context, block, it) }
