package app.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.AppUpdateRelease;
import app.agent.LlmProviderConfig;
import app.agent.SessionExecutionState;
import app.agent.ToolRegistry;
import app.commands.SetupState;
import app.theme.AetherColors;

import com.baimoqilin.aether.R;
import com.zhousl.aether.MainActivity;

import java.util.List;

/**
 * The app's root and routing composables: the view model's state is read once per composition,
 * themed, and handed to the screen of its mode (onboarding, chat or settings) with the privacy and
 * update dialogs over it; plus the small helpers that start other apps' activities.
 */
public final class ChatScreens {
    /** The easing of the screen transitions (fast out, slow in). */
    public static final s.s_2 transitionEasing = new s.s_2(0.2F, 0.0F, 0.0F, 1.0F);

    private ChatScreens() {
    }

    /**
     * The root: a null view model means the activity's own. Asks for the notification permission
     * through onRequestNotificationPermission once, then shows the app through ChatHost.
     */
    public static final void ChatScreen(ChatViewModel viewModel, d9.a_2 onRequestNotificationPermission, p0.p_2 composer, int changed) {
        composer.Z(-1406241540);
        if (viewModel == null) {
            viewModel = ((MainActivity) composer.k(AndroidCompositionLocals_androidKt.b)).viewModel;
        }
        Object asked = composer.M();
        if (asked == p0.l_2.a) {
            onRequestNotificationPermission.a();
            composer.h0(Boolean.TRUE);
        }
        ChatHost(viewModel, onRequestNotificationPermission, composer, 0);
        runtime.ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(viewModel, onRequestNotificationPermission, changed);
        }
    }

    /** Reads the current state and shows it themed (ComposeContentLambda kind 1). */
    public static final void ChatHost(ChatViewModel viewModel, d9.a_2 onBack, p0.p_2 composer, int changed) {
        composer.Z(1787350013);
        ChatUiState state = (ChatUiState) viewModel.uiState.getValue();
        new ComposeContentLambda(state, viewModel, (d9.Function0) onBack::a).invoke(composer, 0);
        runtime.ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(viewModel, onBack, changed);
        }
    }

    /**
     * The themed body: remembers the holders the screens share (coroutine scope, drawer, the exported
     * session, the Termux permission's source, the pending skill zip, the launchers) and shows AppScreenContent for the state.
     */
    public static final void ChatScreen(ChatViewModel viewModel, ChatUiState state, d9.Function0 onBack, p0.p_2 composer, int changed) {
        composer.Z(-1017519190);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Activity activity = (Activity) context;
        t9.e_2 scope = (t9.e_2) remember(composer, () -> new t9.e_2(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext()));
        m0.w0_2 drawerState = (m0.w0_2) remember(composer, () -> new m0.w0_2(false));
        p0.v0_2 editingState = (p0.v0_2) remember(composer, () -> new p0.MutableState(null, p0.p0_2.N));
        // The source PermissionResultHandler logs with the Termux permission answer (written by the request, "unknown" until one is made).
        p0.MutableState termuxPermissionSource = (p0.MutableState) remember(composer, () -> new p0.MutableState("unknown", p0.p0_2.N));
        // The skill zip chooser's callback (ExportCallback 2), kept until the picked zip's result comes.
        p0.MutableState pendingSkill = (p0.MutableState) remember(composer, () -> new p0.MutableState(null, p0.p0_2.N));
        // The launchers, in the order AppScreenContent takes them: navigation (pick a skill folder), accept (pick JSON to
        // import), dismiss (create the data export), download (create the log export), send (pick attachments), stop
        // (Termux permission), retry (create a session export), delete (pick a skill zip).
        e.i_2 onNavigate = launcher(composer, activity, 1, input -> new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), e.i_2::uri,
                new UriGrantHandler(0, context, viewModel));
        e.i_2 onAccept = launcher(composer, activity, 2, input -> new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input), e.i_2::uri, new UriGrantHandler(1, context, viewModel));
        e.i_2 onDismiss = launcher(composer, activity, 3, input -> createDocument((String) input), e.i_2::uri, new SettingsValueHandler(viewModel, 0));
        e.i_2 onDownload = launcher(composer, activity, 4, input -> createDocument((String) input), e.i_2::uri, new SettingsValueHandler(viewModel, 1));
        e.i_2 onSend = launcher(composer, activity, 5, input -> new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), e.i_2::uris, new UriGrantHandler(3, context, viewModel));
        e.i_2 onStop = launcher(composer, activity, 6, input -> new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{"com.termux.permission.RUN_COMMAND"}),
                e.i_2::granted, new PermissionResultHandler(viewModel, context, termuxPermissionSource));
        e.i_2 onRetry = launcher(composer, activity, 7, input -> createDocument((String) input), e.i_2::uri,
                new app.agent.ActionFunction(viewModel, 7, editingState));
        e.i_2 onDelete = launcher(composer, activity, 9, input -> new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input), e.i_2::uri, new PermissionResultHandler(viewModel, pendingSkill, context));
        // Each time the app resumes, the view model refreshes what the setup screens show (ActionFunction 8's observer).
        p0.d_2.c(activity, new app.agent.ActionFunction(activity, 8, viewModel), composer);
        // A posted one-line message is shown once as a short toast, then cleared.
        String message = state.statusMessage;
        p0.d_2.f((kotlin.jvm.functions.Function2) (effect, c) -> {
            if (message != null) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
                viewModel.showMessage((String) null);
            }
            return o8.o_2.a;
        }, message, composer);
        ChatSession session = currentSession(state);
        new AppScreenContent(context, null, onNavigate, onAccept, onDismiss, onDownload, onSend, onStop, onRetry, null, onDelete,
                null, null, null, (SetupState) state.setupState, state.chatModelKey, state.draftText, state.generatingSessionId, state.sessions,
                state.providers, state.mcpServers, state.skills, state.draftSkillIds, state.draftAttachments, state.messages,
                state, viewModel, session, drawerState, termuxPermissionSource, pendingSkill, editingState, scope,
                state.mode == ChatMode.Settings, state.isSending, state.composerAgentMode).invoke(composer, 0);
        runtime.ComposerScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ComposeContentLambda(viewModel, state, onBack, changed);
        }
    }

    /** The screen of chatMode: the chat body for the chat, the settings pages (SettingsScreens.SettingsScreen) for the settings. */
    public static final void renderScreen(ChatUiState state, LlmProviderConfig provider, SetupState setupState, ChatViewModel viewModel,
            e.i_2 launcher, Context context, List entries, String title, List selectedIds, List items, String selectedKey,
            SessionExecutionState executionState, List skillIds, List mcpServerIds, String modelKey, List modelIds, List modelOptions,
            boolean isLoading, boolean isSaving, t9.e_2 scope, m0.w0_2 listState, e.i_2 launcherFile, e.i_2 launcherUrl,
            e.i_2 launcherTermux, ToolRegistry toolRegistry, ChatSession session, b2.s1_2 callbacks, boolean showDialog,
            e.i_2 launcherSettings, e.i_2 launcherPermission, e.i_2 launcherShare, e.i_2 launcherExport, e.i_2 launcherDismiss,
            p0.v0_2 termuxPermissionSource, p0.v0_2 pendingSkill, p0.v0_2 editingState, r.j_2 animatedScope, ChatMode chatMode,
            p0.p_2 composer) {
        switch (chatMode) {
            case Chat:
                composer.X(-1450823101);
                new SessionScreenLambda(state, viewModel, scope, listState, launcherShare, editingState, 0).g(composer, 0);
                ChatBody(state, viewModel, session, context, launcherSettings, composer);
                composer.q(false);
                break;
            case Settings:
                composer.X(-1450812262);
                SettingsScreens.SettingsScreen(state, viewModel, context, launcher, launcherFile, launcherUrl, launcherTermux, launcherPermission,
                        launcherDismiss, termuxPermissionSource, pendingSkill, composer);
                composer.q(false);
                break;
            default:
                composer.X(-1450801432);
                OnboardingScreen(state, viewModel, setupState, context, launcherPermission, termuxPermissionSource, composer);
                composer.q(false);
                break;
        }
    }

    /**
     * The onboarding flow: the page of the remembered route (starting at the state's onboarding route and following it
     * when the view model moves it), shown by OnboardingStepsContent with the view model's callbacks; the runtime chosen
     * on its page is stored as the default one; finishing or skipping closes onboarding, which marks it done in the
     * settings store.
     */
    private static void OnboardingScreen(ChatUiState state, ChatViewModel viewModel, SetupState setupState, Context context,
            e.i_2 termuxPermissionLauncher, p0.v0_2 termuxPermissionSource, p0.p_2 composer) {
        p0.MutableState route = (p0.MutableState) remember(composer, () -> new p0.MutableState(state.onboardingRoute, p0.p0_2.N));
        p0.MutableState followedRoute = (p0.MutableState) remember(composer, () -> new p0.MutableState(state.onboardingRoute, p0.p0_2.N));
        if (followedRoute.getValue() != state.onboardingRoute) {
            followedRoute.setValue(state.onboardingRoute);
            route.setValue(state.onboardingRoute);
        }
        p0.MutableState providerOption = (p0.MutableState) remember(composer, () -> new p0.MutableState(null, p0.p0_2.N));
        OnboardingRoute storedChoice = state.settings.defaultEnvironment == app.agent.ShellEnvironment.Alpine ? OnboardingRoute.AlpineSetup : OnboardingRoute.TermuxSetup;
        p0.MutableState runtimeChoice = (p0.MutableState) remember(composer, () -> new p0.MutableState(storedChoice, p0.p0_2.N));
        p0.MutableState savedChoice = (p0.MutableState) remember(composer, () -> new p0.MutableState(storedChoice, p0.p0_2.N));
        if (savedChoice.getValue() != runtimeChoice.getValue()) {
            savedChoice.setValue(runtimeChoice.getValue());
            new app.callbacks.CallbackDispatcher(viewModel, 24).j(runtimeChoice.getValue() == OnboardingRoute.AlpineSetup
                    ? app.agent.ShellEnvironment.Alpine : app.agent.ShellEnvironment.Termux);
        }
        p0.MutableState tavilyKey = (p0.MutableState) remember(composer, () -> new p0.MutableState(state.settings.tavilyApiKey, p0.p0_2.N));
        ProviderConfigEditor editor = ProviderFormComposables.rememberProviderState(null, composer);
        java.util.Set takenIds = new java.util.HashSet();
        for (Object provider : state.providers) {
            takenIds.add(((LlmProviderConfig) provider).providerId);
        }
        // The view model's onboarding actions (KindedFunction0 kinds): 17 to 20 the Termux, Alpine and root checks and
        // root access, 21 done, 22 the settings, 23 skip. The Alpine step's Initialize initialises the runtime
        // and, once it is ready, makes it the default one (AlpineStatusRefreshAction 1). The Termux step asks for the run-command
        // permission through TermuxPermissionAction 0; its install, app settings, open-Termux and Termux
        // settings actions are SetupActionHandler's onboarding codes, which record the tap.
        d9.Function0 skip = new callbacks.KindedFunction0(viewModel, 23);
        d9.Function0 leave = () -> {
            viewModel.dismissPending();
            return o8.o_2.a;
        };
        // The provider step's Start chat saves the provider only when its id is not taken yet; its Next fetches the models
        // through the view model (ReferenceAdapter 6).
        app.callbacks.CallbackDispatcher completeProvider = new app.callbacks.CallbackDispatcher(viewModel, 12);
        d9.Function1 saveProvider = config -> editor.canSave(takenIds) ? completeProvider.j(config) : o8.o_2.a;
        app.callbacks.ReferenceAdapter fetchModels = new app.callbacks.ReferenceAdapter(viewModel, 6);
        OnboardingStepsContent content = new OnboardingStepsContent(java.util.Arrays.asList(OnboardingRoute.values()), !state.onboardingForced,
                route, skip, leave, editor, false, providerOption, fetchModels, saveProvider, runtimeChoice,
                (app.alpine.AvailabilityResult) state.alpineAvailability, new callbacks.KindedFunction0(viewModel, 18), new AlpineStatusRefreshAction(viewModel, 1), setupState,
                state.rootSetup, new callbacks.KindedFunction0(viewModel, 20), new callbacks.KindedFunction0(viewModel, 17),
                new callbacks.KindedFunction0(viewModel, 19), new TermuxPermissionAction(viewModel, termuxPermissionLauncher, termuxPermissionSource, 0),
                new SetupActionHandler(11, context, viewModel), new SetupActionHandler(1, context, viewModel),
                new SetupActionHandler(10, context, viewModel), new SetupActionHandler(5, context, viewModel), app.agent.ModelFetchCallback.Shizuku,
                new InstallSkillOrAuthorizeAction(viewModel, 1), tavilyKey, new app.callbacks.CallbackDispatcher(viewModel, 14), state.skills.size(),
                state.mcpServers.size(), new callbacks.KindedFunction0(viewModel, 21), new callbacks.KindedFunction0(viewModel, 22));
        ha.d_2.a(route.getValue(), null, null, null, "onboarding_transition", null, x0.f_2.b(-1193392570, content, composer), composer, 0);
    }

    /** The "Thinking…" line shown under the last message while the reply has not started. */
    public static final void showThinkingIndicator(int changed, p0.p_2 composer) {
        composer.Z(-1460170911);
        m0.c4_2.b(s1.c_2.X(R.string.chat_thinking, composer), null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        composer.endRestartGroup();
    }

    /** Asks to agree to the privacy policy: read it (the title opens it), agree, or decline and leave. */
    public static final void PrivacyPolicyDialog(d9.Function0 onOpenPolicy, d9.Function0 onAccept, d9.Function0 onDecline, p0.p_2 composer, int changed) {
        composer.Z(-250128327);
        String title = s1.c_2.X(R.string.app_privacy_policy_title, composer);
        m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        m0.c4_2.b(s1.c_2.X(R.string.app_privacy_policy_message_prefix, composer) + title + s1.c_2.X(R.string.app_privacy_policy_message_suffix, composer),
                null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.settings_privacy_policy, composer), onOpenPolicy, b1.n_2.a, true, composer, 0, 0);
        ComposeHelpers.ActionButton(s1.c_2.X(R.string.common_agree, composer), onAccept, b1.n_2.a, true, composer, 0, 0);
        ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.common_decline, composer), onDecline, b1.n_2.a, true, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** Offers the found release: download and install it, or later. */
    public static final void UpdateAvailableDialog(AppUpdateUiState updateState, d9.Function0 onDismiss, d9.Function0 onDownload, p0.p_2 composer, int changed) {
        composer.Z(1130523981);
        AppUpdateRelease release = updateState.availableRelease;
        m0.c4_2.b(s1.c_2.X(R.string.app_update_available, composer), null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 65530);
        m0.c4_2.b(s1.c_2.Y(R.string.app_update_available_message, new Object[]{release.versionName}, composer), null,
                AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        new SwitchContent(onDownload, updateState, 0).g(composer, 0);
        ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.common_later, composer), onDismiss, b1.n_2.a, true, composer, 0, 0);
        composer.endRestartGroup();
    }

    /** Opens url in the browser. */
    public static final void openUrl(Context context, String url) {
        startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), () -> {
            showOpenLinkFailed(context);
            return o8.o_2.a;
        });
    }

    /** Starts intent; where no activity takes it, onFailure runs instead (if given). */
    public static final void startActivitySafely(Context context, Intent intent, d9.a_2 onFailure) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            if (onFailure != null) {
                onFailure.a();
            }
        }
    }

    /** A local file path (absolute or a file: URI) rather than a web link. */
    public static final boolean isFilePath(String target) {
        return target.startsWith("/") || target.startsWith("file://");
    }

    /** Opens a file of the agent's workspace (path relative to it) in an app that views its type. */
    public static final void openWorkspaceFile(Context context, ToolRegistry toolRegistry, String path) {
        // The workspace as this app sees it (the Alpine guest mounts it at workspaceDirectory()), handed on as a
        // content URI the viewer may read.
        java.io.File file = new java.io.File(((app.alpine.AlpineRuntime) toolRegistry.getAlpineHost()).workspaceDir, path);
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, ToolRegistry.mimeTypeFor(file.getName()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivitySafely(context, intent, () -> {
            android.widget.Toast.makeText(context, R.string.app_unable_to_open_file, android.widget.Toast.LENGTH_SHORT).show();
            return o8.o_2.a;
        });
    }

    /** Tells that no app could open the link. */
    public static final void showOpenLinkFailed(Context context) {
        android.widget.Toast.makeText(context, R.string.app_unable_to_open_link, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens the Termux app, when it is installed. */
    public static final void launchTermux(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.termux");
        if (intent != null) {
            startActivitySafely(context, intent, null);
        }
    }

    /** Logs where the Termux command permission was asked from and keeps it in permissionState for the answer, then asks for it through launcher. */
    public static final void runCommandAndRequestPermission(ChatViewModel viewModel, e.i_2 launcher, p0.v0_2 permissionState, String source) {
        ChatViewModel.logEvent("termux_permission_request", java.util.Collections.singletonMap("source", source));
        permissionState.setValue(source);
        launcher.launch(null);
    }

    /** Opens the system page of this app's permissions and settings. */
    public static final void openAppPermissions(Context context) {
        startActivitySafely(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)), null);
    }

    /** Opens the system settings page of the Termux app. */
    public static final void openTermuxSettings(Context context) {
        startActivitySafely(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.termux", null)), null);
    }

    /** Opens the Termux download page (F-Droid) in the browser. */
    public static final void installTermux(Context context) {
        openUrl(context, "https://f-droid.org/packages/com.termux/");
    }

    static Object remember(p0.p_2 composer, d9.Function0 factory) {
        Object value = composer.M();
        if (value == p0.l_2.a) {
            value = factory.invoke();
            composer.h0(value);
        }
        return value;
    }

    /** A launcher whose result, parsed by its contract (e.i_2.uri, uris or granted), goes to onResult. */
    private static e.i_2 launcher(p0.p_2 composer, Activity activity, int requestCode, kotlin.jvm.functions.Function1 createIntent,
            kotlin.jvm.functions.Function1 parseResult, d9.c_2 onResult) {
        return (e.i_2) remember(composer, () -> new e.i_2(activity, requestCode, createIntent, parseResult, onResult));
    }

    private static Intent createDocument(String fileName) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_TITLE, fileName);
    }

    /** The selected session of the state, or null while the draft is shown. */
    private static ChatSession currentSession(ChatUiState state) {
        for (Object s : state.sessions) {
            if (((ChatSession) s).sessionId.equals(state.currentSessionId)) {
                return (ChatSession) s;
            }
        }
        return null;
    }

    /** The update dialog, with its two actions handed as d9.a_2. */
    public static final void showStatusDialog(AppUpdateUiState updateState, d9.a_2 onDismiss, d9.a_2 onDownload, p0.p_2 composer, int changed) {
        UpdateAvailableDialog(updateState, onDismiss::a, onDownload::a, composer, changed);
    }

    /** The suspend form of openWorkspaceFile (resumed by OpenFileContinuation): opens the file and returns Unit. */
    public static final Object openFile(Context context, ToolRegistry toolRegistry, String path, kotlin.coroutines.Continuation continuation) {
        openWorkspaceFile(context, toolRegistry, path);
        return o8.o_2.a;
    }

    /**
     * The chat beside the drawer (ChatScreenContent): the open session's messages as the list's entries with their
     * actions (edit, delete, regenerate and resend through MessageActions, copy, the branch arrows), and the input
     * bar with the draft, send, stop (pauseGeneration), the models, the attachments (the picker of attachLauncher, and
     * each one's removal), the attachment menu (Agent Mode, skills, MCP servers) and the "/compact" suggestion; each
     * control's callback is remembered.
     */
    private static void ChatBody(ChatUiState state, ChatViewModel viewModel, ChatSession session, Context context, e.i_2 attachLauncher,
            p0.p_2 composer) {
        List messages = session != null ? session.messages : java.util.Collections.emptyList();
        boolean generating = session != null && viewModel.generationJobs.isActive(session.sessionId);
        d9.c_2 onDraftChange = (d9.c_2) remember(composer, viewModel, () -> new app.callbacks.CallbackDispatcher(viewModel, 8));
        d9.Function0 send = (d9.Function0) remember(composer, viewModel, () -> new callbacks.KindedFunction0(viewModel, 25));
        d9.c_2 onModelPick = (d9.c_2) remember(composer, viewModel, () -> new app.callbacks.CallbackDispatcher(viewModel, 9));
        d9.a_2 onAttach = (d9.a_2) remember(composer, attachLauncher, () -> new FilePickerLauncher(attachLauncher, 0));
        d9.c_2 onRemoveAttachment = (d9.c_2) remember(composer, viewModel, () -> new app.callbacks.CallbackDispatcher(viewModel, 10));
        // An attachment chip hands on (the attachment, its id); the view model removes it by id.
        d9.e_2 onAttachmentAction = (d9.e_2) remember(composer, onRemoveAttachment, () -> (d9.e_2) (attachment, id) -> onRemoveAttachment.j(id));
        d9.a_2 onStop = (d9.a_2) remember(composer, viewModel, () -> new ViewModelAction(viewModel, 1));
        // The attachment menu (ToolInvocationLambda 1 with AttachmentMenuContent), opened by the attach control: photos and
        // files (the attachment picker), the Agent Mode row (SetupOptionAction), the installed skills and the configured MCP
        // servers, each shown chosen from the open session's ids, else the new chat's; each row closes the menu.
        boolean agentMode = session != null ? session.agentModeEnabled : state.composerAgentMode;
        List skillIds = session != null ? session.selectedSkillIds : state.draftSkillIds;
        List serverIds = session != null ? session.activeMcpServerIds : state.draftMcpServerIds;
        java.util.Set chosenSkills = new java.util.HashSet();
        for (Object skill : state.skills) {
            if (skillIds.contains(((app.agent.InstalledSkill) skill).id)) chosenSkills.add(((app.agent.InstalledSkill) skill).name);
        }
        java.util.Set chosenServers = new java.util.HashSet();
        for (Object server : state.mcpServers) {
            if (serverIds.contains(((app.agent.McpServerRef) server).serverId)) chosenServers.add(((app.agent.McpServerRef) server).name);
        }
        p0.MutableState attachMenu = (p0.MutableState) remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        d9.a_2 onOpenMenu = (d9.a_2) remember(composer, attachMenu, () -> new StateAction(attachMenu, 2));
        d9.c_2 onAgentMode = (d9.c_2) remember(composer, viewModel, () -> new app.callbacks.CallbackDispatcher(viewModel, 11));
        d9.e_2 onSkillPick = (d9.e_2) remember(composer, viewModel, () -> new app.callbacks.ReferenceAdapter(viewModel, 7));
        d9.e_2 onServerPick = (d9.e_2) remember(composer, viewModel, () -> new app.callbacks.ReferenceAdapter(viewModel, 8));
        new ToolInvocationLambda(new s.j0(attachMenu.getValue()), attachMenu, onAttach, onAttach, true, new java.util.ArrayList(state.skills),
                new java.util.ArrayList(state.mcpServers), onAgentMode, agentMode, chosenSkills, onSkillPick, chosenServers, onServerPick).g(composer, 0);
        d9.c_2 onEdit = (d9.c_2) remember(composer, session, () -> new MessageActions(session, viewModel, 0));
        d9.c_2 onDelete = (d9.c_2) remember(composer, session, () -> new MessageActions(session, viewModel, 1));
        d9.c_2 onRegenerate = (d9.c_2) remember(composer, session, () -> new MessageActions(session, viewModel, 2));
        d9.c_2 onResend = (d9.c_2) remember(composer, session, () -> new MessageActions(session, viewModel, 3));
        d9.c_2 onCopy = (d9.c_2) remember(composer, context, () -> new app.agent.ActionFunction(composer.k(b2.w1_2.d), 9, context));
        d9.e_2 onSwitchBranch = (d9.e_2) remember(composer, session, () -> new LambdaDispatcher(session, 0, viewModel));
        d9.c_2 onOpenLink = (d9.c_2) remember(composer, context, () -> (d9.c_2) url -> {
            openUrl(context, String.valueOf(url));
            return o8.o_2.a;
        });
        p0.v0_2 pendingDialog = (p0.v0_2) remember(composer, () -> new p0.MutableState(null, p0.p0_2.N));
        p0.v0_2 showSuggestions = (p0.v0_2) remember(composer, () -> new p0.MutableState(Boolean.TRUE, p0.p0_2.N));
        p0.v0_2 inputBarHeight = (p0.v0_2) remember(composer, () -> new p0.MutableState(new v2.e_2(0), p0.p0_2.N));
        // The list's state, and whether it follows the newest item: ScrollStateUpdater sets that from where the user's
        // scroll leaves the list; while it holds, FlagChecker scrolls to the newest item each time the message count changes.
        y.p_2 listState = (y.p_2) remember(composer, () -> new y.p_2());
        p0.v0_2 following = (p0.v0_2) remember(composer, () -> new p0.MutableState(Boolean.TRUE, p0.p0_2.N));
        ScrollStateUpdater onScroll = (ScrollStateUpdater) remember(composer, () -> new ScrollStateUpdater(listState, following));
        FlagChecker follow = new FlagChecker((androidx.compose.runtime.MutableState) following, listState);
        p0.d_2.f((kotlin.jvm.functions.Function2) (scope, c) -> follow.invoke((kotlin.coroutines.Continuation) c), messages.size(), composer);
        // A draft that starts a slash command offers "/compact" where compaction can run: an open session with no turn running
        // (in a new chat the view model would send it to the model as a message).
        String draft = state.draftText;
        List suggestions = java.util.Collections.emptyList();
        if (session != null && !generating && draft.startsWith("/") && "/compact".startsWith(draft.trim())) {
            suggestions = java.util.Collections.singletonList("/compact");
        }
        // The send control (ConditionalFlagAction) sends the draft, or while a turn runs opens the menu (ScreenRenderer 5),
        // whose entries steer the running turn (KindedFunction0 28) or queue the draft behind it (26) and close the menu.
        boolean canSend = !draft.trim().isEmpty() || !state.draftAttachments.isEmpty();
        p0.MutableState sendMenu = (p0.MutableState) remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        d9.Function0 onSteer = (d9.Function0) remember(composer, viewModel, () -> new callbacks.KindedFunction0(viewModel, 28));
        d9.Function0 onQueue = (d9.Function0) remember(composer, viewModel, () -> new callbacks.KindedFunction0(viewModel, 26));
        new ScreenRenderer(new s.j0(sendMenu.getValue()), sendMenu, onSteer, onQueue).invoke(composer, 0);
        boolean sendChanged = composer.g(canSend) | composer.g(generating);
        Object sendAction = composer.M();
        if (sendChanged || sendAction == p0.l_2.a) {
            sendAction = new ConditionalFlagAction(canSend, true, generating, send, sendMenu);
            composer.h0(sendAction);
        }
        d9.a_2 onSend = (d9.a_2) sendAction;
        java.util.ArrayList images = new java.util.ArrayList();
        java.util.ArrayList files = new java.util.ArrayList();
        for (Object attachment : state.draftAttachments) {
            (((ChatAttachment) attachment).kind == AttachmentKind.Image ? images : files).add(((ChatAttachment) attachment).name);
        }
        // The model menu (AnimatedContentLambda), opened by the selected model's button (its label, else Automatic: the default
        // chat model answers): each model's label, the selected one marked; a pick closes it and selects the model
        // (StateUpdateAction 0, setCurrentChatModelSelection: the open session's model, else the new chat's).
        List models = app.agent.ProviderCatalog.toOptions(state.providers);
        String modelKey = session != null ? session.selectedModelKey : state.chatModelKey;
        app.agent.ProviderModelOption selectedOption = null;
        for (Object option : models) {
            if (((app.agent.ProviderModelOption) option).key.equals(modelKey)) selectedOption = (app.agent.ProviderModelOption) option;
        }
        String modelLabel = selectedOption != null ? selectedOption.chatLabel : s1.c_2.X(com.baimoqilin.aether.R.string.settings_automatic_model, composer);
        p0.MutableState modelMenu = (p0.MutableState) remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        d9.a_2 onOpenModels = (d9.a_2) remember(composer, modelMenu, () -> new StateAction(modelMenu, 2));
        new AnimatedContentLambda(new s.j0(modelMenu.getValue()), 280, models, selectedOption, java.util.Collections.emptyMap(), onModelPick,
                modelMenu).g(composer, 0);
        // The open session's queued inputs, each shown by its preview (SetupComposables 6) until its turn takes it.
        app.agent.SessionExecutionState execution = session != null
                ? (app.agent.SessionExecutionState) viewModel.agentSession.executionStates.getValue().get(session.sessionId) : null;
        for (Object input : execution != null ? execution.pendingInputs : java.util.Collections.emptyList()) {
            new app.setup.SetupComposables(6, input).g(composer, 0);
        }
        // The running turn's start, from which the list's running state counts its working time.
        Long startedAt = generating && execution != null ? execution.activeTurnStartedAtMillis : null;
        // The list hands its callbacks on by position (ChatListBuilder, ChatItemsContent and RenderMessage name them
        // otherwise): link, edit, delete, copy, regenerate, resend, branch.
        new ChatScreenContent(messages, 0, 0, onDraftChange, onScroll, listState, chatItems(messages), generating, null, false, onOpenLink, onEdit,
                onDelete, onCopy, onRegenerate, onResend, onSwitchBranch, null, false, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), "", null, "", null, "", startedAt, false, null, onOpenLink, onOpenLink, "",
                java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyMap(), "", null, null, null,
                draft, "", state.draftAttachments, images, files, suggestions, models, !draft.trim().isEmpty() || !state.draftAttachments.isEmpty(),
                false, null, false, modelLabel, onDraftChange, onAttachmentAction, onAttachmentAction, onModelPick, onSend,
                onStop, onOpenMenu, null, null, null, null, null, onOpenModels, null, null, null, null, null, null, inputBarHeight,
                showSuggestions, pendingDialog, p0.d_2.J(0), p0.d_2.J(0), p0.d_2.J(0), null).f(new x.l0_2(0, 0, 0, 0), composer, 0);
    }

    /** The message list's entries: a user message alone, an agent's reply (its messages up to the next user message) as one group, a compaction note; hidden context left out. */
    static List chatItems(List messages) {
        List items = new java.util.ArrayList();
        q8.b_2 reply = null;
        for (Object each : ComposeHelpers.normalizeBranches(messages)) {
            ChatMessage message = (ChatMessage) each;
            if (message.displayKind == MessageDisplayKind.HiddenContext) {
                continue;
            }
            if (message.author == MessageSender.Agent && message.displayKind == MessageDisplayKind.Standard) {
                if (reply == null) {
                    reply = new q8.b_2();
                    items.add(reply);
                }
                reply.add(message);
                continue;
            }
            reply = null;
            items.add(message.displayKind == MessageDisplayKind.CompactStatus ? new CompactStatus(message) : new MessageItem(message));
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof q8.b_2) {
                items.set(i, new AssistantGroup((q8.b_2) items.get(i)));
            }
        }
        return items;
    }

    /** remember(key) { factory }: made again when key is another object. */
    static Object remember(p0.p_2 composer, Object key, d9.Function0 factory) {
        boolean changed = composer.h(key);
        Object value = composer.M();
        if (changed || value == p0.l_2.a) {
            value = factory.invoke();
            composer.h0(value);
        }
        return value;
    }
}
