/*
 * Holds the screen state as one immutable value with 44 distinct values, several of them also
 * exposed under alias fields. initial builds the value before anything loads, and copy builds the
 * next value from a current one. For each of the 44 positions, copy takes either the old value or
 * the passed one, as the two masks decide. The view model writes each new value into its state
 * flow through copy, clearing in the masks only the bits of the positions it changes, so every
 * other position keeps its current value.
 */
package app.chat;

import app.agent.AgentAuthorizationState;
import app.agent.AgentConfig;
import app.agent.AgentDisplayState;
import app.agent.RootSetupState;
import app.termux.TermuxState;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the screens read, held by ChatViewModel.uiState and replaced as a whole on each change.
 * The screens name some fields under more than one name; those names are set from the same value.
 * copy takes the 44 values in field order and two masks: a set bit keeps the current value.
 * Bit 0 is the mode, bit i + 1 the value at position i for the other positions.
 */
public final class ChatUiState {
    /**
     * The top-level screen; showMode passes mask0 = -2, whose only clear bit is bit 0, to change
     * just this value.
     */
    public final ChatMode mode;
    /**
     * Same value as mode.
     */
    public final ChatMode screen;
    public final boolean onboardingForced;
    public final OnboardingRoute onboardingRoute;
    public final ChatMode previousMode;
    /**
     * The ChatSession list; after restoreState only the current session keeps its messages, while
     * the others carry an empty message list but keep their count and time.
     */
    public final List sessions;
    /**
     * Alias of sessions.
     */
    public final List sessionRows;
    public final Map sessionExecutionStates;
    /**
     * The selected session's id; "draft", as in initial and startNewChat, stands for the unsaved
     * new chat, and submitCurrentMessage creates a new session whenever no entry of sessions has
     * this id.
     */
    public final String currentSessionId;
    /**
     * This and the next two fields are aliases of currentSessionId.
     */
    public final String activeSessionId;
    public final String selectedSessionId;
    public final String conversationId;
    /**
     * The composer text; submitCurrentMessage trims it, sends nothing when the trimmed text and
     * draftAttachments are both empty, and otherwise clears both through bits 8 and 9.
     */
    public final String draftText;
    /**
     * This and draftMessage alias draftText.
     */
    public final String input;
    public final String draftMessage;
    public final List draftAttachments;
    /**
     * Alias of draftAttachments.
     */
    public final List attachments;
    /**
     * The composer's model key; prompt and modelId below carry the same value.
     */
    public final String chatModelKey;
    public final String prompt;
    public final String modelId;
    /**
     * Listed before draftSkillIds here and in the constructor, but after it in copy, where bit 12
     * keeps this list and bit 11 keeps draftSkillIds.
     */
    public final List draftMcpServerIds;
    /**
     * Set from draftMcpServerIds, not from draftSkillIds.
     */
    public final List activeSkills;
    public final List draftSkillIds;
    /**
     * Set from draftSkillIds.
     */
    public final List selectedTools;
    public final boolean composerAgentMode;
    public final String editOriginSessionId;
    /**
     * Set from editOriginSessionId.
     */
    public final String pendingTitle;
    /**
     * submitCurrentMessage replaces the message named by editingMessageId only while
     * editingSessionId equals the session being sent to, then clears both, with
     * editOriginSessionId, through bits 14 to 16.
     */
    public final String editingSessionId;
    public final String editingMessageId;
    /**
     * Set from editingMessageId.
     */
    public final String pendingPreview;
    public final String draftSessionId;
    public final boolean onboardingReplay;
    public final String pendingSessionId;
    public final List pendingItems;
    /**
     * The current settings, which start as a new AgentConfig; refreshSettings and applyAgentConfig
     * replace only this value, through bit 21 (position 20).
     */
    public final AgentConfig settings;
    /**
     * This and preferences alias settings.
     */
    public final AgentConfig content;
    public final AgentConfig preferences;
    /**
     * The model list parsed from the settings store, replaced through bit 22 each time the store
     * emits.
     */
    public final List providers;
    /**
     * This and modes alias providers.
     */
    public final List providerConfigs;
    public final List modes;
    /**
     * The MCP servers from the settings repository, replaced through bit 23; findMcpServer matches
     * an entry by name or by id.
     */
    public final List mcpServers;
    /**
     * The installed skills from the skill catalog, replaced through bit 24.
     */
    public final List skills;
    /**
     * refreshRootSetup replaces this through bit 25 after looking for an su binary.
     */
    public final RootSetupState rootSetup;
    /**
     * The Termux check's result, which starts with SetupIssue.Unknown and is replaced through bit
     * 26; termuxState below aliases it.
     */
    public final TermuxState termuxSetup;
    public final TermuxState termuxState;
    /**
     * workspaceAttachments below is set from this same set.
     */
    public final Set knownSessionIds;
    public final Set workspaceAttachments;
    /**
     * agentAuthorization below aliases this value.
     */
    public final AgentAuthorizationState agentMode;
    public final AgentAuthorizationState agentAuthorization;
    /**
     * Replaced through bit 29 with each display the Agent Mode manager emits.
     */
    public final AgentDisplayState agentDisplay;
    public final Boolean agentModeEnabledOverride;
    public final String generatingSessionId;
    public final Object settingsReturnPage;
    /**
     * The open session's messages; restoreState and submitCurrentMessage set them together with
     * sessions, clearing mask1 bit 1 (position 32).
     */
    public final List messages;
    public final Map mcpServerNames;
    public final Set expandedGroups;
    /**
     * The Alpine runtime check's result, replaced through mask1 bit 4; it is null until
     * refreshAlpineSetup answers.
     */
    public final Object alpineAvailability;
    public final Object setupState;
    public final boolean ready;
    public final boolean isSending;
    public final boolean runtimeSetupInProgress;
    public final boolean runtimeSetupFailed;
    public final String onboardingError;
    /**
     * The one-line message; showMessage replaces it through mask1 bit 11, and a null text clears
     * it.
     */
    public final String statusMessage;
    /**
     * The update check and download state; updateAppUpdate replaces it through mask1 bit 12, and
     * appUpdate below aliases it.
     */
    public final AppUpdateUiState updateState;
    public final AppUpdateUiState appUpdate;

    /**
     * Takes each of the 44 values once and stores it in its field and in all its aliases, so an
     * alias can never differ from the field it mirrors; draftMcpServerIds comes before
     * draftSkillIds in this parameter list.
     */
    public ChatUiState(ChatMode mode, boolean onboardingForced, OnboardingRoute onboardingRoute, ChatMode previousMode, List sessions, Map sessionExecutionStates, String currentSessionId, String draftText, List draftAttachments, String chatModelKey, List draftMcpServerIds, List draftSkillIds, boolean composerAgentMode, String editOriginSessionId, String editingSessionId, String editingMessageId, String draftSessionId, boolean onboardingReplay, String pendingSessionId, List pendingItems, AgentConfig settings, List providers, List mcpServers, List skills, RootSetupState rootSetup, TermuxState termuxSetup, Set knownSessionIds, AgentAuthorizationState agentMode, AgentDisplayState agentDisplay, Boolean agentModeEnabledOverride, String generatingSessionId, Object settingsReturnPage, List messages, Map mcpServerNames, Set expandedGroups, Object alpineAvailability, Object setupState, boolean ready, boolean isSending, boolean runtimeSetupInProgress, boolean runtimeSetupFailed, String onboardingError, String statusMessage, AppUpdateUiState updateState) {
        this.mode = mode;
        this.screen = mode;
        this.onboardingForced = onboardingForced;
        this.onboardingRoute = onboardingRoute;
        this.previousMode = previousMode;
        this.sessions = sessions;
        this.sessionRows = sessions;
        this.sessionExecutionStates = sessionExecutionStates;
        this.currentSessionId = currentSessionId;
        this.activeSessionId = currentSessionId;
        this.selectedSessionId = currentSessionId;
        this.conversationId = currentSessionId;
        this.draftText = draftText;
        this.input = draftText;
        this.draftMessage = draftText;
        this.draftAttachments = draftAttachments;
        this.attachments = draftAttachments;
        this.chatModelKey = chatModelKey;
        this.prompt = chatModelKey;
        this.modelId = chatModelKey;
        this.draftMcpServerIds = draftMcpServerIds;
        this.selectedTools = draftSkillIds;
        this.draftSkillIds = draftSkillIds;
        this.activeSkills = draftMcpServerIds;
        this.composerAgentMode = composerAgentMode;
        this.editOriginSessionId = editOriginSessionId;
        this.pendingTitle = editOriginSessionId;
        this.editingSessionId = editingSessionId;
        this.editingMessageId = editingMessageId;
        this.pendingPreview = editingMessageId;
        this.draftSessionId = draftSessionId;
        this.onboardingReplay = onboardingReplay;
        this.pendingSessionId = pendingSessionId;
        this.pendingItems = pendingItems;
        this.settings = settings;
        this.content = settings;
        this.preferences = settings;
        this.providers = providers;
        this.providerConfigs = providers;
        this.modes = providers;
        this.mcpServers = mcpServers;
        this.skills = skills;
        this.rootSetup = rootSetup;
        this.termuxSetup = termuxSetup;
        this.termuxState = termuxSetup;
        this.knownSessionIds = knownSessionIds;
        this.workspaceAttachments = knownSessionIds;
        this.agentMode = agentMode;
        this.agentAuthorization = agentMode;
        this.agentDisplay = agentDisplay;
        this.agentModeEnabledOverride = agentModeEnabledOverride;
        this.generatingSessionId = generatingSessionId;
        this.settingsReturnPage = settingsReturnPage;
        this.messages = messages;
        this.mcpServerNames = mcpServerNames;
        this.expandedGroups = expandedGroups;
        this.alpineAvailability = alpineAvailability;
        this.setupState = setupState;
        this.ready = ready;
        this.isSending = isSending;
        this.runtimeSetupInProgress = runtimeSetupInProgress;
        this.runtimeSetupFailed = runtimeSetupFailed;
        this.onboardingError = onboardingError;
        this.statusMessage = statusMessage;
        this.updateState = updateState;
        this.appUpdate = updateState;
    }

    /** The state before anything is loaded: not ready, on the chat screen, with the draft session selected. */
    public static ChatUiState initial() {
        // Collections start empty rather than null and the selected session is "draft"; Termux and
        // agent authorization start as SetupIssue.Unknown until the view model's refresh calls
        // replace them.
        return new ChatUiState(ChatMode.Chat, false, OnboardingRoute.Landing, ChatMode.Chat, java.util.Collections.emptyList(), java.util.Collections.emptyMap(), "draft", "", java.util.Collections.emptyList(), "", java.util.Collections.emptyList(), java.util.Collections.emptyList(), false, null, null, null, null, false, null, java.util.Collections.emptyList(), new AgentConfig(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), new app.agent.RootSetupState(null, null, false, null, 0L, 47), new TermuxState(app.agent.SetupIssue.Unknown, "", false), java.util.Collections.emptySet(), new AgentAuthorizationState(app.agent.SetupIssue.Unknown, ""), new AgentDisplayState(false, null, "", false, 0L), null, null, null, java.util.Collections.emptyList(), java.util.Collections.emptyMap(), java.util.Collections.emptySet(), null, null, false, false, false, false, null, null, new AppUpdateUiState(false, false, null, null, false, null));
    }

    /**
     * Each mask bit decides one position: a set bit keeps s's value and a clear bit takes the
     * argument, so arguments at kept positions are ignored, and the view model passes null or
     * false there. mask0 covers positions 0 to 30, and mask1 bits 0 to 12 cover positions 31 to
     * 43.
     */
    public static ChatUiState copy(ChatUiState s, ChatMode mode, boolean onboardingForced, OnboardingRoute onboardingRoute, ChatMode previousMode, List sessions, Map sessionExecutionStates, String currentSessionId, String draftText, List draftAttachments, String chatModelKey, List draftSkillIds, List draftMcpServerIds, boolean composerAgentMode, String editOriginSessionId, String editingSessionId, String editingMessageId, String draftSessionId, boolean onboardingReplay, String pendingSessionId, List pendingItems, AgentConfig settings, List providers, List mcpServers, List skills, RootSetupState rootSetup, TermuxState termuxSetup, Set knownSessionIds, AgentAuthorizationState agentMode, AgentDisplayState agentDisplay, Boolean agentModeEnabledOverride, String generatingSessionId, Object settingsReturnPage, List messages, Map mcpServerNames, Set expandedGroups, Object alpineAvailability, Object setupState, boolean ready, boolean isSending, boolean runtimeSetupInProgress, boolean runtimeSetupFailed, String onboardingError, String statusMessage, AppUpdateUiState updateState, int mask0, int mask1) {
        // Example: mask0 = (1 shl 23).inv() has only bit 23 clear, so only position 22,
        // mcpServers, takes the passed list. mask1 = 0x1FFF sets bits 0 to 12 and keeps all of
        // positions 31 to 43. Clearing its bit 1 as well, as restoreState does, replaces messages.
        return new ChatUiState(((mask0 & 1) != 0 ? s.mode : mode),
                ((mask0 & 4) != 0 ? s.onboardingForced : onboardingForced),
                ((mask0 & 8) != 0 ? s.onboardingRoute : onboardingRoute),
                ((mask0 & 16) != 0 ? s.previousMode : previousMode),
                ((mask0 & 32) != 0 ? s.sessions : sessions),
                ((mask0 & 64) != 0 ? s.sessionExecutionStates : sessionExecutionStates),
                ((mask0 & 128) != 0 ? s.currentSessionId : currentSessionId),
                ((mask0 & 256) != 0 ? s.draftText : draftText),
                ((mask0 & 512) != 0 ? s.draftAttachments : draftAttachments),
                ((mask0 & 1024) != 0 ? s.chatModelKey : chatModelKey),
                ((mask0 & 4096) != 0 ? s.draftMcpServerIds : draftMcpServerIds),
                ((mask0 & 2048) != 0 ? s.draftSkillIds : draftSkillIds),
                ((mask0 & 8192) != 0 ? s.composerAgentMode : composerAgentMode),
                ((mask0 & 16384) != 0 ? s.editOriginSessionId : editOriginSessionId),
                ((mask0 & 32768) != 0 ? s.editingSessionId : editingSessionId),
                ((mask0 & 65536) != 0 ? s.editingMessageId : editingMessageId),
                ((mask0 & 131072) != 0 ? s.draftSessionId : draftSessionId),
                ((mask0 & 262144) != 0 ? s.onboardingReplay : onboardingReplay),
                ((mask0 & 524288) != 0 ? s.pendingSessionId : pendingSessionId),
                ((mask0 & 1048576) != 0 ? s.pendingItems : pendingItems),
                ((mask0 & 2097152) != 0 ? s.settings : settings),
                ((mask0 & 4194304) != 0 ? s.providers : providers),
                ((mask0 & 8388608) != 0 ? s.mcpServers : mcpServers),
                ((mask0 & 16777216) != 0 ? s.skills : skills),
                ((mask0 & 33554432) != 0 ? s.rootSetup : rootSetup),
                ((mask0 & 67108864) != 0 ? s.termuxSetup : termuxSetup),
                ((mask0 & 134217728) != 0 ? s.knownSessionIds : knownSessionIds),
                ((mask0 & 268435456) != 0 ? s.agentMode : agentMode),
                ((mask0 & 536870912) != 0 ? s.agentDisplay : agentDisplay),
                ((mask0 & 1073741824) != 0 ? s.agentModeEnabledOverride : agentModeEnabledOverride),
                ((mask0 & 0x80000000) != 0 ? s.generatingSessionId : generatingSessionId),
                ((mask1 & 1) != 0 ? s.settingsReturnPage : settingsReturnPage),
                ((mask1 & 2) != 0 ? s.messages : messages),
                ((mask1 & 4) != 0 ? s.mcpServerNames : mcpServerNames),
                ((mask1 & 8) != 0 ? s.expandedGroups : expandedGroups),
                ((mask1 & 16) != 0 ? s.alpineAvailability : alpineAvailability),
                ((mask1 & 32) != 0 ? s.setupState : setupState),
                ((mask1 & 64) != 0 ? s.ready : ready),
                ((mask1 & 128) != 0 ? s.isSending : isSending),
                ((mask1 & 256) != 0 ? s.runtimeSetupInProgress : runtimeSetupInProgress),
                ((mask1 & 512) != 0 ? s.runtimeSetupFailed : runtimeSetupFailed),
                ((mask1 & 1024) != 0 ? s.onboardingError : onboardingError),
                ((mask1 & 2048) != 0 ? s.statusMessage : statusMessage),
                ((mask1 & 4096) != 0 ? s.updateState : updateState));
    }

    /**
     * Forwards every argument and both masks to copy unchanged, so it behaves exactly as copy
     * does.
     */
    public static ChatUiState copy$default(ChatUiState s, ChatMode mode, boolean onboardingForced, OnboardingRoute onboardingRoute, ChatMode previousMode, List sessions, Map sessionExecutionStates, String currentSessionId, String draftText, List draftAttachments, String chatModelKey, List draftSkillIds, List draftMcpServerIds, boolean composerAgentMode, String editOriginSessionId, String editingSessionId, String editingMessageId, String draftSessionId, boolean onboardingReplay, String pendingSessionId, List pendingItems, AgentConfig settings, List providers, List mcpServers, List skills, RootSetupState rootSetup, TermuxState termuxSetup, Set knownSessionIds, AgentAuthorizationState agentMode, AgentDisplayState agentDisplay, Boolean agentModeEnabledOverride, String generatingSessionId, Object settingsReturnPage, List messages, Map mcpServerNames, Set expandedGroups, Object alpineAvailability, Object setupState, boolean ready, boolean isSending, boolean runtimeSetupInProgress, boolean runtimeSetupFailed, String onboardingError, String statusMessage, AppUpdateUiState updateState, int mask0, int mask1) {
        return copy(s, mode, onboardingForced, onboardingRoute, previousMode, sessions, sessionExecutionStates, currentSessionId, draftText, draftAttachments, chatModelKey, draftSkillIds, draftMcpServerIds, composerAgentMode, editOriginSessionId, editingSessionId, editingMessageId, draftSessionId, onboardingReplay, pendingSessionId, pendingItems, settings, providers, mcpServers, skills, rootSetup, termuxSetup, knownSessionIds, agentMode, agentDisplay, agentModeEnabledOverride, generatingSessionId, settingsReturnPage, messages, mcpServerNames, expandedGroups, alpineAvailability, setupState, ready, isSending, runtimeSetupInProgress, runtimeSetupFailed, onboardingError, statusMessage, updateState, mask0, mask1);
    }

}
