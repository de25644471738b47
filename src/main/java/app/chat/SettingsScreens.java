package app.chat;

import app.agent.TermuxEnvironmentVariable;
import app.theme.AetherColors;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Composables and small helpers of the settings and statistics screens: rows of title and
 * value, switch rows, token charts drawn as labelled rows, and the time and count formats they
 * show.
 */
public final class SettingsScreens {
    // Easing of the settings route transitions (the emphasized curve 0.2, 0, 0, 1).
    public static final s.s_2 accentColor = new s.s_2(0.2F, 0.0F, 0.0F, 1.0F);
    /** Colours of the input, output and reasoning token series. */
    public static final long PrimaryColor = 0xFF4F8EF7L << 32;
    public static final long SecondaryColor = 0xFF34C38FL << 32;
    public static final long BorderColor = 0xFFF5A623L << 32;

    private SettingsScreens() {
    }

    private static void text(String text, long color, p0.p_2 composer) {
        if (text != null && !text.isEmpty()) {
            m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
    }

    private static void titleAndText(String title, String message, p0.p_2 composer) {
        text(title, AetherColors.current().textPrimary, composer);
        text(message, AetherColors.current().textSecondary, composer);
    }

    private static void textButton(String label, Object onClick, boolean enabled, p0.p_2 composer) {
        m0.k1_2.f((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    text(label, AetherColors.current().accent, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer, 0, 0);
    }

    // Dialog body: title, message, then cancel and continue.
    public static void settingsScaffold(int changed, d9.a_2 onCancel, d9.a_2 onContinue, String title, String message, p0.p_2 composer) {
        titleAndText(title, message, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_cancel, composer), onCancel, true, composer);
        textButton(s1.c_2.X(com.baimoqilin.aether.R.string.action_continue, composer), onContinue, true, composer);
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

    public static void modelSelector(List days, p0.p_2 composer, int changed) {
        WeightedBarList(days, composer, changed);
    }

    public static void showItemList(List items, p0.p_2 composer, int changed) {
        for (Object item : items) {
            text(String.valueOf(item), AetherColors.current().textPrimary, composer);
        }
    }

    public static void SpeedChart(List samples, p0.p_2 composer, int changed) {
        showItemList(samples, composer, changed);
    }

    public static void showSpeedChart(List samples, p0.p_2 composer, int changed) {
        showItemList(samples, composer, changed);
    }

    // Input, output and reasoning shares of a token total, each as a coloured row.
    public static void colorSwatchRow(long input, long output, long reasoning, b1.q_2 modifier, p0.p_2 composer, int changed) {
        text(formatCount(input), PrimaryColor, composer);
        text(formatCount(output), SecondaryColor, composer);
        text(formatCount(reasoning), BorderColor, composer);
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

    // Retention hours field, shown while retention is on.
    public static void RetentionHoursSetting(boolean enabled, p2.w_2 hours, d9.c_2 onChange, d9.c_2 onDone, p0.p_2 composer, int changed) {
        if (enabled) {
            text(hours.a.I, AetherColors.current().textPrimary, composer);
        }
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
}
