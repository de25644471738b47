package app.chat;

import static app.chat.SettingsViews.text;
import static app.chat.SettingsViews.titleAndText;
import app.agent.TermuxEnvironmentVariable;
import app.theme.AetherColors;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.baimoqilin.aether.R;

/**
 * Composables and small helpers of the settings and statistics screens: rows of title and
 * value, switch rows, the token charts, and the time and count formats they show.
 */
public final class SettingsScreens {
    // Easing of the settings route transitions (the emphasized curve 0.2, 0, 0, 1).
    public static final s.s_2 accentColor = new s.s_2(0.2F, 0.0F, 0.0F, 1.0F);
    /** Colours of the input, output and reasoning token series. */
    public static final long PrimaryColor = 0xFF4F8EF7L << 32;
    public static final long SecondaryColor = 0xFF34C38FL << 32;
    public static final long BorderColor = 0xFFF5A623L << 32;
    /** Colour of the empty token ring. */
    public static final long backgroundColor = 0xFFE0E0E0L << 32;

    private SettingsScreens() {
    }

    private static void textButton(String label, Object onClick, boolean enabled, p0.p_2 composer) {
        SettingsViews.textButton(label, onClick, enabled, AetherColors.current().accent, composer);
    }

    // Dialog body: title, message, then cancel and continue.
    public static void settingsScaffold(int changed, d9.a_2 onCancel, d9.a_2 onContinue, String title, String message, p0.p_2 composer) {
        titleAndText(title, message, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer), onCancel, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onContinue, true, composer);
    }

    // A row of a title and its value whose title runs onClick.
    public static void InfoRow(String title, String value, boolean enabled, d9.a_2 onClick, p0.p_2 composer, int changed) {
        textButton(title, onClick, enabled, composer);
        text(value, AetherColors.current().textSecondary, composer);
    }

    // The language's name in that language.
    public static String languageLabel(app.agent.AppLanguage language, p0.p_2 composer) {
        Locale locale = Locale.forLanguageTag(language.tag);
        return locale.getDisplayLanguage(locale);
    }

    public static String themeLabel(app.agent.AppThemeMode theme, p0.p_2 composer) {
        return theme.displayName;
    }

    public static void showSummaryLine(String title, String message, p0.p_2 composer, int changed) {
        titleAndText(title, message, composer);
    }

    public static void labeledTextRow(String label, String value, p0.p_2 composer, int changed) {
        titleAndText(label, value, composer);
    }

    public static void showInfoRow(String label, String value, b1.q_2 modifier, p0.p_2 composer, int changed) {
        titleAndText(label, value, composer);
    }

    public static void infoRow(String label, String supportText, boolean enabled, p0.p_2 composer, int changed) {
        text(label, enabled ? AetherColors.current().textPrimary : AetherColors.current().textSecondary, composer);
        text(supportText, AetherColors.current().textSecondary, composer);
    }

    // A label in its series colour and the token count it stands for.
    public static void labeledValueRow(String label, long color, long value, p0.p_2 composer, int changed) {
        text(label, color, composer);
        text(formatCount(value), AetherColors.current().textPrimary, composer);
    }

    public static void settingRow(String title, String description, boolean checked, d9.c_2 onCheckedChange, Object modifier, p0.p_2 composer, int changed) {
        titleAndText(title, description, composer);
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    // One switch row per option of the list, under the title and description.
    public static void optionRow(List options, String title, String description, boolean checked, d9.c_2 onCheckedChange, p0.p_2 composer, int changed) {
        titleAndText(title, description, composer);
        for (Object option : options) {
            text(String.valueOf(option), AetherColors.current().textSecondary, composer);
        }
        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, true, null, composer, 0);
    }

    // Daily token use: one row per day, its label and its count.
    public static void WeightedBarList(List days, p0.p_2 composer, int changed) {
        for (Object item : days) {
            DailyTokenUsage day = (DailyTokenUsage) item;
            labeledTextRow(day.shortLabel, formatCount(day.tokens), composer, 0);
        }
    }

    // Daily token use as a chart: TokenUsageBar in a BoxWithConstraints, the line through ProgressTrackCanvas
    // scaled to the busiest day, and over the selected day (the latest at first) its tooltip.
    public static void modelSelector(List days, p0.p_2 composer, int changed) {
        long busiest = 1;
        for (Object day : days) {
            busiest = Math.max(busiest, ((DailyTokenUsage) day).tokens);
        }
        p0.v0_2 selectedIndex = (p0.v0_2) ChatScreens.remember(composer, () -> new p0.MutableState(days.isEmpty() ? null : days.size() - 1, p0.p0_2.N));
        Integer index = (Integer) selectedIndex.getValue();
        DailyTokenUsage selected = index != null && index < days.size() ? (DailyTokenUsage) days.get(index) : null;
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f), 150),
                x0.f_2.b(706973208, new TokenUsageBar(days, busiest, selectedIndex, selected, PrimaryColor, i1.x_2.b(0.25f, PrimaryColor)), composer),
                composer, 6);
    }

    public static void showItemList(List items, p0.p_2 composer, int changed) {
        for (Object item : items) {
            text(String.valueOf(item), AetherColors.current().textPrimary, composer);
        }
    }

    // Output speeds: one row per sample, its day and its tokens per second.
    public static void SpeedChart(List samples, p0.p_2 composer, int changed) {
        for (Object item : samples) {
            SpeedSample sample = (SpeedSample) item;
            labeledTextRow(sample.shortLabel, String.format(Locale.US, "%.1f tok/s", sample.tokensPerSecond), composer, 0);
        }
    }

    public static void showSpeedChart(List samples, p0.p_2 composer, int changed) {
        SpeedChart(samples, composer, changed);
    }

    // The token mix as a ring: ProgressRingDrawer on a canvas, the input, output and reasoning arcs (in the
    // legend's colours) against their sum.
    public static void colorSwatchRow(long input, long output, long reasoning, b1.q_2 modifier, p0.p_2 composer, int changed) {
        s1.c_2.a(modifier, new ProgressRingDrawer(input + output + reasoning, java.util.Arrays.asList(input, output, reasoning),
                java.util.Arrays.asList(new app.graphics.Color(PrimaryColor), new app.graphics.Color(SecondaryColor),
                        new app.graphics.Color(BorderColor))), composer, 0);
    }

    public static void showLabeledValue(String title, String subtitle, x0.a_2 content, p0.p_2 composer, int changed) {
        titleAndText(title, subtitle, composer);
        content.g(composer, 0);
    }

    // A titled card: back action, title and subtitle, an optional action, then the content.
    public static void showCard(String title, Object onBack, Object modifier, boolean enabled, String subtitle, Object onAction,
            x0.a_2 content, p0.p_2 composer, int changed, int defaults) {
        titleAndText(title, subtitle, composer);
        if (onAction != null) {
            textButton(title, onAction, enabled, composer);
        }
        content.g(composer, 0);
    }

    public static void TagChip(o1.f_2 icon, String label, boolean selected, Object onClick, p0.p_2 composer, int changed, int defaults) {
        textButton(label, onClick, true, composer);
    }

    // A package profile: title, subtitle, its last error if any, and the install action while it is not installed.
    public static void InstallStatusRow(String title, String subtitle, app.agent.PackageProfileState status, boolean enabled, Object onAction, p0.p_2 composer, int changed) {
        titleAndText(title, subtitle, composer);
        text(status != null ? status.lastError : null, AetherColors.current().textSecondary, composer);
        if (status == null || !status.installed) {
            textButton(title, onAction, enabled, composer);
        }
    }

    // The old command history card (the Developer page's; RetentionSettingsContent 1 recomposes it): the switch (onChange) and,
    // while it is on, the hours field (onHoursChange), as RetentionSettingsContent 0 draws them.
    public static void RetentionHoursSetting(boolean enabled, p2.w_2 hours, d9.c_2 onChange, d9.c_2 onHoursChange, p0.p_2 composer, int changed) {
        ComposeHelpers.BottomSheetContainer(x0.f_2.b(0, new RetentionSettingsContent(enabled, (d9.Function1) onChange::j,
                (app.converters.TextFieldState) hours, (d9.Function1) onHoursChange::j), composer), composer, 6);
    }

    public static void settingsSection(String heading, p2.w_2 field, d9.c_2 onValueChange, boolean selectable, d9.c_2 onSelectableChange,
            boolean expanded, d9.c_2 onExpandedChange, d9.a_2 onDismiss, p0.p_2 composer, int changed) {
        text(heading, AetherColors.current().textPrimary, composer);
        text(field.a.I, AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(selectable, onSelectableChange, null, true, null, composer, 0);
        androidx.compose.material3.a_2.a(expanded, onExpandedChange, null, true, null, composer, 0);
    }

    // "1,234,567"
    public static String formatCount(long count) {
        return String.format(Locale.US, "%,d", count);
    }

    // "950", "12.3K", "4.5M"
    public static String formatTokens(long tokens) {
        if (tokens >= 1_000_000L) return String.format(Locale.US, "%.1fM", tokens / 1_000_000.0);
        if (tokens >= 1_000L) return String.format(Locale.US, "%.1fK", tokens / 1_000.0);
        return String.valueOf(tokens);
    }

    // Minutes after midnight as "HH:mm".
    public static String formatMinutes(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String formatMinuteOfDay(int minuteOfDay) {
        return formatMinutes(minuteOfDay);
    }

    // "HH:mm" (or "H:mm") to minutes after midnight; null when it is no time of day.
    public static Integer parseMinutes(String text) {
        String[] parts = text.trim().split(":");
        if (parts.length != 2) return null;
        try {
            int hours = Integer.parseInt(parts[0].trim());
            int minutes = Integer.parseInt(parts[1].trim());
            if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) return null;
            return hours * 60 + minutes;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void submitList(d9.c_2 onUpdate, List list) {
        onUpdate.j(list);
    }

    /**
     * Replaces the variable at index with one built from name and value; a name or value left
     * out (mask bit 32 or 64) is read from its field's state.
     */
    public static void updateEntry(List items, int index, p0.v0_2 nameState, p0.v0_2 valueState, kotlin.jvm.functions.Function1 onChanged, String name, String value, int mask) {
        if ((mask & 32) != 0) name = ((p2.w_2) nameState.getValue()).a.I;
        if ((mask & 64) != 0) value = ((p2.w_2) valueState.getValue()).a.I;
        ArrayList updated = new ArrayList(items);
        updated.set(index, new TermuxEnvironmentVariable(name, value));
        onChanged.invoke(updated);
    }

    // A titled list: each item (hands it to onItemClick), then the two actions (save, close).
    public static void showSpeedSection(String title, List items, d9.e_2 onItemChange, d9.c_2 onItemClick, d9.a_2 onSave, d9.a_2 onClose,
            p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        for (Object item : items) {
            textButton(String.valueOf(item), (d9.Function0) () -> onItemClick.j(item), true, composer);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_save, composer), onSave, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_close, composer), onClose, true, composer);
    }

    // A titled editor of two fields, then its save action.
    public static void commandEditor(String title, p2.w_2 first, d9.c_2 onFirstChange, p2.w_2 second, d9.c_2 onSecondChange, d9.a_2 onSave,
            p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        ComposeHelpers.LabeledTextField("", first, 0, null, onFirstChange, composer, 0, 12);
        ComposeHelpers.LabeledTextField("", second, 0, null, onSecondChange, composer, 0, 12);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_save, composer), onSave, true, composer);
    }

    /** The settings page whose name the route state holds. */
    public static RouteKind routeOf(p0.v0_2 routeState) {
        return RouteKind.valueOf((String) routeState.getValue());
    }

    // A plain switch that reports the new value to onToggle.
    public static void toggleSetting(boolean checked, d9.c_2 onToggle, p0.p_2 composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onToggle, null, true, null, composer, 0);
    }

    // A row of title and subtitle that opens the page (onOpen, when enabled), then the second action.
    public static void SkillDetailPage(String title, d9.a_2 onOpen, o1.f_2 icon, boolean enabled, String subtitle, d9.a_2 onSecondary,
            p0.p_2 composer, int changed) {
        textButton(title, onOpen, enabled, composer);
        text(subtitle, AetherColors.current().textSecondary, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onSecondary, enabled, composer);
    }

    // A provider's name and address, with the button that closes its editor (onDone, when enabled).
    public static void providerEditor(app.agent.LlmProviderConfig provider, java.util.Set existingIds, boolean enabled, d9.c_2 onNameChange,
            d9.c_2 onKeyChange, d9.e_2 onSave, d9.a_2 onDone, p0.p_2 composer, int changed) {
        text(provider.name, AetherColors.current().textPrimary, composer);
        text(provider.baseUrl, AetherColors.current().textSecondary, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_done, composer), onDone, enabled, composer);
    }

    // The colour of a root setup issue: failures as errors, missing pieces as warnings, an unknown state muted, the rest in the accent colour.
    public static long statusColor(app.agent.SetupIssue issue, p0.p_2 composer) {
        switch (issue) {
            case Failed:
                return app.theme.AetherColors.current().error;
            case RootUnavailable:
            case PermissionDenied:
            case TermuxNotInstalled:
                return app.theme.AetherColors.current().warning;
            case Unknown:
                return app.theme.AetherColors.current().textSecondary;
            default:
                return app.theme.AetherColors.current().accent;
        }
    }

    /** The environment variable editor of the list (EnvironmentVariablesSection mode 0); edits go to onChange. */
    public static void showEntryList(java.util.List variables, d9.c_2 onChange, p0.p_2 composer, int changed) {
        new EnvironmentVariablesSection(variables, onChange).g(composer, changed);
    }

    /** Saves the settings form (the resolved provider profile, then the screen states; SettingsPersistAction kind 0) and leaves. */
    public static void persistAndExit(java.util.List states, SaveSettingsAdapter saveAdapter, app.agent.ProviderType defaultProvider, String defaultApiKey,
            String defaultEndpoint, String defaultModelName, d9.a_2 onSaved, p0.v0_2 s1, p0.v0_2 s2, p0.v0_2 s3, p0.v0_2 s4, p0.v0_2 s5,
            p0.v0_2 s6, p0.v0_2 s7, p0.v0_2 s8, p0.v0_2 s9, p0.v0_2 s10, p0.v0_2 s11, p0.v0_2 s12, p0.v0_2 s13, p0.v0_2 s14, p0.v0_2 s15,
            p0.v0_2 s16, p0.v0_2 s17, p0.v0_2 s18, p0.v0_2 s19) {
        new SettingsPersistAction(states, saveAdapter, defaultProvider, defaultApiKey, defaultEndpoint, defaultModelName, onSaved, s1, s2, s3, s4,
                s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, 0).a();
    }

    /** The workspace mode: one switch row per storage scope, on for the given one; choosing a row reports its scope. */
    public static void showSection(app.agent.StorageScope scope, d9.c_2 onChange, p0.p_2 composer, int changed) {
        titleAndText(s1.c_2.X(com.baimoqilin.aether.R.string.settings_workspace_mode, composer),
                s1.c_2.X(com.baimoqilin.aether.R.string.settings_workspace_mode_description, composer), composer);
        settingRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_single_workspace, composer),
                s1.c_2.X(com.baimoqilin.aether.R.string.settings_single_workspace_description, composer),
                scope == app.agent.StorageScope.Shared, on -> onChange.j(app.agent.StorageScope.Shared), null, composer, 0);
        settingRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_independent_workspaces, composer),
                s1.c_2.X(com.baimoqilin.aether.R.string.settings_independent_workspaces_description, composer),
                scope == app.agent.StorageScope.PerSession, on -> onChange.j(app.agent.StorageScope.PerSession), null, composer, 0);
    }

    /** The Termux page's switch row (the command confirmation it is handed); toggling reports the new value to onToggle. */
    public static void showAgentModeContent(boolean enabled, d9.c_2 onToggle, p0.p_2 composer, int changed) {
        settingRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_termux_command_confirmation, composer),
                s1.c_2.X(com.baimoqilin.aether.R.string.settings_termux_command_confirmation_description, composer), enabled, onToggle, null, composer, 0);
    }

    /** The provider list: each provider opens on its name and has a delete button; then add. */
    public static void providerListSection(List providers, d9.Function2 onSave, d9.Function0 onAdd, d9.Function1 onSelect, d9.Function1 onDelete,
            d9.Function0 onRefresh, d9.Function0 onModel, p0.p_2 composer, int changed) {
        text(s1.c_2.X(com.baimoqilin.aether.R.string.settings_model_providers, composer), AetherColors.current().textPrimary, composer);
        if (providers.isEmpty()) {
            text(s1.c_2.X(com.baimoqilin.aether.R.string.settings_no_providers_configured, composer), AetherColors.current().textSecondary, composer);
        }
        for (Object provider : providers) {
            textButton(((app.agent.LlmProviderConfig) provider).name, (d9.a_2) () -> onSelect.invoke(provider), true, composer);
            textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), (d9.a_2) () -> onDelete.invoke(provider), true, composer);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.settings_add_provider, composer), onAdd, true, composer);
    }

    /** The provider list: ProviderListContent's body, which ProviderListContent's variant 1 composes again. */
    public static void TaskList(List items, d9.e_2 itemContent, d9.c_2 onSelect, d9.c_2 onDelete, d9.a_2 emptyAction, d9.a_2 footerAction,
            p0.p_2 composer, int changed) {
        new ProviderListContent(items, emptyAction, itemContent, onSelect, onDelete, footerAction).g(composer, changed);
    }

    /** A provider: its name (selects it), its enabled switch, and delete. */
    public static void ProviderCard(app.agent.LlmProviderConfig provider, d9.c_2 onEnabledChange, d9.a_2 onSelect, d9.a_2 onDelete,
            p0.p_2 composer, int changed) {
        textButton(provider.name, onSelect, true, composer);
        androidx.compose.material3.a_2.a(provider.isEnabled, onEnabledChange, null, true, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), onDelete, true, composer);
    }

    /** The about section: the status line, the available release with install, later and skip, then the update check. */
    public static void aboutSection(String statusText, AppUpdateUiState updateState, d9.Function0 onInstall, d9.Function0 onRemindLater,
            d9.Function0 onSkip, d9.Function0 onCheckForUpdates, d9.Function0 onDismiss, p0.p_2 composer, int changed) {
        text(statusText, AetherColors.current().textSecondary, composer);
        if (updateState.availableRelease != null) {
            text(updateState.availableRelease.versionName, AetherColors.current().textPrimary, composer);
            textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_install, composer), onInstall, !updateState.isDownloading, composer);
            textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_later, composer), onRemindLater, true, composer);
            textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_skip, composer), onSkip, true, composer);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.settings_check_for_updates, composer), onCheckForUpdates, !updateState.isChecking, composer);
    }

    /** One MCP server: name and detail, its enabled switch, then open and edit. */
    public static void mcpServerItem(app.agent.McpServerRef server, d9.c_2 onEnabledChange, d9.Function0 onOpen, d9.Function0 onEdit,
            d9.Function1 onAction, p0.p_2 composer, int changed) {
        titleAndText(server.name, server.detail, composer);
        androidx.compose.material3.a_2.a(server.enabled, onEnabledChange, null, true, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onOpen, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_edit, composer), onEdit, true, composer);
    }

    /** The default models: chat, title, naming and compacting, each opening its picker; without models, a notice whose button runs onEmpty. */
    public static void defaultModelsSection(List models, String chatModel, String titleModel, String namingModel, String compactingModel,
            d9.a_2 onChat, d9.a_2 onTitle, d9.a_2 onNaming, d9.a_2 onCompacting, d9.a_2 onEmpty, p0.p_2 composer, int changed) {
        titleAndText(s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_models, composer),
                s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_models_subtitle, composer), composer);
        if (models.isEmpty()) {
            InfoRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_enable_provider_model_first, composer), null, true, onEmpty, composer, 0);
            return;
        }
        String automatic = s1.c_2.X(com.baimoqilin.aether.R.string.settings_automatic_model, composer);
        InfoRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_chat_model, composer), chatModel != null ? chatModel : automatic, true, onChat, composer, 0);
        InfoRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_title_model, composer), titleModel != null ? titleModel : automatic, true, onTitle, composer, 0);
        InfoRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_naming_model, composer), namingModel != null ? namingModel : automatic, true, onNaming, composer, 0);
        InfoRow(s1.c_2.X(com.baimoqilin.aether.R.string.settings_default_compacting_model, composer), compactingModel != null ? compactingModel : automatic, true, onCompacting, composer, 0);
    }

    /** A scheduled task's name and prompt; the name row reports the task to onChange, then a done button. */
    public static void TaskEditor(app.agent.ScheduledTask task, functions.ValueHandler onChange, functions.Callback0 onDone, p0.p_2 composer, int changed) {
        textButton(task.name, (d9.a_2) () -> onChange.invoke(task), task.isEnabled, composer);
        text(task.prompt, AetherColors.current().textSecondary, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_done, composer), onDone, true, composer);
    }

    /** The label of the model option whose key the state holds; automatic when none has it. */
    private static String modelLabel(List options, p0.v0_2 key, String automatic) {
        for (Object option : options) {
            if (((app.agent.ProviderModelOption) option).key.equals(key.getValue())) return ((app.agent.ProviderModelOption) option).fullLabel;
        }
        return automatic;
    }

    /** Shows a page's section through a remembered composable lambda (rememberComposableLambda), as a card holds its content. */
    private static void section(Object content, p0.p_2 composer) {
        x0.f_2.b(0, content, composer).g(composer, 0);
    }

    /** A remembered field callback that puts the edited text in state. */
    private static d9.c_2 setter(p0.v0_2 state, p0.p_2 composer) {
        return (d9.c_2) ChatScreens.remember(composer, () -> (d9.c_2) value -> {
            state.setValue(value);
            return o8.o_2.a;
        });
    }

    /** The state a start value supplier builds, remembered in the composer's slot. */
    private static p0.v0_2 startValue(p0.p_2 composer, d9.a_2 supplier) {
        return (p0.v0_2) ChatScreens.remember(composer, supplier::a);
    }

    /** A state holder remembered in the composer's slot, holding value at first. */
    private static p0.MutableState state(p0.p_2 composer, Object value) {
        return (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(value, p0.p0_2.N));
    }

    /**
     * The settings screen (the root's Settings mode): remembers the page the user is on (a RouteKind name, at Hub first),
     * the page a root setup returns to, the settings form's nineteen fields (SettingsPersistAction's states, in its order,
     * read from the stored settings and saved when the hub is left) and the pickers' controls, and shows
     * ScreenContent's page of that route. ScreenContent's values, as its pages read them: providers (also the form's
     * profile list), Alpine availability, Termux setup, default runtime, skills, MCP servers, scheduled tasks, model
     * options; the save; the stored key, base URL and model; the form; closeSettings (after the save); context; the
     * Tavily key; the return route and its step; theme and language; the provider save; the route; provider removal;
     * Tavily configured; default runtime; fetch models; provider switch; skill removal; app-data import; MCP removal;
     * skill and MCP switches; task removal; MCP test; the pending skill result; MCP HTTP and stdio saves; task switch;
     * Alpine profile install; retention hours field; task save; root setup; export data, export logs, update check,
     * skill folder, Termux and root checks; the item being edited; authorization method; installed profiles; Alpine check,
     * root access, force update; retention switch and hours changes; tour; Termux permission request; the skill zip chooser;
     * Agent Mode override; update state.
     */
    static void SettingsScreen(ChatUiState state, ChatViewModel viewModel, android.content.Context context, e.i_2 skillFolderLauncher,
            e.i_2 importLauncher, e.i_2 exportLauncher, e.i_2 logsLauncher, e.i_2 termuxPermissionLauncher, e.i_2 skillZipLauncher,
            p0.v0_2 termuxPermissionSource, p0.v0_2 pendingSkill, p0.p_2 composer) {
        app.agent.AgentConfig s = state.settings;
        p0.MutableState route = state(composer, RouteKind.Hub.name());
        p0.MutableState returnRoute = state(composer, RouteKind.Hub.name());
        p0.MutableState systemPrompt = state(composer, new p2.w_2(s.systemPrompt));
        p0.MutableState instruction = state(composer, new p2.w_2(s.instruction));
        p0.MutableState tavilyBaseUrl = state(composer, new p2.w_2(s.tavilyBaseUrl));
        p0.MutableState tavilyMaxResults = (p0.MutableState) ChatScreens.remember(composer, new NumberLabel(s.tavilyMaxResults, 0)::invoke);
        p0.MutableState toolPermission = state(composer, s.localToolPermissionEnabled);
        p0.MutableState appLaunch = state(composer, s.localToolAppLaunchEnabled);
        p0.MutableState workspaceMode = state(composer, s.workspaceMode);
        p0.MutableState streaming = state(composer, s.streamingEnabled);
        p0.MutableState maxToolRounds = (p0.MutableState) ChatScreens.remember(composer, new NumberLabel(s.maxToolRounds, 0)::invoke);
        p0.MutableState commandConfirmation = state(composer, s.termuxCommandConfirmationEnabled);
        p0.MutableState environment = state(composer, s.termuxEnvironmentVariables);
        p0.MutableState autoInstall = state(composer, s.autoInstallProfilePackages);
        p0.MutableState authorization = state(composer, s.authorizationMethod);
        p0.MutableState language = state(composer, s.language);
        p0.MutableState theme = state(composer, s.themeMode);
        p0.MutableState chatModel = state(composer, s.defaultChatModelKey);
        p0.MutableState titleModel = state(composer, s.defaultTitleModelKey);
        p0.MutableState namingModel = state(composer, s.defaultNamingModelKey);
        p0.MutableState imageModel = state(composer, s.defaultImageModelKey);
        // Theme, language and authorization are saved as they are chosen; the form carries the stored ones.
        theme.setValue(s.themeMode);
        language.setValue(s.language);
        authorization.setValue(s.authorizationMethod);
        // The old command history hours as the retention field holds them.
        p0.MutableState retentionHours = state(composer, new app.converters.TextFieldState(String.valueOf(s.oldCommandHistoryRetentionHours), 0L, 6));
        // The scheduled tasks as the task hub keeps them.
        p0.MutableState tasks = state(composer, java.util.Collections.emptyList());
        p0.d_2.f((kotlin.jvm.functions.Function2) (scope, c) -> viewModel.settings.getTasks().collect((value, c2) -> {
            tasks.setValue(value);
            return o8.o_2.a;
        }, (kotlin.coroutines.Continuation) c), viewModel, composer);
        // The provider, MCP server or task an edit page opens with.
        p0.MutableState editing = state(composer, null);
        // The pickers through the root's launchers: import, export data and logs (FilePickerLauncher 1 to 3), the skill folder
        // (FilePickerLauncher 0) and the skill zip chooser (ExportCallback 2, its callback kept in pendingSkill).
        d9.a_2 importData = (d9.a_2) ChatScreens.remember(composer, () -> new FilePickerLauncher(importLauncher, 1));
        d9.a_2 exportData = (d9.a_2) ChatScreens.remember(composer, () -> new FilePickerLauncher(exportLauncher, 2));
        d9.a_2 exportLogs = (d9.a_2) ChatScreens.remember(composer, () -> new FilePickerLauncher(logsLauncher, 3));
        d9.a_2 skillFolder = (d9.a_2) ChatScreens.remember(composer, () -> new FilePickerLauncher(skillFolderLauncher, 0));
        d9.c_2 skillZip = (d9.c_2) ChatScreens.remember(composer, () -> new ExportCallback(skillZipLauncher, (p0.MutableState) pendingSkill, 2));
        ScreenContent content = new ScreenContent(state.providers, (app.alpine.AvailabilityResult) state.alpineAvailability, (app.commands.SetupState) state.setupState,
                s.defaultEnvironment, state.skills, state.mcpServers, (List) tasks.getValue(), app.agent.ProviderCatalog.toOptions(state.providers), null,
                (SaveSettingsAdapter) ChatScreens.remember(composer, () -> new SaveSettingsAdapter(viewModel)), null, s.apiKey, s.baseUrl,
                s.modelId, systemPrompt, instruction, tavilyBaseUrl, tavilyMaxResults, toolPermission, appLaunch, workspaceMode, streaming,
                maxToolRounds, commandConfirmation, environment, autoInstall, authorization, language, theme, chatModel, titleModel,
                namingModel, imageModel,
                // closeSettings, context, Tavily key, return route and its step, theme, language, provider save, route
                (d9.a_2) ChatScreens.remember(composer, () -> new callbacks.KindedFunction0(viewModel, 16)), context, s.tavilyApiKey,
                returnRoute, (d9.a_2) ChatScreens.remember(composer, () -> new ViewModelAction(viewModel, 8)), new app.callbacks.CallbackDispatcher(viewModel, 16), new UriGrantHandler(2, context, viewModel),
                (d9.e_2) (config, done) -> {
                    new app.callbacks.CallbackDispatcher(viewModel, 17).j(config);
                    ((d9.c_2) done).j(o8.o_2.a);
                    route.setValue(RouteKind.Providers.name());
                    return o8.o_2.a;
                }, route,
                // provider removal, Tavily configured, default runtime, fetch models, provider switch, skill removal, import
                new app.callbacks.CallbackDispatcher(viewModel, 18), !m9.i_2.u0(s.tavilyApiKey), new app.callbacks.CallbackDispatcher(viewModel, 24),
                new app.callbacks.ReferenceAdapter(viewModel, 10), new app.callbacks.ReferenceAdapter(viewModel, 9),
                new app.callbacks.CallbackDispatcher(viewModel, 19), importData,
                // MCP removal, skill and MCP switches, task removal, MCP test, pending skill result, MCP saves, task switch
                new app.callbacks.CallbackDispatcher(viewModel, 20), new app.callbacks.ReferenceAdapter(viewModel, 11),
                new app.callbacks.ReferenceAdapter(viewModel, 12), new app.callbacks.CallbackDispatcher(viewModel, 21), new McpServerFunctionRef(viewModel),
                pendingSkill, new SaveMcpServerRef(viewModel), new StdIoMcpServerSaver(viewModel),
                new app.callbacks.ReferenceAdapter(viewModel, 13),
                // Alpine profile install, retention hours, task save, root setup
                new app.callbacks.CallbackDispatcher(viewModel, 22), retentionHours, new SaveTaskFunction(viewModel), state.rootSetup,
                // export data, export logs, update check, (none), skill folder, Termux check, root check
                exportData, exportLogs, (d9.a_2) ChatScreens.remember(composer, () -> new callbacks.KindedFunction0(viewModel, 13)), null,
                skillFolder,
                new callbacks.KindedFunction0(viewModel, 17), new callbacks.KindedFunction0(viewModel, 19), editing,
                // item being edited, authorization method, installed profiles, Alpine check, root access, force update
                new app.callbacks.CallbackDispatcher(viewModel, 26), s.alpineInstalledProfiles, new callbacks.KindedFunction0(viewModel, 18),
                new callbacks.KindedFunction0(viewModel, 20), new callbacks.KindedFunction0(viewModel, 14),
                // retention switch and hours, a callback, item set, error, app info, tour, handler, Termux permission request, two actions,
                // the skill zip chooser, six actions
                (d9.c_2) enabled -> {
                    viewModel.saveCommandHistoryRetention((Boolean) enabled, viewModel.uiState.getValue().settings.oldCommandHistoryRetentionHours);
                    return o8.o_2.a;
                }, (d9.c_2) hours -> {
                    retentionHours.setValue(new app.converters.TextFieldState(((p2.w_2) hours).a.I, 0L, 6));
                    Integer parsed = kotlin.text.StringsKt.toIntOrNull(((p2.w_2) hours).a.I.trim());
                    if (parsed != null) {
                        viewModel.saveCommandHistoryRetention(viewModel.uiState.getValue().settings.autoCleanOldCommandHistory, parsed);
                    }
                    return o8.o_2.a;
                }, null, null, null, null, new ViewModelAction(viewModel, 10), null,
                (d9.a_2) ChatScreens.remember(composer, () -> new TermuxPermissionAction(viewModel, termuxPermissionLauncher, termuxPermissionSource, 2)),
                null, null, skillZip, null, null, null, null, null, null,
                // Agent Mode override, callback, update state, four unused actions
                state.agentModeEnabledOverride, null, state.updateState, null, null, null, null);
        ha.d_2.a(routeOf(route), null, null, null, "settings_transition", null, x0.f_2.b(-1283651370, content, composer), composer, 0);
    }

    /** The settings page of the route, shown by its name. */
    public static void showScreenContent(java.util.List list1, app.alpine.AvailabilityResult availability, app.commands.SetupState setupState, app.agent.ShellEnvironment shellEnvironment, java.util.List list2, java.util.List list3, java.util.List list4, java.util.List list5, java.util.List list6, SaveSettingsAdapter saveSettingsAdapter, app.agent.PrefsSnapshot prefsSnapshot, String text1, String text2, String text3, p0.v0_2 state1, p0.v0_2 state2, p0.v0_2 state3, p0.v0_2 state4, p0.v0_2 state5, p0.v0_2 state6, p0.v0_2 state7, p0.v0_2 state8, p0.v0_2 state9, p0.v0_2 state10, p0.v0_2 state11, p0.v0_2 state12, p0.v0_2 state13, p0.v0_2 state14, p0.v0_2 state15, p0.v0_2 state16, p0.v0_2 state17, p0.v0_2 state18, p0.v0_2 state19, d9.a_2 action1, android.content.Context context, String text4, p0.v0_2 state20, d9.a_2 action2, d9.c_2 callback1, d9.c_2 callback2, d9.e_2 handler1, p0.v0_2 state21, d9.c_2 callback3, boolean enabled, d9.c_2 callback4, d9.e_2 handler2, d9.e_2 handler3, d9.c_2 callback5, d9.a_2 action3, d9.c_2 callback6, d9.e_2 handler4, d9.e_2 handler5, d9.c_2 callback7, d9.f_2 threeArgHandler, p0.v0_2 state22, d9.g_2 fourArgHandler, d9.j_2 sevenArgHandler, d9.e_2 handler6, d9.c_2 callback8, p0.v0_2 state23, d9.h_2 fiveArgHandler, app.agent.RootSetupState rootSetupState, d9.a_2 action4, d9.a_2 action5, d9.a_2 action6, d9.a_2 action7, d9.a_2 action8, d9.a_2 action9, d9.a_2 action10, p0.v0_2 state24, d9.c_2 callback9, java.util.Map valueMap, d9.a_2 action11, d9.a_2 action12, d9.a_2 action13, d9.c_2 callback10, d9.c_2 callback11, d9.c_2 callback12, java.util.Set itemSet, app.agent.ErrorResult errorResult, app.agent.AppInfo appInfo, d9.a_2 action14, d9.e_2 handler7, d9.a_2 action15, d9.a_2 action16, d9.a_2 action17, d9.c_2 callback13, d9.a_2 action18, d9.a_2 action19, d9.a_2 action20, d9.a_2 action21, d9.a_2 action22, d9.a_2 action23, Boolean flag, d9.c_2 callback14, AppUpdateUiState appUpdateUiState, d9.a_2 action24, d9.a_2 action25, d9.a_2 action26, d9.a_2 action27, r.j_2 scope, RouteKind routeKind, p0.p_2 composer) {
        composer.X(routeKind.ordinal());
        ChatViewModel viewModel = (ChatViewModel) saveSettingsAdapter.J;
        app.agent.AgentConfig settings = viewModel.uiState.getValue().settings;
        RouteKind route = routeKind;
        d9.a_2 back = (d9.a_2) ChatScreens.remember(composer, () -> new NavigationSelectAction(route, list1, saveSettingsAdapter,
                settings.provider, text1, text2, text3, action1, state1, state2, state3, state4, state5, state6, state7, state8, state9,
                state10, state11, state12, state13, state14, state15, state16, state17, state18, state19, action2, state20, state21));
        d9.Function1 navigate = (d9.Function1) ChatScreens.remember(composer, () -> (d9.Function1) page -> {
            state21.setValue(((RouteKind) page).name());
            return o8.o_2.a;
        });
        String title = pageTitle(routeKind, state24.getValue(), list4, composer);
        // The frame (ScaffoldContentLambda): the title bar, its height kept through IntStateSetter 5, over a
        // scrolling padded column that holds the page's sections (run on the page's composer).
        p0.z0_2 barHeight = (p0.z0_2) ChatScreens.remember(composer, () -> p0.d_2.J(0));
        x0.a_2 sections = x0.f_2.b(-1283651371, (d9.Function2) (pageComposer, pageChanged) -> {
            switch (routeKind) {
                case Hub:
                    section(new SettingsSection(0, "", navigate), composer);
                    section(new SettingsScreen(s1.c_2.Y(com.baimoqilin.aether.R.string.settings_providers_count_configured, new Object[]{list1.size()}, composer),
                            navigate, ((p2.w_2) state2.getValue()).a.I, enabled, ""), composer);
                    section(new AgentSettingsScreen(list2.size(), navigate, list3.size(), list4 == null ? 0 : list4.size(),
                            availability != null && availability.isReady(), setupState != null && setupState.isReady(), true, shellEnvironment), composer);
                    section(new SettingsSection(1, "", navigate), composer);
                    section(new OnboardingSectionLambda((d9.a_2) ChatScreens.remember(composer, () -> new ViewModelAction(viewModel, 10)), navigate), composer);
                    section(new SettingsContent(navigate, 1), composer);
                    break;
                case General:
                    section(new LambdaDispatcher(state15.getValue(), 12, callback1), composer);
                    section(new LambdaDispatcher(state14.getValue(), 11, callback2), composer);
                    break;
                case Providers:
                    section(new SettingsSectionContent(list1, null, () -> navigate.invoke(RouteKind.AddProvider), provider -> {
                        state24.setValue(provider);
                        return navigate.invoke(RouteKind.EditProvider);
                    }, provider -> callback3.j(((app.agent.LlmProviderConfig) provider).id), null, null, 0), composer);
                    section(new SettingsSectionLambda(5, (d9.Function0) () -> navigate.invoke(RouteKind.DefaultModels)), composer);
                    break;
                case AddProvider:
                case EditProvider: {
                    app.agent.LlmProviderConfig stored = routeKind == RouteKind.EditProvider ? (app.agent.LlmProviderConfig) state24.getValue() : null;
                    ProviderConfigEditor editor = ProviderFormComposables.rememberProviderState(stored, composer);
                    java.util.Set taken = new java.util.HashSet();
                    for (Object provider : list1) {
                        if (stored == null || !((app.agent.LlmProviderConfig) provider).id.equals(stored.id)) {
                            taken.add(((app.agent.LlmProviderConfig) provider).providerId);
                        }
                    }
                    p0.MutableState saving = state(composer, Boolean.FALSE);
                    section(new SettingsScreen(editor, taken, (Boolean) editor.fetchingModels.getValue(), (d9.Function2) handler2::g, (d9.Function1) config -> o8.o_2.a)
                            , composer);
                    ComposeHelpers.ActionButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_save, composer),
                            (d9.a_2) ChatScreens.remember(composer, () -> new SaveProviderAction(editor, handler1, stored, saving)), null,
                            editor.canSave(taken), composer, 0, 4);
                    break;
                }
                case DefaultModels: {
                    String automatic = s1.c_2.X(com.baimoqilin.aether.R.string.settings_automatic_model, composer);
                    section(new ModelSettingsContent((String) state16.getValue(), modelLabel(list5, state16, automatic), list5,
                            () -> navigate.invoke(RouteKind.DefaultChatModel), (String) state17.getValue(), modelLabel(list5, state17, automatic),
                            () -> navigate.invoke(RouteKind.DefaultTitleModel), (String) state18.getValue(), modelLabel(list5, state18, automatic),
                            () -> navigate.invoke(RouteKind.DefaultNamingModel), (String) state19.getValue(), modelLabel(list5, state19, automatic),
                            () -> navigate.invoke(RouteKind.DefaultCompactingModel), 0), composer);
                    break;
                }
                case DefaultChatModel:
                case DefaultTitleModel:
                case DefaultNamingModel:
                case DefaultCompactingModel: {
                    p0.v0_2 key = routeKind == RouteKind.DefaultChatModel ? state16 : routeKind == RouteKind.DefaultTitleModel ? state17
                            : routeKind == RouteKind.DefaultNamingModel ? state18 : state19;
                    app.agent.ProviderModelOption selected = null;
                    for (Object option : list5) {
                        if (((app.agent.ProviderModelOption) option).key.equals(key.getValue())) selected = (app.agent.ProviderModelOption) option;
                    }
                    d9.c_2 choose = (d9.c_2) ChatScreens.remember(composer, () -> (d9.c_2) picked -> {
                        key.setValue(picked);
                        return back.a();
                    });
                    // The picker: the search field, then the models whose label holds the query (else the no-match text).
                    p0.MutableState query = state(composer, new p2.w_2(""));
                    String typed = ((p2.w_2) query.getValue()).a.I.trim().toLowerCase();
                    List matching = new ArrayList();
                    for (Object option : list5) {
                        if (((app.agent.ProviderModelOption) option).fullLabel.toLowerCase().contains(typed)) matching.add(option);
                    }
                    section(new TitledListContent(title, list5, query, s1.c_2.X(com.baimoqilin.aether.R.string.settings_automatic_model, composer),
                            selected != null ? selected.fullLabel : null, selected, (d9.Function1) choose::j, matching), composer);
                    break;
                }
                case Skills:
                    for (Object item : list2) {
                        app.agent.InstalledSkill skill = (app.agent.InstalledSkill) item;
                        SettingsViews.skillRow(skill, on -> handler4.g(skill.id, on), () -> o8.o_2.a, composer, 0);
                        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), (d9.a_2) () -> callback5.j(skill.id), true, composer);
                    }
                    if (list2.isEmpty()) {
                        section(new SettingsSectionLambda(3, (d9.Function0) () -> navigate.invoke(RouteKind.AddSkill)), composer);
                    } else {
                        ComposeHelpers.ActionButton(s1.c_2.X(com.baimoqilin.aether.R.string.settings_add_skill, composer),
                                (d9.a_2) () -> navigate.invoke(RouteKind.AddSkill), null, true, composer, 0, 4);
                    }
                    break;
                case AddSkill:
                    // The add-skill panel's sources: the folder chooser, the zip chooser (its picker's result goes to the callback the
                    // chooser hands over, kept in the pending state until it comes) and the URL field, installed through the skill catalog.
                    section(new SettingsSectionContent(state(composer, new p2.w_2("")), (d9.Function2) ChatScreens.remember(composer, () -> new InstallSkillOrAuthorizeAction(viewModel, 0)),
                            java.util.Arrays.asList("Folder", "ZIP", "URL"), (p0.z0_2) ChatScreens.remember(composer, () -> new p0.z0_2(0)), action8::a,
                            callback13::j, state(composer, Boolean.FALSE)), composer);
                    break;
                case McpServers:
                    section(new SettingsSectionContent(list3, () -> navigate.invoke(RouteKind.AddMcpServer), (d9.Function2) handler5::g, name -> {
                        state24.setValue(viewModel.findMcpServer((String) name));
                        return navigate.invoke(RouteKind.EditMcpServer);
                    }, name -> {
                        state24.setValue(viewModel.findMcpServer((String) name));
                        return navigate.invoke(RouteKind.EditMcpServer);
                    }, threeArgHandler, state(composer, "")), composer);
                    if (!list3.isEmpty()) {
                        ComposeHelpers.ActionButton(s1.c_2.X(com.baimoqilin.aether.R.string.settings_add_server, composer),
                                (d9.a_2) () -> navigate.invoke(RouteKind.AddMcpServer), null, true, composer, 0, 4);
                    }
                    break;
                case AddMcpServer:
                case EditMcpServer: {
                    app.agent.McpServerRef server = routeKind == RouteKind.EditMcpServer ? (app.agent.McpServerRef) state24.getValue() : null;
                    // A server's page shows its details; their edit shows the form, their stop disconnects the server's session.
                    p0.MutableState formShown = state(composer, server == null);
                    if (server != null) {
                        section(new SettingsCardContent(server, (d9.c_2) ref -> {
                            viewModel.launchWithCallback(done -> o8.o_2.a, (kotlin.jvm.functions.Function1) c ->
                                    ((app.mcp.McpSessionManager) viewModel.cacheStore).disconnect(server.id, (kotlin.coroutines.Continuation) c));
                            return o8.o_2.a;
                        }, () -> {
                            formShown.setValue(Boolean.TRUE);
                            return o8.o_2.a;
                        }, () -> {
                            callback6.j(server.id);
                            return back.a();
                        }, (d9.c_2) on -> handler5.g(server.id, on), 0), composer);
                    }
                    if (!(Boolean) formShown.getValue()) break;
                    // The form's fields start from the server: HTTP name, URL and headers; stdio
                    // name, command, arguments, working directory and environment, and its runtime; then the transport tab (a stdio
                    // server's on Stdio). A save returns to the list (McpServerSaveLambda, McpServerAdder).
                    app.agent.HttpServerConfig http = server != null && server.transport instanceof app.agent.HttpServerConfig
                            ? (app.agent.HttpServerConfig) server.transport : null;
                    app.agent.StdIoServerConfig stdio = server != null && server.transport instanceof app.agent.StdIoServerConfig
                            ? (app.agent.StdIoServerConfig) server.transport : null;
                    section(new McpServerForm(server != null, startValue(composer, new NullableTextStateSupplier(server, 0)),
                            (p0.v0_2) ChatScreens.remember(composer, () -> new BodyTextProvider(http, 0).invoke()),
                            (d9.g_2) ChatScreens.remember(composer, () -> new McpServerSaveLambda(fourArgHandler, state21, 0)), server,
                            (p0.v0_2) ChatScreens.remember(composer, () -> new BodyTextProvider(http, 1).invoke()),
                            startValue(composer, new NullableTextStateSupplier(server, 1)), startValue(composer, new MetadataTextSupplier(stdio, 1)),
                            (d9.j_2) ChatScreens.remember(composer, () -> new McpServerAdder((d9.Function7) sevenArgHandler::l, (p0.MutableState) state21, 0)),
                            startValue(composer, new MetadataTextSupplier(stdio, 2)), startValue(composer, new MetadataTextSupplier(stdio, 3)),
                            startValue(composer, new MetadataTextSupplier(stdio, 4)), startValue(composer, new MetadataTextSupplier(stdio, 5)),
                            java.util.Arrays.asList("HTTP", "Stdio"), (p0.z0_2) ChatScreens.remember(composer, () -> new MetadataTextSupplier(stdio, 0).a())), composer);
                    break;
                }
                case ScheduledTasks:
                    // A task row's switch reports (id, enabled) to the task switch (setScheduledTaskEnabled).
                    // A row opens its task in the editor (ScreenStateSetter 3: the task's id, then the route).
                    section(new SettingsCardContent(list4, (d9.a_2) ChatScreens.remember(composer, () -> new RouteSetter((p0.MutableState) state21, 8)), handler6,
                            (d9.c_2) id -> callback7.j(id), (d9.c_2) ((ScreenStateSetter) ChatScreens.remember(composer,
                            () -> new ScreenStateSetter((p0.MutableState) state24, (p0.MutableState) state21, 3)))::invoke, 5), composer);
                    if (!list4.isEmpty()) {
                        ComposeHelpers.ActionButton(s1.c_2.X(com.baimoqilin.aether.R.string.settings_add_task, composer),
                                new RouteSetter((p0.MutableState) state21, 8), null, true, composer, 0, 4);
                    }
                    break;
                case AddScheduledTask:
                case EditScheduledTask: {
                    // The task a row opened, found by the id it handed over.
                    app.agent.ScheduledTask found = null;
                    for (Object item : routeKind == RouteKind.EditScheduledTask ? list4 : java.util.Collections.emptyList()) {
                        if (((app.agent.ScheduledTask) item).id.equals(state24.getValue())) found = (app.agent.ScheduledTask) item;
                    }
                    app.agent.ScheduledTask task = found;
                    // The form's fields start from the task's values and schedule, else their defaults.
                    app.agent.ClientProvider stored = task != null ? task.schedule : null;
                    p0.MutableState name = (p0.MutableState) ChatScreens.remember(composer, () -> new SettingsValueProvider(task, 0).a());
                    p0.MutableState prompt = (p0.MutableState) ChatScreens.remember(composer, () -> new SettingsValueProvider(task, 1).a());
                    p0.z0_2 mode = (p0.z0_2) ChatScreens.remember(composer, () -> new SettingsValueProvider(task, 3).a());
                    app.agent.IntervalSchedule interval = stored instanceof app.agent.IntervalSchedule ? (app.agent.IntervalSchedule) stored : null;
                    p0.MutableState minutes = (p0.MutableState) ChatScreens.remember(composer, () -> new TimeoutTextProvider(interval, 2).a());
                    p0.MutableState startTime = (p0.MutableState) ChatScreens.remember(composer, () -> new TimeoutTextProvider(interval, 0).a());
                    p0.MutableState endTime = (p0.MutableState) ChatScreens.remember(composer, () -> new TimeoutTextProvider(interval, 1).a());
                    p0.MutableState times = (p0.MutableState) ChatScreens.remember(composer, () -> new app.mcp.ProviderFactory(11,
                            stored instanceof app.agent.DailySchedule ? stored : null).a());
                    app.agent.ScheduleConfig weekly = stored instanceof app.agent.ScheduleConfig ? (app.agent.ScheduleConfig) stored : null;
                    p0.MutableState days = (p0.MutableState) ChatScreens.remember(composer, () -> new ScheduleDefaults(weekly, 0).a());
                    p0.MutableState timeOfDay = (p0.MutableState) ChatScreens.remember(composer, () -> new ScheduleDefaults(weekly, 1).a());
                    p0.MutableState taskEnabled = (p0.MutableState) ChatScreens.remember(composer, () -> new SettingsValueProvider(task, 2).a());
                    // The editor: name and prompt, the enabled switch, the Interval/Daily/Weekly row and the chosen type's fields.
                    section(new SettingsContentLambda(name, prompt, taskEnabled, mode, minutes, startTime, endTime, times, days, timeOfDay), composer);
                    // An edit saves under the selection a row set (read at save time), a new task with no id; both then list the tasks.
                    ComposeHelpers.ActionButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_save, composer), (d9.a_2) ChatScreens.remember(composer,
                            () -> new ScheduleSettingsSaver(mode, minutes, startTime, endTime, times, days, timeOfDay, task != null
                                    ? new ScheduledTaskSaver(fiveArgHandler, (p0.MutableState) state24, (p0.MutableState) state21)
                                    : new McpServerSaveLambda(fiveArgHandler, state21, 2), name, prompt, taskEnabled)), null, true, composer, 0, 4);
                    break;
                }
                case Statistics: {
                    p0.MutableState report = state(composer, null);
                    p0.d_2.f((kotlin.jvm.functions.Function2) (effect, c) -> {
                        viewModel.launchWithCallback(loaded -> {
                            report.setValue(loaded);
                            return o8.o_2.a;
                        }, (kotlin.jvm.functions.Function1) c2 -> viewModel.loadUsageStatistics((kotlin.coroutines.Continuation) c2));
                        return o8.o_2.a;
                    }, viewModel.uiState.getValue().sessions, composer);
                    if (report.getValue() != null) {
                        section(new StatisticsPanels((UsageStatisticsReport) report.getValue(), 7), composer);
                    }
                    break;
                }
                case AgentMode: {
                    p0.MutableState method = state(composer, app.agent.ModelFetchCallback.valueOf(settings.authorizationMethod.name()));
                    InstallSkillOrAuthorizeAction authorize = (InstallSkillOrAuthorizeAction) ChatScreens.remember(composer, () -> new InstallSkillOrAuthorizeAction(viewModel, 1));
                    app.agent.AgentAuthorizationState agentMode = viewModel.uiState.getValue().agentMode;
                    // The automatic root setup opens the root setup page, which returns here.
                    d9.a_2 rootSetup = (d9.a_2) ChatScreens.remember(composer, () -> new SetupNavigationAction(startRootSetup(viewModel, action12), state20, state21, 2));
                    // The virtual display card: the manager's display, its size as the service lists it, and the listed displays.
                    app.agent.AgentDisplayState display = viewModel.uiState.getValue().agentDisplay;
                    p0.MutableState listed = state(composer, java.util.Collections.emptyList());
                    p0.d_2.f((kotlin.jvm.functions.Function2) (effect, c) -> {
                        if (agentMode.isAuthorized()) {
                            viewModel.launchWithCallback(displays -> {
                                listed.setValue(displays);
                                return o8.o_2.a;
                            }, (kotlin.jvm.functions.Function1) c2 -> viewModel.agentModeManager.listDisplays((kotlin.coroutines.Continuation) c2));
                        }
                        return o8.o_2.a;
                    }, display, composer);
                    app.agent.AgentModeDisplayInfo running = null;
                    for (Object item : (List) listed.getValue()) {
                        if (display.displayId != null && ((app.agent.AgentModeDisplayInfo) item).displayId == display.displayId) running = (app.agent.AgentModeDisplayInfo) item;
                    }
                    section(new AgentModeSection(settings.authorizationEnabled, (d9.c_2) on -> authorize.invoke(on, method.getValue()),
                            (app.agent.ModelFetchCallback) method.getValue(), new app.agent.ErrorResult(null, agentMode.detail), action10,
                            () -> {
                                viewModel.requestShizukuPermission();
                                return o8.o_2.a;
                            }, action9, rootSetupState, false, state(composer, Boolean.FALSE), rootSetup, (d9.c_2) chosen -> {
                                method.setValue(chosen);
                                return settings.authorizationEnabled ? authorize.invoke(true, chosen) : o8.o_2.a;
                            }, new app.agent.VirtualDisplayState(display.displayActive, display.displayId, running != null ? running.width : 0,
                                    running != null ? running.height : 0, (List) listed.getValue(), display.displayStatus),
                            (d9.a_2) ChatScreens.remember(composer, () -> new ViewModelAction(viewModel, 12))), composer);
                    break;
                }
                case Reliability: {
                    p0.MutableState reconnect = (p0.MutableState) ChatScreens.remember(composer, new NumberLabel(settings.llmInactivityReconnectTimeoutSeconds, 1)::invoke);
                    section(new ExtraKeysOrReliabilitySection(settings.keepTasksRunningInBackground, (d9.c_2) on -> {
                        app.agent.AgentConfig now = viewModel.uiState.getValue().settings;
                        viewModel.saveReliability((Boolean) on, now.notifyOnTaskCompletion, now.llmInactivityReconnectTimeoutSeconds);
                        return o8.o_2.a;
                    }, settings.notifyOnTaskCompletion, (d9.c_2) on -> {
                        app.agent.AgentConfig now = viewModel.uiState.getValue().settings;
                        viewModel.saveReliability(now.keepTasksRunningInBackground, (Boolean) on, now.llmInactivityReconnectTimeoutSeconds);
                        return o8.o_2.a;
                    }, (p2.w_2) reconnect.getValue(), (d9.c_2) value -> {
                        reconnect.setValue(value);
                        Integer seconds = kotlin.text.StringsKt.toIntOrNull(((p2.w_2) value).a.I.trim());
                        app.agent.AgentConfig now = viewModel.uiState.getValue().settings;
                        if (seconds != null) viewModel.saveReliability(now.keepTasksRunningInBackground, now.notifyOnTaskCompletion, seconds);
                        return o8.o_2.a;
                    }), composer);
                    break;
                }
                case Personalization:
                    section(new SettingsFieldLambda((p2.w_2) state2.getValue(), setter(state2, composer), 2, (byte) 0), composer);
                    section(new WorkspaceModeSettingsContent((app.agent.StorageScope) state7.getValue(), setter(state7, composer)), composer);
                    break;
                case WebTools: {
                    // The Tavily key is stored as it is entered; the base URL goes with the settings form.
                    p0.MutableState apiKey = state(composer, new p2.w_2(text4));
                    d9.c_2 onApiKeyChange = (d9.c_2) ChatScreens.remember(composer, () -> (d9.c_2) value -> {
                        apiKey.setValue(value);
                        viewModel.saveOnboardingTavilyApiKey(((p2.w_2) value).a.I);
                        return o8.o_2.a;
                    });
                    section(new TavilySettingsContent((p2.w_2) apiKey.getValue(), onApiKeyChange, (p2.w_2) state3.getValue(), setter(state3, composer), 0), composer);
                    break;
                }
                case Alpine:
                    if (availability != null) {
                        section(new AlpineSettingsContent(availability, (d9.a_2) ChatScreens.remember(composer, () -> new ViewModelAction(viewModel, 5)),
                                shellEnvironment == app.agent.ShellEnvironment.Alpine, () -> callback4.j(app.agent.ShellEnvironment.Alpine),
                                (d9.a_2) ChatScreens.remember(composer, () -> new RouteSetter((p0.MutableState) state21, 13)), action11,
                                valueMap, callback8), composer);
                    }
                    break;
                case AlpineTerminal:
                    // A shell of the Alpine runtime started from the view model's launch spec; back returns to the Alpine page.
                    section(new OnboardingSectionLambda((d9.c_2) ChatScreens.remember(composer, () -> new app.callbacks.CallbackDispatcher(viewModel, 23)), back, 0), composer);
                    break;
                case RootSetupProgress:
                    if (rootSetupState != null) {
                        app.agent.AgentAuthorizationState agent = viewModel.uiState.getValue().agentMode;
                        section(new SessionScreenLambda(rootSetupState, back, step(rootSetupState.rootAvailable, rootSetupState),
                                step(setupState != null && setupState.isReady(), rootSetupState), step(agent != null && agent.isAuthorized(), rootSetupState),
                                ChatScreens.remember(composer, () -> new OnboardingContinueAction(startRootSetup(viewModel, action12), state20)), 4), composer);
                    }
                    break;
                case Termux:
                    // The setup actions are SetupActionHandler's settings codes (the tap recorded); the root setup card opens the
                    // root setup page, which returns here.
                    section(new TermuxSettingsSection((app.agent.StorageScope) state7.getValue(), setter(state7, composer), (Boolean) state10.getValue(),
                            setter(state10, composer), (List) state11.getValue(), setter(state11, composer), setupState, action15,
                            (d9.a_2) ChatScreens.remember(composer, () -> new SetupActionHandler(6, context, viewModel)),
                            (d9.a_2) ChatScreens.remember(composer, () -> new SetupActionHandler(7, context, viewModel)),
                            (d9.a_2) ChatScreens.remember(composer, () -> new SetupActionHandler(8, context, viewModel)),
                            (d9.a_2) ChatScreens.remember(composer, () -> new SetupActionHandler(9, context, viewModel)), action9, rootSetupState,
                            state(composer, Boolean.FALSE),
                            (d9.a_2) ChatScreens.remember(composer, () -> new SetupNavigationAction(startRootSetup(viewModel, action12), state20, state21, 1))),
                            composer);
                    break;
                case RuntimeDefaults: {
                    app.agent.AgentConfig stored = settings;
                    section(new RuntimeSettingsBody(stored.termuxEnabled, shellEnvironment, stored.enabledEnvironments, callback4, stored.alpineEnabled, 0), composer);
                    break;
                }
                case Developer: {
                    // App data, logs, update testing, old command history, the Termux readiness override (kept by the view model), the tour.
                    section(new SettingsPanelRenderer(settings.autoCleanOldCommandHistory, (p2.w_2) state23.getValue(), callback10, callback11,
                            action3, action4, action5, (d9.a_2) ChatScreens.remember(composer, () -> new callbacks.KindedFunction0(viewModel, 14)),
                            viewModel.developerTermuxReadyOverride, (d9.c_2) on -> {
                                viewModel.setDeveloperTermuxReadyOverride((Boolean) on);
                                return o8.o_2.a;
                            }, (d9.a_2) ChatScreens.remember(composer, () -> new ViewModelAction(viewModel, 11))), composer);
                    break;
                }
                case About:
                    section(new SettingsCardContent("1.7.0", appUpdateUiState.availableRelease != null ? appUpdateUiState.availableRelease.versionName : "",
                            action6, new ContextActions(context, 7), new ContextActions(context, 8)), composer);
                    break;
                default:
                    break;
            }
            return o8.o_2.a;
        }, composer);
        new ScaffoldContentLambda(barHeight.g(), title, back, null, false, null, null, sections, barHeight).f(new x.l0_2(0, 0, 0, 0), composer, 0);
        composer.q(false);
    }

    /** The pages' titles by route (the hub's is settings_title; 0 where the page names what it opened). */
    private static final int[] TITLES = {
            R.string.settings_title, R.string.settings_general, R.string.settings_model_providers,
            R.string.settings_default_models, R.string.settings_default_chat_model, R.string.settings_default_title_model,
            R.string.settings_default_naming_model, R.string.settings_default_compacting_model, R.string.settings_add_provider,
            0, R.string.settings_personalization, R.string.settings_web_tools, R.string.settings_reliability,
            R.string.settings_agent_skills, R.string.settings_add_skill, R.string.settings_mcp_servers,
            R.string.settings_add_server, 0, R.string.settings_scheduled_tasks, R.string.settings_add_task, 0,
            R.string.settings_termux, 0, 0, R.string.settings_runtime_defaults, R.string.settings_agent_mode,
            R.string.settings_statistics, R.string.settings_root_automatic_setup, R.string.settings_developer,
            R.string.settings_about};

    /** A page's title: the string its hub row or its own header shows; an edited item's page shows the item's name, as its row does. */
    private static String pageTitle(RouteKind page, Object opened, List tasks, p0.p_2 composer) {
        switch (page) {
            case Alpine:
            case AlpineTerminal:
                return "Alpine";
            case EditProvider:
                return ((app.agent.LlmProviderConfig) opened).name;
            case EditMcpServer:
                return ((app.agent.McpServerRef) opened).name;
            case EditScheduledTask:
                for (Object task : tasks) {
                    if (((app.agent.ScheduledTask) task).id.equals(opened)) return ((app.agent.ScheduledTask) task).name;
                }
                return "";
            default:
                return s1.c_2.X(TITLES[page.ordinal()], composer);
        }
    }

    /** Starts the root setup from a settings page (startRootSetupFromSettings, with the page to return to), then configures local access with root. */
    private static d9.c_2 startRootSetup(ChatViewModel viewModel, d9.a_2 configureWithRoot) {
        return page -> {
            new app.callbacks.CallbackDispatcher(viewModel, 25).j(page);
            return configureWithRoot.a();
        };
    }

    /** A root setup step: done when its part is ready, running while the setup runs, failed once the setup stopped short, else pending. */
    private static StepState step(boolean done, app.agent.RootSetupState root) {
        if (done) return StepState.Done;
        if (root.isRunning()) return StepState.Running;
        return root.issue.ordinal() >= app.agent.SetupIssue.RootUnavailable.ordinal() ? StepState.Failed : StepState.Pending;
    }

    /** An MCP server's details: name and detail, its enabled switch (onStatusUpdate), then edit, delete and stop. */
    public static void showServerDetails(app.agent.McpServerRef server, d9.c_2 onStop, d9.a_2 onEdit, d9.a_2 onDelete, d9.c_2 onStatusUpdate,
            p0.p_2 composer, int changed) {
        titleAndText(server.name, server.detail, composer);
        androidx.compose.material3.a_2.a(server.enabled, onStatusUpdate, null, true, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_edit, composer), onEdit, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), onDelete, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_close, composer), (d9.a_2) () -> onStop.j(server), true, composer);
    }

    /** The general section: the image picker button and the toggle row. */
    public static void generalSettingsSection(app.agent.GeneralSettingsState state, d9.c_2 onToggle, app.agent.GeneralSettingsOption language,
            d9.c_2 onQuotaChanged, d9.a_2 onChooseImage, p0.p_2 composer, int changed) {
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onChooseImage, true, composer);
        androidx.compose.material3.a_2.a(false, onToggle, null, true, null, composer, 0);
    }

    /** The skill source picker: the custom source text, its submit button and the toggle. */
    public static void showSkillSourceSelector(String customInput, d9.a_2 onSubmit, d9.c_2 onQueryChanged, d9.e_2 onToggleSource, d9.a_2 onToggle,
            p0.p_2 composer, int changed) {
        text(customInput, AetherColors.current().textPrimary, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_install, composer), onSubmit, !m9.i_2.u0(customInput), composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_next, composer), onToggle, true, composer);
    }

    /** A scheduled task: its name and prompt with its enabled switch (onEnabledChange, as the task list binds it), then run and delete. */
    public static void TaskDetails(app.agent.ScheduledTask task, d9.c_2 onEnabledChange, d9.a_2 onDelete, d9.a_2 onExecute, p0.p_2 composer, int changed) {
        settingRow(task.name, task.prompt, task.isEnabled, onEnabledChange, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onExecute, task.isEnabled, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), onDelete, true, composer);
    }

    /** A settings row: the title opens it (when enabled), the subtitle, its switch, then the second action. */
    public static void TermuxSettingsContent(b1.q_2 modifier, String title, d9.a_2 onOpen, o1.f_2 icon, boolean enabled, String subtitle,
            d9.a_2 onSecondary, d9.c_2 onCheckedChange, p0.p_2 composer, int changed, int defaults) {
        textButton(title, onOpen, enabled, composer);
        text(subtitle, AetherColors.current().textSecondary, composer);
        androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, true, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, composer), onSecondary, enabled, composer);
    }

    /** A page's title bar: the back button, then the title. */
    public static void SkillDetailContainer(b1.q_2 modifier, String title, d9.a_2 onBack, Object actions, boolean scrolled, Object colors,
            Object subtitle, d9.c_2 onHeightChange, p0.p_2 composer, int changed, int defaults) {
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_back, composer), onBack, true, composer);
        text(title, AetherColors.current().textPrimary, composer);
    }

    /** An MCP server's transport settings: the key, then the server, clickable to run the action. */
    public static void showMcpTransportSettings(String key, app.agent.McpServerRef ref, d9.g_2 labelFn, d9.j_2 sectionFn, d9.a_2 actionFn,
            p0.p_2 composer, int changed) {
        SettingsViews.text(key, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.textButton(String.valueOf(ref), actionFn, composer);
    }

    /** The agent mode authorization status: the method, its status message, and the root, Shizuku and Termux setup actions. */
    public static void showAuthorizationStatus(boolean authorized, app.agent.ModelFetchCallback method, app.agent.ErrorResult status,
            d9.a_2 onRootSetup, d9.a_2 onShizukuSetup, d9.a_2 onTermuxSetup, p0.p_2 composer, int changed) {
        SettingsViews.text(String.valueOf(method), app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(status.message, app.theme.AetherColors.current().textSecondary, composer);
        SettingsViews.textButton("Root", onRootSetup, composer);
        SettingsViews.textButton("Shizuku", onShizukuSetup, composer);
        SettingsViews.textButton("Termux", onTermuxSetup, composer);
    }

    /** The root setup row: header, body and the root state's detail, clickable to run onClick. */
    public static void rootSetupItem(String header, app.agent.RootSetupState state, String body, kotlin.jvm.functions.Function0 onClick, p0.p_2 composer, int changed) {
        SettingsViews.textButton(header, onClick, composer);
        SettingsViews.text(body, app.theme.AetherColors.current().textSecondary, composer);
        SettingsViews.text(state.detail, app.theme.AetherColors.current().textSecondary, composer);
    }

    /** A titled choice among the given shell environments (the current one switched on), then the action button. */
    public static void ScheduleForm(String title, boolean enabled, boolean selected, java.util.Set options, app.agent.ShellEnvironment current,
            d9.c_2 onChange, d9.a_2 onClick, p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        for (Object option : options) {
            settingRow(String.valueOf(option), null, option == current, on -> onChange.j(option), null, composer, 0);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onClick, enabled, composer);
    }

    /** An entry's banner: its name, description, summary, address, model and environment, its switch, then select and clear. */
    public static void TextBanner(String name, String description, String summary, boolean isActive, String url, boolean isDefault,
            boolean isSecure, app.agent.ShellEnvironment mode, boolean isEnabled, int priority, int timeoutSeconds, int retryCount,
            String modelName, d9.Function0 onSelect, d9.c_2 onChange, d9.Function0 onClear, p0.p_2 composer, int changed) {
        titleAndText(name, description, composer);
        text(summary, AetherColors.current().textSecondary, composer);
        text(url, AetherColors.current().textSecondary, composer);
        text(modelName, AetherColors.current().textSecondary, composer);
        text(mode != null ? String.valueOf(mode) : null, AetherColors.current().textSecondary, composer);
        settingRow(name, summary, isEnabled, onChange, null, composer, 0);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onSelect, !isActive, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_delete, composer), onClear, true, composer);
    }

    /** The setup settings page: its title, the root setup detail, then one clickable line per item (a click hands it to onSelect). */
    public static void SetupSettingsScreen(String title, app.commands.SetupState termux, app.agent.RootSetupState root, app.agent.StorageScope scope,
            boolean expanded, List items, d9.Function1 onSelect, d9.Function1 onEdit, d9.Function1 onDelete, d9.Function0 onAction1,
            d9.Function0 onAction2, d9.Function0 onAction3, d9.Function0 onAction4, d9.Function0 onAction5, d9.Function0 onAction6,
            d9.Function0 onAction7, d9.Function0 onAction8, d9.Function0 onAction9, p0.p_2 composer, int changed) {
        SettingsViews.text(title, AetherColors.current().textPrimary, composer);
        SettingsViews.text(root.detail, AetherColors.current().textSecondary, composer);
        for (Object item : items) {
            SettingsViews.textButton(String.valueOf(item), (d9.a_2) () -> onSelect.invoke(item), composer);
        }
    }

    /** The agent mode settings: the title, the root setup steps with the authorization status (onClick runs the setup), then the content. */
    public static void AgentModeSettings(String title, app.commands.SetupState termux, boolean busy, app.agent.ModelFetchCallback method,
            app.agent.ErrorResult status, app.agent.RootSetupState root, d9.c_2 onSelect, d9.c_2 onChange, app.agent.AgentModeState modeState,
            d9.a_2 onClick, d9.e_2 content, d9.a_2 action1, d9.a_2 action2, d9.a_2 action3, d9.a_2 action4, d9.a_2 action5, d9.a_2 action6,
            d9.a_2 action7, d9.a_2 action8, d9.a_2 action9, d9.a_2 action10, d9.a_2 action11, d9.c_2 onDismiss, d9.a_2 action12,
            p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        rootSetupSteps(root, termux, busy, method, status, onClick, null, composer, 0);
        content.g(composer, 0);
    }

    /** A titled model list: its lines of detail, one clickable line per model (a click hands it to onSelect), then onAction. */
    public static void ModelList(String title, String subtitle, String detail, List models, String selected, String actionLabel,
            d9.Function1 onSelect, d9.Function0 onAction, p0.Composer composer, int changed) {
        titleAndText(title, subtitle, composer);
        text(detail, AetherColors.current().textSecondary, composer);
        text(selected, AetherColors.current().textSecondary, composer);
        for (Object model : models) {
            textButton(String.valueOf(model), (d9.a_2) () -> onSelect.invoke(model), true, composer);
        }
        textButton(actionLabel, onAction, true, composer);
    }

    /** A titled statistics list: one line per entry, then refresh. */
    public static void showStatistics(String title, List entries, d9.Function2 itemContent, d9.Function1 onSelect, d9.Function3 rowContent,
            d9.Function1 onRange, d9.Function0 onRefresh, d9.Function0 onClose, p0.Composer composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        for (Object entry : entries) {
            text(String.valueOf(entry), AetherColors.current().textSecondary, composer);
        }
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_refresh, composer), onRefresh, true, composer);
    }

    /** A labelled text section: the label, then the field's text. */
    public static void toggleSection(String label, d9.a_2 onDismiss, d9.a_2 onToggle, d9.a_2 onExpand, d9.a_2 onIndicator, d9.a_2 onTrailing,
            boolean expanded, p2.w_2 value, d9.c_2 onValueChange, d9.c_2 onLayout, boolean visible, d9.c_2 onAction, d9.a_2 content,
            p0.p_2 composer, int changed) {
        text(label, AetherColors.current().textPrimary, composer);
        text(value.a.I, AetherColors.current().textSecondary, composer);
    }

    /** The root setup steps: the root state's detail, the Termux setup state and the authorization status message, then the action. */
    public static void rootSetupSteps(app.agent.RootSetupState root, app.commands.SetupState termux, boolean busy, app.agent.ModelFetchCallback method,
            app.agent.ErrorResult status, d9.a_2 action, d9.a_2 onRetry, p0.p_2 composer, int changed) {
        SettingsViews.text(root.detail, AetherColors.current().textSecondary, composer);
        SettingsViews.text(String.valueOf(termux), AetherColors.current().textSecondary, composer);
        SettingsViews.text(status.message, AetherColors.current().textSecondary, composer);
        SettingsViews.textButton(String.valueOf(method), action, composer);
    }
}
