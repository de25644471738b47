/*
 * Draws the chat screen body over a gradient made from the theme's secondary, primary and tertiary
 * colors. It shows either an empty state or the message list, then a notice banner and an input
 * bar at two alignments, and an action dialog while pendingDialog holds a request. The bottom
 * padding of the empty state and of the list adds the measured input bar height to bottomPadding.
 * The list's content builder is cached in the composer and rebuilt only when one of the inputs it
 * checks changes. The measure callbacks and the dismiss action are made once and then reused.
 * render builds the drawer from the view model's session search.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import app.common.RenderSettings;
import app.compose.NodeUpdates;
import app.input.InputMode;
import app.theme.AetherColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds every value and callback the screen body needs. f reads them on each invocation and
 * forwards most of them unchanged to ChatListBuilder, NoticeBanner, InputBar or ActionDialog.
 */
public final class ChatScreenContent implements d9.f_2 {
    public final List messages;
    public final float topPadding;
    public final float bottomPadding;
    public final d9.c_2 onSendPrompt;
    /**
     * Attached to the list through the nested-scroll modifier; the empty state does not use it.
     */
    public final ScrollStateUpdater nestedScrollConnection;
    /**
     * Passed only to the list call, so the empty-state branch never reads it.
     */
    public final y.p_2 listState;
    public final List messageItems;
    public final boolean isGenerating;
    public final String selectedMessageId;
    public final boolean selectionMode;
    public final d9.c_2 onCopyMessage;
    public final d9.c_2 onEditMessage;
    public final d9.c_2 onRetryMessage;
    public final d9.c_2 onDeleteMessage;
    public final d9.c_2 onShareMessage;
    public final d9.c_2 onSelectMessage;
    public final d9.e_2 onRateMessage;
    public final Long editingTimestamp;
    public final boolean showReasoning;
    public final List attachments;
    public final List toolCalls;
    public final String sessionId;
    public final String modelName;
    public final String streamingText;
    public final MessageSender streamingRole;
    public final String statusText;
    public final Long startedAt;
    public final boolean showDetails;
    public final RenderSettings renderSettings;
    public final d9.c_2 onLinkClick;
    public final d9.c_2 onImageClick;
    public final String statusDetail;
    /**
     * Handed to ChatListBuilder and included in the change check that decides whether the builder
     * is rebuilt.
     */
    public final List pendingTools;
    public final List notices;
    public final Map noticeStates;
    public final String noticeTitle;
    public final d9.a_2 onDismissNotice;
    public final d9.c_2 onNoticeAction;
    public final d9.a_2 onNoticeClick;
    public final String inputText;
    public final String inputHint;
    public final List selectedFiles;
    /**
     * Typed as ArrayList, like fileUris, and passed straight to InputBar.
     */
    public final ArrayList imageUris;
    public final ArrayList fileUris;
    public final List suggestions;
    public final List models;
    public final boolean canSend;
    public final boolean isRecording;
    public final InputMode inputMode;
    public final boolean webSearchEnabled;
    public final String selectedModel;
    public final d9.c_2 onInputChange;
    public final d9.e_2 onFileAction;
    public final d9.e_2 onImageAction;
    public final d9.c_2 onModelSelected;
    public final d9.a_2 onSend;
    public final d9.a_2 onStop;
    public final d9.a_2 onAttachFile;
    public final d9.a_2 onPickImage;
    public final d9.a_2 onTakePhoto;
    public final d9.a_2 onStartRecording;
    public final d9.a_2 onStopRecording;
    public final d9.a_2 onToggleWebSearch;
    public final d9.a_2 onOpenModels;
    public final d9.a_2 onClearInput;
    public final d9.a_2 onNewChat;
    public final d9.a_2 onOpenSettings;
    public final d9.a_2 onOpenHistory;
    public final d9.a_2 onScrollToBottom;
    public final d9.a_2 onHideKeyboard;
    public final p0.d2_2 inputBarHeight;
    /**
     * Read to tell EmptyState whether to show suggestions, and given to the BooleanStateSetter
     * that InputBar receives.
     */
    public final p0.v0_2 showSuggestions;
    /**
     * A non-null value shows ActionDialog. The state is also passed into ChatListBuilder and
     * wrapped in the StateResetAction used as the dialog's dismiss action.
     */
    public final p0.v0_2 pendingDialog;
    /**
     * Only handed to ChatListBuilder, and, unlike most builder inputs, left out of the change
     * check.
     */
    public final p0.z0_2 lastItemHeight;
    /**
     * Wrapped once in a LayoutStateUpdater that becomes the banner's measure callback.
     */
    public final p0.z0_2 bannerHeight;
    /**
     * Wrapped once in a LayoutStateUpdater that becomes the input bar's measure callback.
     */
    public final p0.z0_2 inputBarSize;
    public final d9.c_2 onDialogConfirm;

    /**
     * Stores each argument as given; lists and maps are kept by reference, so changes the caller
     * makes to them later are seen by f.
     */
    public ChatScreenContent(List messages, float topPadding, float bottomPadding, d9.c_2 onSendPrompt,
            ScrollStateUpdater nestedScrollConnection, y.p_2 listState, List messageItems, boolean isGenerating,
            String selectedMessageId, boolean selectionMode, d9.c_2 onCopyMessage, d9.c_2 onEditMessage,
            d9.c_2 onRetryMessage, d9.c_2 onDeleteMessage, d9.c_2 onShareMessage, d9.c_2 onSelectMessage,
            d9.e_2 onRateMessage, Long editingTimestamp, boolean showReasoning, List attachments, List toolCalls,
            String sessionId, String modelName, String streamingText, MessageSender streamingRole, String statusText,
            Long startedAt, boolean showDetails, RenderSettings renderSettings, d9.c_2 onLinkClick,
            d9.c_2 onImageClick, String statusDetail, List pendingTools, List notices, Map noticeStates,
            String noticeTitle, d9.a_2 onDismissNotice, d9.c_2 onNoticeAction, d9.a_2 onNoticeClick,
            String inputText, String inputHint, List selectedFiles, ArrayList imageUris, ArrayList fileUris,
            List suggestions, List models, boolean canSend, boolean isRecording, InputMode inputMode,
            boolean webSearchEnabled, String selectedModel, d9.c_2 onInputChange, d9.e_2 onFileAction,
            d9.e_2 onImageAction, d9.c_2 onModelSelected, d9.a_2 onSend, d9.a_2 onStop, d9.a_2 onAttachFile,
            d9.a_2 onPickImage, d9.a_2 onTakePhoto, d9.a_2 onStartRecording, d9.a_2 onStopRecording,
            d9.a_2 onToggleWebSearch, d9.a_2 onOpenModels, d9.a_2 onClearInput, d9.a_2 onNewChat,
            d9.a_2 onOpenSettings, d9.a_2 onOpenHistory, d9.a_2 onScrollToBottom, d9.a_2 onHideKeyboard,
            p0.d2_2 inputBarHeight, p0.v0_2 showSuggestions, p0.v0_2 pendingDialog, p0.z0_2 lastItemHeight,
            p0.z0_2 bannerHeight, p0.z0_2 inputBarSize, d9.c_2 onDialogConfirm) {
        this.messages = messages;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.onSendPrompt = onSendPrompt;
        this.nestedScrollConnection = nestedScrollConnection;
        this.listState = listState;
        this.messageItems = messageItems;
        this.isGenerating = isGenerating;
        this.selectedMessageId = selectedMessageId;
        this.selectionMode = selectionMode;
        this.onCopyMessage = onCopyMessage;
        this.onEditMessage = onEditMessage;
        this.onRetryMessage = onRetryMessage;
        this.onDeleteMessage = onDeleteMessage;
        this.onShareMessage = onShareMessage;
        this.onSelectMessage = onSelectMessage;
        this.onRateMessage = onRateMessage;
        this.editingTimestamp = editingTimestamp;
        this.showReasoning = showReasoning;
        this.attachments = attachments;
        this.toolCalls = toolCalls;
        this.sessionId = sessionId;
        this.modelName = modelName;
        this.streamingText = streamingText;
        this.streamingRole = streamingRole;
        this.statusText = statusText;
        this.startedAt = startedAt;
        this.showDetails = showDetails;
        this.renderSettings = renderSettings;
        this.onLinkClick = onLinkClick;
        this.onImageClick = onImageClick;
        this.statusDetail = statusDetail;
        this.pendingTools = pendingTools;
        this.notices = notices;
        this.noticeStates = noticeStates;
        this.noticeTitle = noticeTitle;
        this.onDismissNotice = onDismissNotice;
        this.onNoticeAction = onNoticeAction;
        this.onNoticeClick = onNoticeClick;
        this.inputText = inputText;
        this.inputHint = inputHint;
        this.selectedFiles = selectedFiles;
        this.imageUris = imageUris;
        this.fileUris = fileUris;
        this.suggestions = suggestions;
        this.models = models;
        this.canSend = canSend;
        this.isRecording = isRecording;
        this.inputMode = inputMode;
        this.webSearchEnabled = webSearchEnabled;
        this.selectedModel = selectedModel;
        this.onInputChange = onInputChange;
        this.onFileAction = onFileAction;
        this.onImageAction = onImageAction;
        this.onModelSelected = onModelSelected;
        this.onSend = onSend;
        this.onStop = onStop;
        this.onAttachFile = onAttachFile;
        this.onPickImage = onPickImage;
        this.onTakePhoto = onTakePhoto;
        this.onStartRecording = onStartRecording;
        this.onStopRecording = onStopRecording;
        this.onToggleWebSearch = onToggleWebSearch;
        this.onOpenModels = onOpenModels;
        this.onClearInput = onClearInput;
        this.onNewChat = onNewChat;
        this.onOpenSettings = onOpenSettings;
        this.onOpenHistory = onOpenHistory;
        this.onScrollToBottom = onScrollToBottom;
        this.onHideKeyboard = onHideKeyboard;
        this.inputBarHeight = inputBarHeight;
        this.showSuggestions = showSuggestions;
        this.pendingDialog = pendingDialog;
        this.lastItemHeight = lastItemHeight;
        this.bannerHeight = bannerHeight;
        this.inputBarSize = inputBarSize;
        this.onDialogConfirm = onDialogConfirm;
    }

    /**
     * Takes innerPadding, the composer and the changed bits, and returns o8.o_2.a. The padding is
     * applied to the outer modifier and is also checked for changes.
     */
    @Override
    public final Object f(Object paddingArg, Object composerArg, Object changedArg) {
        x.l0_2 innerPadding = (x.l0_2) paddingArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        e9.k.e("innerPadding", innerPadding);
        // When bits 1 and 2 are clear, the padding check adds 4 for a change and 2 otherwise.
        // Example: changed = 16 with no change gives 18, and 18 & 0x13 = 18, so the body is
        // skipped if D() is true; with a change it gives 20, and 20 & 0x13 = 16, which draws.
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.D()) {
            composer.R();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Three colors in a fixed order, secondary, primary and tertiary, read from
            // AetherColors.current() on every pass.
            i1.x_2[] gradientColors = new i1.x_2[3];
            long secondary = AetherColors.current().secondary;
            gradientColors[0] = new i1.x_2(secondary);
            long primary = AetherColors.current().primary;
            gradientColors[1] = new i1.x_2(primary);
            long tertiary = AetherColors.current().tertiary;
            gradientColors[2] = new i1.x_2(tertiary);
            List colorList = ha.d_2.E(gradientColors);
            // The gradient runs between these two points: (0, 0) and (0, positive infinity).
            long gradientStart = y4.t_2.a(0.0F, 0.0F);
            long gradientEnd = y4.t_2.a(0.0F, Float.POSITIVE_INFINITY);
            b1.q_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(fillMaxSize,
                    new i1.f0_2(colorList, null, gradientStart, gradientEnd)), innerPadding);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
            int compositeKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(boxModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // An empty messages list shows EmptyState instead of the list; banner, input bar and
            // dialog are drawn in both cases.
            boolean isEmpty = messages.isEmpty();
            float top = topPadding;
            float bottom = bottomPadding;
            d9.c_2 onSendPrompt = this.onSendPrompt;
            boolean isGenerating = this.isGenerating;
            boolean showDetails = this.showDetails;
            p0.d2_2 inputBarHeight = this.inputBarHeight;
            p0.v0_2 showSuggestions = this.showSuggestions;
            p0.v0_2 pendingDialog = this.pendingDialog;
            // The marker that composer.M() returns when nothing is cached yet; each cached object
            // below is created only on that marker or on a change.
            p0.p0_2 emptyValue = p0.l_2.a;
            b1.n_2 modifierCompanion = b1.n_2.a;
            if (isEmpty) {
                composer.X(932798167);
                // Example: topPadding 24, input bar height 64 and bottomPadding 10 give a top of
                // 44 and a bottom of 90.
                ChatComponents.EmptyState(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, top + 20, 0.0F,
                        ((v2.e_2) inputBarHeight.getValue()).I + bottom + 16, 5),
                        (Boolean) showSuggestions.getValue(), onSendPrompt, composer, 0);
                composer.q(false);
            } else {
                composer.X(933455925);
                // The nested-scroll connection wraps a full-size modifier, so it sees scrolling of
                // the whole list area.
                b1.q_2 listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(fillMaxSize, nestedScrollConnection, null);
                float horizontal = 20;
                // With the same numbers as the empty state (bar 64, bottom 10, top 24), the list's
                // content padding is 20 at the sides, 34 at the top and 102 at the bottom.
                float bottomContent = ((v2.e_2) inputBarHeight.getValue()).I + bottom + 28;
                x.l0_2 contentPadding = new x.l0_2(horizontal, top + 10, horizontal, bottomContent);
                x.b_2 arrangement = x.j_2.a;
                x.g_2 spacing = new x.g_2(22);
                List messageItems = this.messageItems;
                // Uses | rather than ||, so every check runs even after an earlier one reports a
                // change. The checks cover each builder input except pendingDialog and
                // lastItemHeight.
                boolean invalid = composer.h(messageItems) | composer.g(isGenerating);
                String selectedMessageId = this.selectedMessageId;
                invalid = invalid | composer.f(selectedMessageId);
                boolean selectionMode = this.selectionMode;
                invalid = invalid | composer.g(selectionMode);
                d9.c_2 onCopyMessage = this.onCopyMessage;
                invalid = invalid | composer.f(onCopyMessage);
                d9.c_2 onEditMessage = this.onEditMessage;
                invalid = invalid | composer.f(onEditMessage);
                d9.c_2 onRetryMessage = this.onRetryMessage;
                invalid = invalid | composer.f(onRetryMessage);
                d9.c_2 onDeleteMessage = this.onDeleteMessage;
                invalid = invalid | composer.f(onDeleteMessage);
                d9.c_2 onShareMessage = this.onShareMessage;
                invalid = invalid | composer.f(onShareMessage);
                d9.c_2 onSelectMessage = this.onSelectMessage;
                invalid = invalid | composer.f(onSelectMessage);
                d9.e_2 onRateMessage = this.onRateMessage;
                invalid = invalid | composer.f(onRateMessage);
                Long editingTimestamp = this.editingTimestamp;
                invalid = invalid | composer.f(editingTimestamp);
                boolean showReasoning = this.showReasoning;
                invalid = invalid | composer.g(showReasoning);
                List attachments = this.attachments;
                invalid = invalid | composer.h(attachments);
                List toolCalls = this.toolCalls;
                invalid = invalid | composer.h(toolCalls);
                String sessionId = this.sessionId;
                invalid = invalid | composer.f(sessionId);
                String modelName = this.modelName;
                invalid = invalid | composer.f(modelName);
                String streamingText = this.streamingText;
                invalid = invalid | composer.f(streamingText);
                MessageSender streamingRole = this.streamingRole;
                // A null role is checked as -1, so a change between null and a role is still seen.
                invalid = composer.d(streamingRole == null ? -1 : streamingRole.ordinal()) | invalid;
                String statusText = this.statusText;
                invalid = invalid | composer.f(statusText);
                Long startedAt = this.startedAt;
                invalid = invalid | composer.f(startedAt) | composer.g(showDetails);
                RenderSettings renderSettings = this.renderSettings;
                invalid = invalid | composer.h(renderSettings);
                d9.c_2 onLinkClick = this.onLinkClick;
                invalid = invalid | composer.f(onLinkClick);
                d9.c_2 onImageClick = this.onImageClick;
                invalid = invalid | composer.f(onImageClick);
                String statusDetail = this.statusDetail;
                invalid = invalid | composer.f(statusDetail);
                List pendingTools = this.pendingTools;
                invalid = invalid | composer.h(pendingTools);
                Object listContent = composer.M();
                // Rebuilt when any checked input changed or nothing is cached yet; otherwise the
                // cached builder keeps the values captured when it was made.
                if (invalid || listContent == emptyValue) {
                    listContent = new ChatListBuilder(messageItems, showReasoning, isGenerating, attachments, toolCalls,
                            sessionId, modelName, pendingTools, selectedMessageId, selectionMode, onCopyMessage,
                            onEditMessage, onRetryMessage, onDeleteMessage, onShareMessage, onSelectMessage,
                            onRateMessage, editingTimestamp, pendingDialog, streamingText, streamingRole,
                            lastItemHeight, statusText, startedAt, showDetails, renderSettings, onLinkClick,
                            onImageClick, statusDetail);
                    composer.h0(listContent);
                }
                t.l1_2.b(24576, 232, null, listModifier, (d9.c_2) listContent, composer, null, spacing, contentPadding,
                        listState, false);
                composer.q(false);
            }
            b1.i_2 topAlignment = b1.b_2.J;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            b1.q_2 bannerModifier = boxScope.a(modifierCompanion, topAlignment);
            // Created once: later passes reuse the cached updater and never rebuild it.
            Object bannerSizeCallback = composer.M();
            if (bannerSizeCallback == emptyValue) {
                bannerSizeCallback = new LayoutStateUpdater(bannerHeight, 1);
                composer.h0(bannerSizeCallback);
            }
            ChatComponents.NoticeBanner(bannerModifier, (d9.c_2) bannerSizeCallback, notices, noticeStates, noticeTitle,
                    onDismissNotice, onNoticeAction, onNoticeClick, composer, 48);
            b1.q_2 inputModifier = boxScope.a(modifierCompanion, b1.b_2.P);
            Object inputSizeCallback = composer.M();
            if (inputSizeCallback == emptyValue) {
                inputSizeCallback = new LayoutStateUpdater(this.inputBarSize, 2);
                composer.h0(inputSizeCallback);
            }
            d9.c_2 onInputMeasured = (d9.c_2) inputSizeCallback;
            // Built once from showSuggestions and given to InputBar as its suggestions callback.
            Object suggestionsSetter = composer.M();
            if (suggestionsSetter == emptyValue) {
                suggestionsSetter = new BooleanStateSetter(showSuggestions, 8);
                composer.h0(suggestionsSetter);
            }
            d9.c_2 onSuggestionsVisible = (d9.c_2) suggestionsSetter;
            ChatComponents.InputBar(inputModifier, inputText, onInputMeasured, inputHint, selectedFiles, imageUris,
                    fileUris, suggestions, models, canSend, showDetails, isRecording, inputMode, isGenerating,
                    webSearchEnabled, selectedModel, onSendPrompt, onInputChange, onFileAction, onImageAction,
                    onModelSelected, onSend, onStop, onAttachFile, onPickImage, onTakePhoto, onStartRecording,
                    onStopRecording, onToggleWebSearch, onOpenModels, onClearInput, onNewChat, onOpenSettings,
                    onSuggestionsVisible, onOpenHistory, onScrollToBottom, onHideKeyboard, composer, 384);
            // Read on every pass, so setting pendingDialog to null removes the dialog on the next
            // pass.
            DialogRequest request = (DialogRequest) pendingDialog.getValue();
            if (request == null) {
                composer.X(943968892);
                composer.q(false);
            } else {
                composer.X(943968893);
                Object dismissAction = composer.M();
                if (dismissAction == emptyValue) {
                    // Created once over pendingDialog and reused for every later request.
                    dismissAction = new StateResetAction(pendingDialog, 13);
                    composer.h0(dismissAction);
                }
                d9.a_2 onDismiss = (d9.a_2) dismissAction;
                d9.c_2 onDialogConfirm = this.onDialogConfirm;
                // Unlike dismiss, the confirm action is rebuilt whenever either the callback or
                // the current request changes.
                boolean confirmChanged = composer.f(onDialogConfirm) | composer.f(request);
                Object confirmAction = composer.M();
                if (confirmChanged || confirmAction == emptyValue) {
                    confirmAction = new ConfirmAction(onDialogConfirm, request, 6);
                    composer.h0(confirmAction);
                }
                ChatWidgets.ActionDialog(request, onDismiss, (d9.a_2) confirmAction, composer, 48);
                composer.q(false);
            }
            composer.q(true);
        }
        return o8.o_2.a;
    }

    /**
     * The chat screen's drawer: remembers its search field's state (searching, text) and the header's height, and hands
     * ChatDrawerSheet the sessions the view model's search finds for the text (all of them while it is blank, and
     * until the first search is done), with the current session, the sessions' states and the drawer's actions.
     */
    public static void render(List sessions, String currentSessionId, Map executionStates, java.util.Set unviewedIds,
            d9.a_2 onNewChat, d9.c_2 onSelectSession, d9.e_2 onRenameSession, d9.c_2 onExportSession,
            d9.c_2 onDeleteSession, d9.a_2 onOpenSettings, p0.p_2 composer, int changed) {
        // The context read through composer.k is cast to MainActivity; any other context fails the
        // cast.
        ChatViewModel viewModel = ((com.zhousl.aether.MainActivity) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).viewModel;
        // Initial values: not searching, empty search text, and a header height of 0.
        p0.v0_2 isSearching = (p0.v0_2) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        p0.v0_2 searchText = (p0.v0_2) ChatScreens.remember(composer, () -> new p0.MutableState("", p0.p0_2.N));
        p0.z0_2 headerHeight = (p0.z0_2) ChatScreens.remember(composer, () -> p0.d_2.J(0));
        String query = (String) searchText.getValue();
        // sessionSearch is called on every pass with the current query, and the result of p0.d_2.M
        // is read through getValue.
        List found = (List) p0.d_2.M(sessions, query, sessions, viewModel.sessionSearch(sessions, query), composer, 0).getValue();
        // headerHeight goes in twice, as its current g() value and as the state object itself.
        x0.f_2.b(-1573462213, new ChatDrawerSheet(found, headerHeight.g(), currentSessionId, executionStates, unviewedIds, isSearching,
                searchText, onSelectSession, onRenameSession, onExportSession, onDeleteSession, onNewChat, sessions, headerHeight,
                onOpenSettings), composer).f(x.u_2.a, composer, 0);
    }
}
