package app.chat;

import static app.chat.SettingsViews.text;
import static app.chat.SettingsViews.textButton;
import app.agent.ModelCatalogInfo;
import app.theme.AetherColors;

/**
 * Composables and helpers of the chat surface: option and catalog rows, chips, status labels,
 * switch rows, and the list-scroll and elapsed-time reads the chat screen uses.
 */
public final class SurfaceScreens {
    /** Space between the parts of a screen's content. */
    public static final float ContentSpacing = 16;

    private SurfaceScreens() {
    }

    // An icon and a text in the given colour, clickable.
    public static void showScreen(o1.f_2 icon, String text, long color, d9.a_2 onClick, p0.p_2 composer, int changed) {
        textButton(text, onClick, true, color, composer);
    }

    public static void showActionChip(int changed, d9.a_2 onAction, String label, o1.f_2 modifier, p0.p_2 composer) {
        textButton(label, onAction, true, AetherColors.current().accent, composer);
    }

    public static void StatusLabel(String label, boolean highlighted, p0.p_2 composer, int changed, int defaults) {
        text(label, highlighted ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    // A model of the picker: its label (and lab, when the catalog knows the model), selected or not.
    public static void modelOptionRow(String label, ModelCatalogInfo info, boolean selected, kotlin.jvm.functions.Function0 onSelect, p0.p_2 composer, int changed) {
        textButton(label, onSelect, true, selected ? AetherColors.current().accent : AetherColors.current().textPrimary, composer);
        if (info != null) {
            text(info.labName, AetherColors.current().textSecondary, composer);
        }
    }

    public static void ModelCatalogCard(ModelCatalogInfo info, b1.q_2 modifier, p0.p_2 composer, int changed) {
        text(info.displayName, AetherColors.current().textPrimary, composer);
        text(info.labName, AetherColors.current().textSecondary, composer);
    }

    public static void settingRow(String title, String description, boolean checked, d9.c_2 onCheckedChange, Object modifier, p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        text(description, AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    public static void toggleContent(b1.q_2 modifier, boolean checked, d9.c_2 onCheckedChange, p0.p_2 composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    // True while the list is scrolled to its end (its newest item in view, or none held): the user hasn't scrolled up,
    // so the list follows new messages (ScrollStateUpdater keeps this in the follow flag).
    public static Boolean isScrolled(y.p_2 state) {
        y.j_2 info = state.g();
        y.k last = (y.k) p8.m_2.l0(info.j);
        return info.m == 0 || last != null && last.a == info.m - 1;
    }

    // Milliseconds since source (or since baseTime when there is no source).
    public static long elapsedTime(Long source, long baseTime) {
        return System.currentTimeMillis() - (source != null ? source : baseTime);
    }

    // The screen header: its title, clickable to run the header action (back / close).
    public static void SurfaceHeader(String title, kotlin.jvm.functions.Function0 onClick, p0.p_2 composer, int changed) {
        textButton(title, onClick, true, AetherColors.current().textPrimary, composer);
    }

    // The notice shown while the context is being compacted: its text, in the accent colour while active.
    public static void compactingNotice(String text, boolean active, p0.p_2 composer, int changed, int defaults) {
        text(text, active ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    /**
     * Wraps the texture in a Surface when none is held yet, keeps it in surfaceState and hands it
     * to the callback held in onSurface (SurfaceListener releases it again when the texture goes).
     */
    public static void attachSurface(p0.v0_2 surfaceState, app.agent.SurfaceConfig config, p0.v0_2 onSurface, android.graphics.SurfaceTexture texture) {
        if (texture == null || surfaceState.getValue() != null) {
            return;
        }
        android.view.Surface surface = new android.view.Surface(texture);
        surfaceState.setValue(surface);
        ((d9.c_2) onSurface.getValue()).j(surface);
    }

    // A surface screen in the given modifier; it is handed no data, so it shows nothing of its own.
    public static void showScreen(b1.q_2 modifier, p0.p_2 composer, int changed) {
    }

    // The surface screen without arguments; it is handed no data, so it shows nothing of its own.
    public static void SurfaceScreen(int changed, p0.p_2 composer) {
    }

    // A queued input waiting for its turn: its preview text.
    public static void PendingSessionInputSurface(app.agent.PendingSessionInput input, p0.p_2 composer, int changed) {
        text(input.preview, AetherColors.current().textSecondary, composer);
    }

    /** The agent surface panel: its focus and count lines, then one line per operation and status entry. */
    public static void agentSurface(java.util.List operations, String focus, boolean enabled, d9.c_2 onValueChange, String globalCount,
            java.util.List status, Long workspaceDir, boolean showDetails, app.agent.ProviderSettings settings, d9.c_2 onSelect,
            d9.c_2 onDismiss, p0.p_2 composer, int changed) {
        SettingsViews.text(focus, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(globalCount, app.theme.AetherColors.current().textSecondary, composer);
        for (Object operation : operations) {
            SettingsViews.textButton(String.valueOf(operation), (d9.a_2) () -> onSelect.j(operation), composer);
        }
        for (Object entry : status) {
            SettingsViews.text(String.valueOf(entry), app.theme.AetherColors.current().textSecondary, composer);
        }
    }

    /** The surface screen: its title and text, then a switch reporting to the first callback. */
    public static void showSurface(app.settings.SurfaceModel model, SurfaceOptions options, String title, String text, boolean enabled,
            d9.c_2 onChange, d9.c_2 onFirst, d9.c_2 onSecond, p0.p_2 composer, int changed) {
        SettingsViews.text(title, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(text, app.theme.AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(enabled, onFirst, null, true, null, composer, 0);
    }

    /** Three flags as a line, clickable to run the setter. */
    public static void flagsRow(boolean first, boolean second, boolean third, d9.a_2 setter, p0.p_2 composer, int changed) {
        SettingsViews.textButton(first + " / " + second + " / " + third, setter, composer);
    }

    /** A surface with one action. */
    public static void ActionSurface(d9.a_2 onAction, p0.p_2 composer, int changed) {
        SettingsViews.textButton("OK", onAction, composer);
    }

    /** The agent settings, as their text. */
    public static void AgentSettingsSurface(app.agent.AgentConfig settings, p0.p_2 composer, int changed) {
        SettingsViews.text(String.valueOf(settings), AetherColors.current().textSecondary, composer);
    }

    /** A tool call: its tool name and arguments. */
    public static void ToolInvocationSurface(ChatToolInvocation invocation, p0.p_2 composer, int changed) {
        AgentDisplayUiKt.renderToolInvocation(invocation, 0F, composer, changed);
    }

    /** Each question with its answer (the answers map is keyed by question). */
    public static void showKeyedItems(java.util.List questions, java.util.Map answers, String key, d9.c_2 onAction, b1.q_2 modifier, p0.p_2 composer, int changed) {
        for (Object question : questions) {
            SettingsViews.text(String.valueOf(question), AetherColors.current().textPrimary, composer);
            SettingsViews.text(String.valueOf(answers.get(question)), AetherColors.current().textSecondary, composer);
        }
    }

    /** A panel: its title (clickable to run the first action), then each item with its entry of the map. */
    public static void SurfacePanel(b1.q_2 modifier, java.util.List items, java.util.Map values, String title, d9.a_2 onOpen, d9.c_2 onItem,
            d9.a_2 onActions, p0.p_2 composer, int changed) {
        SettingsViews.textButton(title, onOpen, composer);
        for (Object item : items) {
            SettingsViews.textButton(item + " " + values.get(item), (d9.a_2) () -> onItem.j(item), composer);
        }
    }

    /** A chat screen: its title and subtitle, then one line per message. */
    public static void ChatScreen(b1.q_2 modifier, String title, String subtitle, java.util.List messages, java.util.ArrayList attachments, java.util.ArrayList tools, java.util.List models, java.util.List providers, boolean isStreaming, boolean showLoading, boolean showDivider, app.commands.SetupState style, boolean showHeader, boolean showFooter, String placeholder, d9.c_2 onSend, d9.c_2 onSelect, d9.e_2 header, d9.e_2 footer, d9.c_2 onChange, d9.a_2 onBack, d9.a_2 onNewChat, d9.a_2 onSettings, d9.a_2 onRetry, d9.a_2 onStop, d9.a_2 onCopy, d9.a_2 onEdit, d9.a_2 onDelete, d9.a_2 onShare, d9.a_2 onRefresh, d9.a_2 onExpand, d9.a_2 onCollapse, d9.c_2 onQueryChange, d9.a_2 onSubmit, d9.a_2 onCancel, d9.a_2 onDismiss, p0.p_2 composer, int changed1, int changed2, int changed3, int changed4) {
        SettingsViews.text(title, AetherColors.current().textPrimary, composer);
        SettingsViews.text(subtitle, AetherColors.current().textSecondary, composer);
        for (Object message : messages) {
            SettingsViews.text(String.valueOf(message), AetherColors.current().textPrimary, composer);
        }
    }

    /** The chat screen: its title and subtitle, then one line per message. */
    public static void renderChatScreen(b1.q_2 modifier, String title, d9.c_2 onTitleClick, String subtitle, java.util.List messages, java.util.ArrayList N, java.util.ArrayList O, java.util.List P, java.util.List Q, boolean R, boolean S, boolean T, app.commands.SetupState U, boolean V, boolean W, String X, d9.c_2 Y, d9.c_2 Z, d9.e_2 a0, d9.e_2 b0, d9.c_2 c0, d9.a_2 d0, d9.a_2 e0, d9.a_2 f0, d9.a_2 g0, d9.a_2 h0, d9.a_2 i0, d9.a_2 j0, d9.a_2 k0, d9.a_2 l0, d9.a_2 m0, d9.a_2 n0, d9.a_2 o0, d9.c_2 p0_3, d9.a_2 q0, d9.a_2 r0, d9.a_2 s0, p0.p_2 composer, int changed) {
        SettingsViews.text(title, AetherColors.current().textPrimary, composer);
        SettingsViews.text(subtitle, AetherColors.current().textSecondary, composer);
        for (Object message : messages) {
            SettingsViews.text(String.valueOf(message), AetherColors.current().textPrimary, composer);
        }
    }

    /** A list of options: one clickable line per option (a click hands it to onSelect). */
    public static void optionList(b1.q_2 modifier, java.util.List options, java.util.List selected, boolean enabled, d9.c_2 onSelect,
            d9.c_2 onToggle, d9.a_2 onDismiss, p0.p_2 composer, int changed) {
        for (Object option : options) {
            SettingsViews.textButton(String.valueOf(option), (d9.a_2) () -> onSelect.j(option), composer);
        }
    }

    /** One block of a message: its text, its tool calls, or its reasoning trace. */
    public static void ContentBlockItem(ContentBlock block, int index, boolean isFirst, String title, boolean isCompact, d9.c_2 onClick,
            String subtitle, boolean isLoading, app.agent.ContentState config, d9.c_2 onRetry, d9.c_2 onDismiss, p0.p_2 composer,
            int changed, int defaults) {
        if (block instanceof TextItem) {
            SettingsViews.text(((TextItem) block).text, AetherColors.current().textPrimary, composer);
        } else if (block instanceof ToolGroup) {
            for (Object invocation : ((ToolGroup) block).toolInvocations) {
                AgentDisplayUiKt.renderToolInvocation((ChatToolInvocation) invocation, 0F, composer, 0);
            }
        } else {
            AgentDisplayUiKt.ReasoningTraceCard(((Reasoning) block).trace, composer, 0);
        }
    }

    /** A titled list: one clickable line per item, labelled from labels where it has the item (a click hands it to onSelect). */
    public static void showSurfaceScreen(b1.Modifier modifier, d9.Function1 onSelect, java.util.List items, java.util.Map labels, String title,
            d9.Function0 onBack, d9.Function1 onLongSelect, d9.Function0 onAction, p0.Composer composer, int changed) {
        SettingsViews.text(title, AetherColors.current().textPrimary, composer);
        for (Object item : items) {
            Object label = labels.get(item);
            SettingsViews.textButton(String.valueOf(label != null ? label : item), (d9.a_2) () -> onSelect.invoke(item), composer);
        }
    }

    /** A content state, as its text. */
    public static void ContentStateView(app.agent.ContentState state, d9.c_2 onValueChange, d9.c_2 onAction, b1.q_2 modifier, p0.p_2 composer, int changed) {
        SettingsViews.text(String.valueOf(state), AetherColors.current().textPrimary, composer);
    }

    /**
     * The settings state (SettingsStateLambda redraws it with the same values): its texts, one line per entry of its lists,
     * the Termux setup state, then one numbered button per action. The callbacks that take values are handed none here, so
     * nothing calls them.
     */
    public static void showSettingsState(String route, java.util.List page, String title, java.util.List items, String message,
            java.util.List options, String cancel, String confirm, String placeholder, Long timestamp, boolean enabled,
            java.util.List entries, String selectedEntry, java.util.List records, java.util.List extraRecords, java.util.Map value,
            String error, java.util.ArrayList values, java.util.ArrayList itemList, java.util.List groups, java.util.List subgroups,
            boolean agentProposeToolsEnabled, boolean agentReadOnlyMode, app.agent.ProviderInfo providerInfo, boolean visible,
            boolean expanded, app.commands.SetupState setupState, boolean termuxExecuted, d9.c_2 onWorkingDirectoryChange,
            d9.c_2 onDefaultModelChange, d9.c_2 onSystemPromptFabricationAgentChange, d9.e_2 onSystemPromptFabricationAgentPickerRequest,
            d9.e_2 onGlobalMcpServerAdd, d9.c_2 onGlobalMcpServerRemove, d9.a_2 onGlobalMcpServerRefresh,
            d9.a_2 onGlobalMcpServerToolRefresh, d9.a_2 onGlobalMcpServerToolCallsInspect, d9.a_2 onGlobalMcpServerToggle,
            d9.a_2 onGlobalMcpServerStart, d9.a_2 onGlobalMcpServerStop, d9.a_2 onGlobalMcpServerRestart, d9.a_2 onGlobalMcpServerEnvSave,
            d9.c_2 onCustomSkillToggle, d9.c_2 onCustomSkillDelete, d9.c_2 onCustomSkillDetach, d9.c_2 onCustomSkillRename,
            d9.c_2 onCustomSkillRefresh, d9.c_2 onCustomSkillOpenLocation, d9.e_2 onCustomSkillIconPick, d9.c_2 onBuiltinSkillToggle,
            d9.a_2 onRequestCustomSkill, d9.a_2 onRequestEditCustomSkill, d9.a_2 onSaveCustomSkill, d9.a_2 onGlobalPromptChange,
            d9.a_2 onClaudeSubscriptionManage, d9.a_2 onClaudeSubscriptionImport, d9.c_2 onClaudeSubscriptionLogout,
            d9.c_2 onProviderActivate, d9.a_2 onProviderRemove, d9.a_2 onProviderFavoriteToggle, d9.a_2 onProviderSave,
            boolean providerActionInProgress, p0.p_2 composer, int changed) {
        for (String line : new String[]{title, route, message, selectedEntry, placeholder, cancel, confirm, error}) {
            SettingsViews.text(line, AetherColors.current().textPrimary, composer);
        }
        for (java.util.List list : new java.util.List[]{page, items, options, entries, records, extraRecords, values, itemList, groups, subgroups}) {
            for (Object entry : list) {
                SettingsViews.text(String.valueOf(entry), AetherColors.current().textSecondary, composer);
            }
        }
        SettingsViews.text(setupState.issue + (setupState.detail.isEmpty() ? "" : ": " + setupState.detail), AetherColors.current().textSecondary, composer);
        d9.a_2[] actions = {onGlobalMcpServerRefresh, onGlobalMcpServerToolRefresh, onGlobalMcpServerToolCallsInspect, onGlobalMcpServerToggle,
            onGlobalMcpServerStart, onGlobalMcpServerStop, onGlobalMcpServerRestart, onGlobalMcpServerEnvSave, onRequestCustomSkill,
            onRequestEditCustomSkill, onSaveCustomSkill, onGlobalPromptChange, onClaudeSubscriptionManage, onClaudeSubscriptionImport,
            onProviderRemove, onProviderFavoriteToggle, onProviderSave};
        for (int i = 0; i < actions.length; i++) {
            SettingsViews.textButton(String.valueOf(i + 1), actions[i], composer);
        }
    }
}
