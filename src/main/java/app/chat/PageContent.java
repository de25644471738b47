/*
 * Captures every value and callback that ChatComposeScreen.ChatContent takes and replays them,
 * unchanged and in the same order, each time this two-argument content lambda is invoked. The
 * constructor only copies its arguments into final fields, so an instance is a fixed snapshot: new
 * state reaches ChatContent only through a new PageContent. invoke casts the first argument to
 * p0.p_2, unboxes and drops the second, and appends flags from p0.d_2.Y(1) after the composer.
 */
package app.chat;

import app.agent.AgentHost;
import app.agent.AgentModeAuthorizationMethod;
import app.agent.AgentModeState;
import app.agent.AgentWorkspaceSection;
import app.agent.ProviderType;
import app.agent.ConfigState;
import app.agent.RootSetupState;
import app.agent.ShellEnvironment;
import app.agent.StorageScope;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 so it can be passed wherever a two-argument content lambda is expected;
 * every call returns Unit.INSTANCE whatever ChatContent does.
 */
public final class PageContent implements Function2 {
    /**
     * The fields from $provider through $toolInput hold plain state values. Within this class they
     * are only written by the constructor and only read in invoke.
     */
    public final ProviderType $provider;
    public final String $providerName;
    public final String $modelName;
    /**
     * $baseUrl, $apiKey and $searchApiKey are forwarded exactly as given; nothing here trims them,
     * checks them for emptiness or checks them for null.
     */
    public final String $baseUrl;
    public final String $apiKey;
    public final String $searchApiKey;
    public final String $systemPrompt;
    /**
     * $selectedTab and $maxSteps are primitive ints copied by value, so later changes to the
     * caller's variables do not reach this instance.
     */
    public final int $selectedTab;
    public final boolean $agentModeEnabled;
    public final boolean $rootAvailable;
    public final AgentModeState $agentModeState;
    public final boolean $accessibilityEnabled;
    public final int $maxSteps;
    public final boolean $autoApprove;
    /**
     * List, Set and Map fields keep the caller's references, not copies. Changes the caller makes
     * to those collections after construction are visible on the next invoke, while reassigning
     * the caller's variable is not.
     */
    public final List $models;
    public final boolean $modelsLoading;
    public final AgentModeAuthorizationMethod $authorizationMethod;
    public final ConfigState $configState;
    public final RootSetupState $rootSetupState;
    public final AgentUiState $agentUiState;
    public final ShellEnvironment $shellEnvironment;
    public final StorageScope $storageScope;
    public final String $workspacePath;
    public final String $shellPath;
    public final String $searchQuery;
    public final String $statusText;
    public final AgentWorkspaceSection $workspaceSection;
    public final List $skills;
    public final List $mcpServers;
    public final List $workspaceFiles;
    public final AvailabilityResult $availability;
    public final SetupState $setupState;
    public final Set $enabledTools;
    public final AgentHost $agentHost;
    public final Map $toolPermissions;
    /**
     * A boxed Boolean, unlike the primitive boolean flags around it, so it can carry null through
     * to ChatContent; nothing here unboxes or checks it.
     */
    public final Boolean $notificationsGranted;
    public final List $installedPackages;
    public final List $recentLogs;
    public final boolean $debugLogging;
    public final AgentToolPermissionMode $toolPermissionMode;
    public final ChatToolInput $toolInput;
    /**
     * From here on the fields hold callbacks. Each FunctionN arity matches the callback's argument
     * count: Function2 $onToggleTool takes two values and Function0 $onBack takes none. Storing
     * them here calls none of them.
     */
    public final Function1 $onProviderChange;
    public final Function1 $onModelChange;
    public final Function1 $onBaseUrlChange;
    public final Function1 $onApiKeyChange;
    /**
     * $onToggleTool and $onSetToolPermission pair with $enabledTools and $toolPermissions. The
     * values and their handlers travel separately, so ChatContent keeps seeing the stored Set and
     * Map until the caller changes those collections or builds a new PageContent.
     */
    public final Function2 $onToggleTool;
    public final Function2 $onSetToolPermission;
    public final Function0 $onFetchModels;
    public final Function1 $onSearchApiKeyChange;
    public final Function2 $onAgentModeChange;
    public final Function2 $onAuthorizationChange;
    public final Function1 $onMaxStepsChange;
    /**
     * $onSaveSkill, $onSaveMcpServer and $onSaveProvider use d9 types instead of a FunctionN
     * interface. Each is stored and forwarded with its declared type, so ChatContent must accept
     * exactly those types in these positions.
     */
    public final d9.g_2 $onSaveSkill;
    public final d9.j_2 $onSaveMcpServer;
    public final Function2 $onMoveSkill;
    public final Function1 $onDeleteSkill;
    /**
     * The only Function3 held here; it is forwarded to ChatContent without being called.
     */
    public final Function3 $onEditMcpServer;
    public final d9.h_2 $onSaveProvider;
    public final Function2 $onRenameFile;
    public final Function1 $onDeleteFile;
    public final Function0 $onBack;
    public final Function0 $onOpenRootSetup;
    public final Function0 $onRequestAccessibility;
    public final Function0 $onRequestNotifications;
    public final Function0 $onRequestStorage;
    public final Function0 $onInstallEnvironment;
    public final Function0 $onResetEnvironment;
    public final Function0 $onRefreshStatus;
    public final Function0 $onClearLogs;
    public final Function0 $onExportLogs;
    public final Function0 $onImportConfig;
    public final Function0 $onExportConfig;
    /**
     * $onSystemPromptChange pairs with $systemPrompt. The stored prompt stays the same in this
     * instance whatever the handler does, so the new text appears only once a new PageContent
     * carries it.
     */
    public final Function1 $onSystemPromptChange;
    public final Function1 $onWorkspaceSectionChange;
    public final Function1 $onSearchQueryChange;
    public final Function0 $onAddSkill;
    public final Function1 $onOpenSkill;
    public final Function0 $onAddMcpServer;
    public final Function0 $onRefreshSkills;
    public final Function2 $onPackageAction;
    public final Function0 $onOpenWorkspace;
    public final Function0 $onRefreshWorkspace;
    public final Function0 $onOpenShell;
    public final Function0 $onStopAgent;
    public final Function0 $onOpenHistory;
    /**
     * $onToolPermissionModeChange pairs with $toolPermissionMode, and $onDebugLoggingChange with
     * $debugLogging. In each pair the value stays fixed in this instance whatever the handler
     * does.
     */
    public final Function1 $onToolPermissionModeChange;
    public final Function0 $onShowAbout;
    public final Function0 $onOpenLicenses;
    public final Function0 $onCheckUpdates;
    public final Function0 $onOpenDocs;
    public final Function1 $onDebugLoggingChange;
    public final Function0 $onDismissError;
    public final Function0 $onDone;

    /**
     * Each argument is stored in the field of the same name with a $ prefix. Nothing is validated
     * and no callback runs, so constructing a PageContent has no side effects beyond holding
     * references.
     */
    public PageContent(ProviderType provider, String providerName, String modelName, String baseUrl, String apiKey,
            String searchApiKey, String systemPrompt, int selectedTab, boolean agentModeEnabled, boolean rootAvailable,
            AgentModeState agentModeState, boolean accessibilityEnabled, int maxSteps, boolean autoApprove, List models,
            boolean modelsLoading, AgentModeAuthorizationMethod authorizationMethod, ConfigState configState,
            RootSetupState rootSetupState, AgentUiState agentUiState, ShellEnvironment shellEnvironment,
            StorageScope storageScope, String workspacePath, String shellPath, String searchQuery, String statusText,
            AgentWorkspaceSection workspaceSection, List skills, List mcpServers, List workspaceFiles,
            AvailabilityResult availability, SetupState setupState, Set enabledTools, AgentHost agentHost,
            Map toolPermissions, Boolean notificationsGranted, List installedPackages, List recentLogs,
            boolean debugLogging, AgentToolPermissionMode toolPermissionMode, ChatToolInput toolInput,
            Function1 onProviderChange, Function1 onModelChange, Function1 onBaseUrlChange, Function1 onApiKeyChange,
            Function2 onToggleTool, Function2 onSetToolPermission, Function0 onFetchModels,
            Function1 onSearchApiKeyChange, Function2 onAgentModeChange, Function2 onAuthorizationChange,
            Function1 onMaxStepsChange, d9.g_2 onSaveSkill, d9.j_2 onSaveMcpServer, Function2 onMoveSkill,
            Function1 onDeleteSkill, Function3 onEditMcpServer, d9.h_2 onSaveProvider, Function2 onRenameFile,
            Function1 onDeleteFile, Function0 onBack, Function0 onOpenRootSetup, Function0 onRequestAccessibility,
            Function0 onRequestNotifications, Function0 onRequestStorage, Function0 onInstallEnvironment,
            Function0 onResetEnvironment, Function0 onRefreshStatus, Function0 onClearLogs, Function0 onExportLogs,
            Function0 onImportConfig, Function0 onExportConfig, Function1 onSystemPromptChange,
            Function1 onWorkspaceSectionChange, Function1 onSearchQueryChange, Function0 onAddSkill,
            Function1 onOpenSkill, Function0 onAddMcpServer, Function0 onRefreshSkills, Function2 onPackageAction,
            Function0 onOpenWorkspace, Function0 onRefreshWorkspace, Function0 onOpenShell, Function0 onStopAgent,
            Function0 onOpenHistory, Function1 onToolPermissionModeChange, Function0 onShowAbout,
            Function0 onOpenLicenses, Function0 onCheckUpdates, Function0 onOpenDocs, Function1 onDebugLoggingChange,
            Function0 onDismissError, Function0 onDone, int unused) {
        // Assignments follow the parameter order, and invoke reads the fields back in that same
        // sequence. Keeping the three lists aligned (fields, assignments and the ChatContent call)
        // is what an added or removed parameter needs.
        this.$provider = provider;
        this.$providerName = providerName;
        this.$modelName = modelName;
        this.$baseUrl = baseUrl;
        this.$apiKey = apiKey;
        this.$searchApiKey = searchApiKey;
        this.$systemPrompt = systemPrompt;
        this.$selectedTab = selectedTab;
        this.$agentModeEnabled = agentModeEnabled;
        this.$rootAvailable = rootAvailable;
        this.$agentModeState = agentModeState;
        this.$accessibilityEnabled = accessibilityEnabled;
        this.$maxSteps = maxSteps;
        this.$autoApprove = autoApprove;
        this.$models = models;
        this.$modelsLoading = modelsLoading;
        this.$authorizationMethod = authorizationMethod;
        this.$configState = configState;
        this.$rootSetupState = rootSetupState;
        this.$agentUiState = agentUiState;
        this.$shellEnvironment = shellEnvironment;
        this.$storageScope = storageScope;
        this.$workspacePath = workspacePath;
        this.$shellPath = shellPath;
        this.$searchQuery = searchQuery;
        this.$statusText = statusText;
        this.$workspaceSection = workspaceSection;
        this.$skills = skills;
        this.$mcpServers = mcpServers;
        this.$workspaceFiles = workspaceFiles;
        this.$availability = availability;
        this.$setupState = setupState;
        this.$enabledTools = enabledTools;
        this.$agentHost = agentHost;
        this.$toolPermissions = toolPermissions;
        this.$notificationsGranted = notificationsGranted;
        this.$installedPackages = installedPackages;
        this.$recentLogs = recentLogs;
        this.$debugLogging = debugLogging;
        this.$toolPermissionMode = toolPermissionMode;
        this.$toolInput = toolInput;
        // Callback assignments start here, after the last state value, $toolInput. This matches
        // the point in the ChatContent call where state arguments end and callbacks begin.
        this.$onProviderChange = onProviderChange;
        this.$onModelChange = onModelChange;
        this.$onBaseUrlChange = onBaseUrlChange;
        this.$onApiKeyChange = onApiKeyChange;
        this.$onToggleTool = onToggleTool;
        this.$onSetToolPermission = onSetToolPermission;
        this.$onFetchModels = onFetchModels;
        this.$onSearchApiKeyChange = onSearchApiKeyChange;
        this.$onAgentModeChange = onAgentModeChange;
        this.$onAuthorizationChange = onAuthorizationChange;
        this.$onMaxStepsChange = onMaxStepsChange;
        this.$onSaveSkill = onSaveSkill;
        this.$onSaveMcpServer = onSaveMcpServer;
        this.$onMoveSkill = onMoveSkill;
        this.$onDeleteSkill = onDeleteSkill;
        this.$onEditMcpServer = onEditMcpServer;
        this.$onSaveProvider = onSaveProvider;
        this.$onRenameFile = onRenameFile;
        this.$onDeleteFile = onDeleteFile;
        this.$onBack = onBack;
        this.$onOpenRootSetup = onOpenRootSetup;
        this.$onRequestAccessibility = onRequestAccessibility;
        this.$onRequestNotifications = onRequestNotifications;
        this.$onRequestStorage = onRequestStorage;
        this.$onInstallEnvironment = onInstallEnvironment;
        this.$onResetEnvironment = onResetEnvironment;
        this.$onRefreshStatus = onRefreshStatus;
        this.$onClearLogs = onClearLogs;
        this.$onExportLogs = onExportLogs;
        this.$onImportConfig = onImportConfig;
        this.$onExportConfig = onExportConfig;
        this.$onSystemPromptChange = onSystemPromptChange;
        this.$onWorkspaceSectionChange = onWorkspaceSectionChange;
        this.$onSearchQueryChange = onSearchQueryChange;
        this.$onAddSkill = onAddSkill;
        this.$onOpenSkill = onOpenSkill;
        this.$onAddMcpServer = onAddMcpServer;
        this.$onRefreshSkills = onRefreshSkills;
        this.$onPackageAction = onPackageAction;
        this.$onOpenWorkspace = onOpenWorkspace;
        this.$onRefreshWorkspace = onRefreshWorkspace;
        this.$onOpenShell = onOpenShell;
        this.$onStopAgent = onStopAgent;
        this.$onOpenHistory = onOpenHistory;
        this.$onToolPermissionModeChange = onToolPermissionModeChange;
        this.$onShowAbout = onShowAbout;
        this.$onOpenLicenses = onOpenLicenses;
        this.$onCheckUpdates = onCheckUpdates;
        this.$onOpenDocs = onOpenDocs;
        this.$onDebugLoggingChange = onDebugLoggingChange;
        this.$onDismissError = onDismissError;
        this.$onDone = onDone;
    }

    /**
     * A second argument that is not a Number throws ClassCastException, and a null second argument
     * throws NullPointerException on intValue(). A null first argument passes the cast and reaches
     * ChatContent as null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Number) obj2).intValue();
        // flags is computed fresh on each call instead of being taken from the incoming int, so
        // the caller's int never influences ChatContent.
        int flags = p0.d_2.Y(1);
        // All arguments are positional: state values first, then callbacks, then the composer and
        // flags. Swapping two neighbours of the same type, such as $onClearLogs and $onExportLogs,
        // still compiles but wires ChatContent to the wrong action.
        ChatComposeScreen.ChatContent(this.$provider, this.$providerName, this.$modelName, this.$baseUrl, this.$apiKey,
                this.$searchApiKey, this.$systemPrompt, this.$selectedTab, this.$agentModeEnabled, this.$rootAvailable,
                this.$agentModeState, this.$accessibilityEnabled, this.$maxSteps, this.$autoApprove, this.$models,
                this.$modelsLoading, this.$authorizationMethod, this.$configState, this.$rootSetupState,
                this.$agentUiState, this.$shellEnvironment, this.$storageScope, this.$workspacePath, this.$shellPath,
                this.$searchQuery, this.$statusText, this.$workspaceSection, this.$skills, this.$mcpServers,
                this.$workspaceFiles, this.$availability, this.$setupState, this.$enabledTools, this.$agentHost,
                this.$toolPermissions, this.$notificationsGranted, this.$installedPackages, this.$recentLogs,
                this.$debugLogging, this.$toolPermissionMode, this.$toolInput, this.$onProviderChange,
                this.$onModelChange, this.$onBaseUrlChange, this.$onApiKeyChange, this.$onToggleTool,
                this.$onSetToolPermission, this.$onFetchModels, this.$onSearchApiKeyChange, this.$onAgentModeChange,
                this.$onAuthorizationChange, this.$onMaxStepsChange, this.$onSaveSkill, this.$onSaveMcpServer,
                this.$onMoveSkill, this.$onDeleteSkill, this.$onEditMcpServer, this.$onSaveProvider,
                this.$onRenameFile, this.$onDeleteFile, this.$onBack, this.$onOpenRootSetup,
                this.$onRequestAccessibility, this.$onRequestNotifications, this.$onRequestStorage,
                this.$onInstallEnvironment, this.$onResetEnvironment, this.$onRefreshStatus, this.$onClearLogs,
                this.$onExportLogs, this.$onImportConfig, this.$onExportConfig, this.$onSystemPromptChange,
                this.$onWorkspaceSectionChange, this.$onSearchQueryChange, this.$onAddSkill, this.$onOpenSkill,
                this.$onAddMcpServer, this.$onRefreshSkills, this.$onPackageAction, this.$onOpenWorkspace,
                this.$onRefreshWorkspace, this.$onOpenShell, this.$onStopAgent, this.$onOpenHistory,
                this.$onToolPermissionModeChange, this.$onShowAbout, this.$onOpenLicenses, this.$onCheckUpdates,
                this.$onOpenDocs, this.$onDebugLoggingChange, this.$onDismissError, this.$onDone, composer, flags);
        // The same Unit.INSTANCE is returned on every call, whatever ChatContent did.
        return Unit.INSTANCE;
    }
}
