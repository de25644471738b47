/*
 * Renders one of five screens chosen by kind, using six Object slots whose meaning depends on that
 * kind. Kind 0 draws the chat session list and caches its callbacks. Kind 1 runs an animated
 * message-actions sheet. Kinds 2 and 3 forward to SettingsScreens.showSpeedSection and
 * SettingsScreens.commandEditor. Any other kind shows setup result cards with buttons that depend
 * on RootSetupState. Each case casts the slots to its own types, so constructor arguments must be
 * given in the order that case reads them.
 */
package app.chat;

import app.setup.SetupComposables;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ReferenceAdapter;
import app.agent.ChatStoreQueries;
import app.agent.RootSetupState;
import app.agent.UiStateLambda;
import com.baimoqilin.aether.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The field names fit only some cases. For example, in case 0 onBack holds the ChatViewModel, and
 * in case 3 it holds a p2.w_2.
 */
public final class SessionScreenLambda implements d9.e_2 {
    public final int kind;
    public final Object session;
    public final Object onBack;
    public final Object onDone;
    public final Object onRename;
    public final Object onDelete;
    public final Object onRetry;

    @Override
    public final Object g(Object composer, Object changed) {
        // The marker value that m.M() is compared against to tell whether a cached object has been
        // stored yet.
        final p0.p0_2 empty = p0.l_2.a;
        final o8.o_2 unit = o8.o_2.a;
        // Values 0 to 3 select named cases. Every other int, negative ones included, takes the
        // setup layout in default.
        switch (this.kind) {
            case 0: {
                final ChatUiState screenState = (ChatUiState) this.session;
                final ChatViewModel viewModel = (ChatViewModel) this.onBack;
                final t9.e_2 coroutineScope = (t9.e_2) this.onDone;
                final m0.w0_2 activityContext = (m0.w0_2) this.onRename;
                final e.i_2 filePickerLauncher = (e.i_2) this.onDelete;
                final p0.v0_2 sessionRenameTitle = (p0.v0_2) this.onRetry;
                final p0.p_2 m = (p0.p_2) composer;
                // Worked case: changed 2 gives (2 & 3) == 2, so m.R() runs when m.D() is true.
                // Changed 3 gives 3 and always renders.
                if ((((Integer) changed).intValue() & 3) == 2 && m.D()) {
                    m.R();
                } else {
                    // These four state fields reach render under different local names but keep
                    // their order: sessions, currentSessionId, sessionExecutionStates,
                    // expandedGroups.
                    final List messages = screenState.sessions;
                    final String draftMessage = screenState.currentSessionId;
                    final Map mcpServerNames = screenState.sessionExecutionStates;
                    final Set expandedGroups = screenState.expandedGroups;
                    // Every callback here follows the same pattern. Read m.M(), rebuild when an
                    // m.h or m.f check on its inputs is true or nothing is stored yet, then store
                    // with m.h0. These reads run in the same order on every pass. Adding or
                    // skipping one conditionally would pair later reads with the wrong stored
                    // values.
                    final boolean pickChanged = m.h(viewModel) | m.h(coroutineScope) | m.f(activityContext);
                    Object pickAction = m.M();
                    if (pickChanged || pickAction == empty) {
                        pickAction = new LaunchAction(viewModel, coroutineScope, activityContext);
                        m.h0(pickAction);
                    }
                    final d9.a_2 onPickFiles = (d9.a_2) pickAction;
                    final boolean removeChanged = m.h(viewModel) | m.h(coroutineScope) | m.f(activityContext);
                    Object removeAction = m.M();
                    if (removeChanged || removeAction == empty) {
                        // The UiStateLambda uses the same three inputs as the pick action, with
                        // variant 3.
                        removeAction = new UiStateLambda(viewModel, coroutineScope, activityContext, 3);
                        m.h0(removeAction);
                    }
                    final d9.c_2 onRemoveAttachment = (d9.c_2) removeAction;
                    final boolean renameChanged = m.h(viewModel);
                    Object renameAction = m.M();
                    if (renameChanged || renameAction == empty) {
                        // This callback targets renameSession(String, String) on viewModel with
                        // two parameters. It is rebuilt only when viewModel changes.
                        final ReferenceAdapter referenceAdapter = new ReferenceAdapter(2, viewModel, ChatViewModel.class, "renameSession", "renameSession(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 5);
                        m.h0(referenceAdapter);
                        renameAction = referenceAdapter;
                    }
                    final d9.e_2 onRenameSession = (d9.e_2) (e9.i_2) renameAction;
                    final boolean launcherChanged = m.h(filePickerLauncher);
                    Object titleAction = m.M();
                    if (launcherChanged || titleAction == empty) {
                        // Only filePickerLauncher is checked for change. sessionRenameTitle is
                        // cast to p0.MutableState and captured, but a new value of it alone does
                        // not rebuild the callback.
                        titleAction = new ExportCallback(filePickerLauncher, (p0.MutableState) sessionRenameTitle, 0);
                        m.h0(titleAction);
                    }
                    final d9.c_2 onRenameTitleChange = (d9.c_2) titleAction;
                    final boolean deleteChanged = m.h(viewModel);
                    Object deleteAction = m.M();
                    if (deleteChanged || deleteAction == empty) {
                        // This callback targets deleteSession(String) on viewModel with one
                        // parameter.
                        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, viewModel, ChatViewModel.class, "deleteSession", "deleteSession(Ljava/lang/String;)V", 0, 0, 6);
                        m.h0(callbackDispatcher);
                        deleteAction = callbackDispatcher;
                    }
                    final d9.c_2 onDeleteSession = (d9.c_2) (e9.i_2) deleteAction;
                    final boolean sessionChanged = m.h(coroutineScope) | m.f(activityContext) | m.h(viewModel);
                    Object sessionAction = m.M();
                    if (sessionChanged || sessionAction == empty) {
                        // LaunchAction is built with the same three values as onPickFiles but in a
                        // different argument order, giving a separate callback.
                        sessionAction = new LaunchAction(coroutineScope, activityContext, viewModel);
                        m.h0(sessionAction);
                    }
                    ChatScreenContent.render(messages, draftMessage, mcpServerNames, expandedGroups, onPickFiles, onRemoveAttachment, onRenameSession, onRenameTitleChange, onDeleteSession, (d9.a_2) sessionAction, m, 0);
                }
                return unit;
            }
            case 1: {
                final s.j0 animatedVisibilityScope = (s.j0) this.session;
                final String messageId = (String) this.onBack;
                final d9.a_2 onEdit = (d9.a_2) this.onDone;
                final d9.a_2 onRegenerate = (d9.a_2) this.onRename;
                final d9.a_2 onCopy = (d9.a_2) this.onDelete;
                final d9.a_2 onDismiss = (d9.a_2) this.onRetry;
                final p0.p_2 m = (p0.p_2) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && m.D()) {
                    m.R();
                } else {
                    // The enter transition joins three pieces with .a. The slide piece uses
                    // ChatStoreQueries(20), which is created once and then reused. The exit
                    // transition uses ChatStoreQueries(21) in the same way.
                    final r.g0_2 enter = r.b0_2.b(null, 3).a(r.b0_2.d(null, 0.92F, i1.s_2.i(1.0F, 0.0F), 1));
                    Object enterOffset = m.M();
                    if (enterOffset == empty) {
                        enterOffset = new ChatStoreQueries(20);
                        m.h0(enterOffset);
                    }
                    final r.g0_2 enterWithSlide = enter.a(r.b0_2.h((d9.c_2) enterOffset));
                    final r.h0_2 exit = r.b0_2.c(null, 3).a(r.b0_2.e(0.96F, 1, i1.s_2.i(1.0F, 0.0F)));
                    Object exitOffset = m.M();
                    if (exitOffset == empty) {
                        exitOffset = new ChatStoreQueries(21);
                        m.h0(exitOffset);
                    }
                    // The content lambda, MessageActionsSheet with the message id and four
                    // actions, is wrapped by x0.f_2.b under key 1566093522 and passed with flags
                    // 196608.
                    androidx.compose.animation.a_2.b(animatedVisibilityScope, null, enterWithSlide, exit.a(r.b0_2.i((d9.c_2) exitOffset)), null,
                            x0.f_2.b(1566093522, new MessageActionsSheet(messageId, onEdit, onRegenerate, onCopy, onDismiss), m), m, 196608);
                }
                return unit;
            }
            case 2: {
                final String displayName = (String) this.session;
                final List provider = (List) this.onBack;
                final d9.e_2 selectedMcpServerIds = (d9.e_2) this.onDone;
                final d9.c_2 selectedMcpToolIds = (d9.c_2) this.onRename;
                final d9.a_2 onSelectMcpServers = (d9.a_2) this.onDelete;
                final d9.a_2 authUrl = (d9.a_2) this.onRetry;
                final p0.p_2 m = (p0.p_2) composer;
                // Cases 2 and 3 have no skip check. They ignore changed and pass p0.d_2.Y(1)
                // instead.
                SettingsScreens.showSpeedSection(displayName, provider, selectedMcpServerIds, selectedMcpToolIds, onSelectMcpServers, authUrl, m, p0.d_2.Y(1));
                return unit;
            }
            case 3: {
                final String command = (String) this.session;
                final p2.w_2 command2 = (p2.w_2) this.onBack;
                final d9.c_2 exitStatus = (d9.c_2) this.onDone;
                final p2.w_2 error = (p2.w_2) this.onRename;
                final d9.c_2 estimatedCostUsd = (d9.c_2) this.onDelete;
                final d9.a_2 onOpenSettings = (d9.a_2) this.onRetry;
                final p0.p_2 m = (p0.p_2) composer;
                SettingsScreens.commandEditor(command, command2, exitStatus, error, estimatedCostUsd, onOpenSettings, m, p0.d_2.Y(1));
                return unit;
            }
            default: {
                final RootSetupState enterAnimation = (RootSetupState) this.session;
                final d9.a_2 onContinue = (d9.a_2) this.onBack;
                final StepState onSetupExternal = (StepState) this.onDone;
                final StepState onSetupExternal2 = (StepState) this.onRename;
                final StepState onRequestMobileMode = (StepState) this.onDelete;
                final d9.a_2 onRetryStartup = (d9.a_2) this.onRetry;
                final p0.p_2 m = (p0.p_2) composer;
                final int intValue = (Integer) changed;
                final b1.h_2 verticalAlignment = b1.b_2.R;
                if ((intValue & 3) == 2 && m.D()) {
                    m.R();
                } else {
                    // Two BottomSheetContainer cards are each followed by a 16 gap. The first
                    // shows the setup state, and the second holds the three StepState values.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-739326375, new SetupComposables(9, enterAnimation), m), m, 6);
                    final float spacing = 16;
                    final b1.n_2 baseModifier = b1.n_2.a;
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), m);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1935224958, new ComposeContent(onSetupExternal, onSetupExternal2, onRequestMobileMode, 10), m), m, 6);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), m);
                    // There are three outcomes. While running, a single full-width back button is
                    // shown. When ready, run again and done are shown. Otherwise, back and try
                    // again are shown. Each outcome is wrapped in m.X with its own key, so
                    // switching between them replaces the group.
                    if (enterAnimation.isRunning()) {
                        m.X(-626454921);
                        ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.action_back, m), onContinue,
                                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), false, m, 384, 8);
                        m.q(false);
                    } else {
                        final boolean successful = enterAnimation.isReady();
                        final x.s0_2 rowScope = x.s0_2.a;
                        if (successful) {
                            m.X(-626447182);
                            final b1.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                            final x.b_2 arrangement = x.j_2.a;
                            // The row is built with x.g_2(10) and verticalAlignment. Both buttons
                            // receive rowScope.a(baseModifier, 1.0F), the same value for each.
                            final x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(10), verticalAlignment, m, 6);
                            final int keyHash = m.P;
                            final p0.f1_2 locals = m.m();
                            final b1.q_2 materializedModifier = b1.a_2.c(rowModifier, m);
                            a2.l_2.a.getClass();
                            final a2.j_2 nodeFactory = a2.k.b;
                            m.b0();
                            if (m.O) {
                                m.l(nodeFactory);
                            } else {
                                m.k0();
                            }
                            p0.d_2.U(a2.k.f, rowPolicy, m);
                            p0.d_2.U(a2.k.e, locals, m);
                            final a2.i_2 setKeyHash = a2.k.g;
                            if (m.O || !e9.k.a(m.M(), keyHash)) {
                                p4.e_2.k(keyHash, m, keyHash, setKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materializedModifier, m);
                            ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.settings_run_again, m), onRetryStartup, rowScope.a(baseModifier, 1.0F), false, m, 0, 8);
                            ComposeHelpers.ActionButton(s1.c_2.X(R.string.action_done, m), onContinue, rowScope.a(baseModifier, 1.0F), false, m, 0, 8);
                            // The first call matches the row node started by m.b0(). The second
                            // matches the m.X group, so the two must stay in this order.
                            m.q(true);
                            m.q(false);
                        } else {
                            // The failure branch has the same row layout as the ready branch. Only
                            // the labels change, and onRetryStartup moves to the ActionButton.
                            m.X(-626427280);
                            final b1.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                            final x.b_2 arrangement = x.j_2.a;
                            final x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(10), verticalAlignment, m, 6);
                            final int keyHash = m.P;
                            final p0.f1_2 locals = m.m();
                            final b1.q_2 materializedModifier = b1.a_2.c(rowModifier, m);
                            a2.l_2.a.getClass();
                            final a2.j_2 nodeFactory = a2.k.b;
                            m.b0();
                            if (m.O) {
                                m.l(nodeFactory);
                            } else {
                                m.k0();
                            }
                            p0.d_2.U(a2.k.f, rowPolicy, m);
                            p0.d_2.U(a2.k.e, locals, m);
                            final a2.i_2 setKeyHash = a2.k.g;
                            if (m.O || !e9.k.a(m.M(), keyHash)) {
                                p4.e_2.k(keyHash, m, keyHash, setKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materializedModifier, m);
                            ComposeHelpers.SecondaryButton(s1.c_2.X(R.string.action_back, m), onContinue, rowScope.a(baseModifier, 1.0F), false, m, 0, 8);
                            ComposeHelpers.ActionButton(s1.c_2.X(R.string.action_try_again, m), onRetryStartup, rowScope.a(baseModifier, 1.0F), false, m, 0, 8);
                            m.q(true);
                            m.q(false);
                        }
                    }
                }
                return unit;
            }
        }
    }

    public SessionScreenLambda(Object session, Object onBack, Object onDone, Object onRename, Object onDelete, Object onRetry, int kind) {
        this.kind = kind;
        this.session = session;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
    }

    /**
     * flags is accepted but not stored. Otherwise this constructor fills the slots exactly as the
     * first one does.
     */
    public SessionScreenLambda(String session, Object onBack, o8.c_2 onDone, Object onRename, o8.c_2 onDelete, d9.a_2 onRetry, int flags, int kind) {
        this.kind = kind;
        this.session = session;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
    }
}
