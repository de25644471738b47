/*
 * Holds the UI state, view model, launchers and state holders of the app's screens. Each time q is
 * called with an animated-content scope, a ChatMode and a composer, it draws that mode's screen
 * through ChatScreens.renderScreen. The mode arrives with each call rather than being stored, so
 * one instance can draw the chat, settings or onboarding page. renderScreen reads different fields
 * per mode: the chat branch takes the state, view model, scope, listState, launcherShare,
 * editingState, session, context and launcherSettings; the settings branch takes the launcher,
 * file, URL, Termux, permission and dismiss launchers and the two other holders; onboarding takes
 * setupState, launcherPermission and expandedState.
 */
package app.chat;

import android.content.Context;

import app.agent.LlmProviderConfig;
import app.agent.SessionExecutionState;
import app.agent.ToolRegistry;
import app.commands.SetupState;

import java.util.List;

/**
 * Four-argument body that forwards every captured value to ChatScreens.renderScreen, together with
 * the animated scope, chat mode and composer it receives. The fields are final, so each call
 * forwards the same captured values.
 */
public final class ChatModeScreenContent implements d9.g_2 {
    /**
     * Filled from the constructor's chatState; it becomes renderScreen's first argument, the UI
     * state that the screen of every mode reads.
     */
    public final ChatUiState settings;
    public final LlmProviderConfig provider;
    public final SetupState setupState;
    public final ChatViewModel viewModel;
    public final e.i_2 launcher;
    public final Context context;
    /**
     * The lists are kept by reference, not copied, so changes made to them after construction show
     * up in the next call to q.
     */
    public final List entries;
    public final String title;
    public final List selectedIds;
    public final List items;
    public final String selectedKey;
    public final SessionExecutionState executionState;
    public final List skillIds;
    public final List mcpServerIds;
    public final String modelKey;
    public final List modelIds;
    public final List modelOptions;
    public final boolean isLoading;
    public final boolean isSaving;
    public final t9.e_2 scope;
    /**
     * Its type m0.w0_2 is the one ChatScreen builds its drawer state with; the chat branch hands
     * it to SessionScreenLambda.
     */
    public final m0.w0_2 listState;
    public final e.i_2 launcherFile;
    public final e.i_2 launcherUrl;
    public final e.i_2 launcherTermux;
    public final ToolRegistry toolRegistry;
    public final ChatSession session;
    public final b2.s1_2 callbacks;
    public final boolean showDialog;
    public final e.i_2 launcherSettings;
    public final e.i_2 launcherPermission;
    public final e.i_2 launcherShare;
    public final e.i_2 launcherExport;
    public final e.i_2 launcherDismiss;
    /**
     * renderScreen receives this holder as termuxPermissionSource, which both the settings and the
     * onboarding branches read; ChatScreen's holder of that name keeps the string
     * PermissionResultHandler logs with the Termux permission answer.
     */
    public final p0.v0_2 expandedState;
    /**
     * Arrives at renderScreen as pendingSkill, which is passed on only to the settings screen.
     */
    public final p0.v0_2 selectedState;
    /**
     * Read only by the chat branch, through SessionScreenLambda.
     */
    public final p0.v0_2 editingState;

    /**
     * Parameters arrive in a different order from the fields and from renderScreen. Many share a
     * type: nine e.i_2 launchers, seven Lists, three Strings, three p0.v0_2 values and three
     * booleans. A swap among these still compiles. The delegates map in order: 1 launcher, 2
     * launcherFile, 3 launcherUrl, 4 launcherTermux, 5 launcherSettings, 6 launcherPermission, 7
     * launcherShare, 8 launcherExport, 9 launcherDismiss.
     */
    public ChatModeScreenContent(Context context, b2.s1_2 callbacks, e.i_2 launcherDelegate, e.i_2 launcherDelegate2, e.i_2 launcherDelegate3, e.i_2 launcherDelegate4, e.i_2 launcherDelegate5, e.i_2 launcherDelegate6, e.i_2 launcherDelegate7, e.i_2 launcherDelegate8, e.i_2 launcherDelegate9, LlmProviderConfig provider, SessionExecutionState executionState, ToolRegistry toolRegistry, SetupState setupState, String title, String selectedKey, String modelKey, List entries, List selectedIds, List items, List skillIds, List mcpServerIds, List modelIds, List modelOptions, ChatUiState chatState, ChatViewModel chatViewModel, ChatSession chatSession, m0.w0_2 listState, p0.v0_2 expandedState, p0.v0_2 selectedState, p0.v0_2 editingState, t9.e_2 appScope, boolean isLoading, boolean isSaving, boolean showDialog) {
        this.settings = chatState;
        this.provider = provider;
        this.setupState = setupState;
        this.viewModel = chatViewModel;
        this.launcher = launcherDelegate;
        this.context = context;
        this.entries = entries;
        this.title = title;
        this.selectedIds = selectedIds;
        this.items = items;
        this.selectedKey = selectedKey;
        this.executionState = executionState;
        this.skillIds = skillIds;
        this.mcpServerIds = mcpServerIds;
        this.modelKey = modelKey;
        this.modelIds = modelIds;
        this.modelOptions = modelOptions;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.scope = appScope;
        this.listState = listState;
        this.launcherFile = launcherDelegate2;
        this.launcherUrl = launcherDelegate3;
        this.launcherTermux = launcherDelegate4;
        this.toolRegistry = toolRegistry;
        this.session = chatSession;
        this.callbacks = callbacks;
        this.showDialog = showDialog;
        this.launcherSettings = launcherDelegate5;
        this.launcherPermission = launcherDelegate6;
        this.launcherShare = launcherDelegate7;
        this.launcherExport = launcherDelegate8;
        this.launcherDismiss = launcherDelegate9;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.editingState = editingState;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        // A value of another type in the first two arguments throws ClassCastException here,
        // before anything is drawn.
        r.j_2 animatedScope = (r.j_2) obj;
        ChatMode chatMode = (ChatMode) obj2;
        p0.p_2 composer = (p0.p_2) obj3;
        ((Integer) obj4).intValue();
        // The fourth argument is cast to Integer, but its value is not forwarded. renderScreen
        // receives the composer without a flag value.
        ChatScreens.renderScreen(this.settings, this.provider, this.setupState, this.viewModel, this.launcher, this.context, this.entries, this.title, this.selectedIds, this.items, this.selectedKey, this.executionState, this.skillIds, this.mcpServerIds, this.modelKey, this.modelIds, this.modelOptions, this.isLoading, this.isSaving, this.scope, this.listState, this.launcherFile, this.launcherUrl, this.launcherTermux, this.toolRegistry, this.session, this.callbacks, this.showDialog, this.launcherSettings, this.launcherPermission, this.launcherShare, this.launcherExport, this.launcherDismiss, this.expandedState, this.selectedState, this.editingState, animatedScope, chatMode, composer);
        return o8.o_2.a;
    }
}
