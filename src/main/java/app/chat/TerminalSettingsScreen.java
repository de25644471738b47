/*
 * Lays the settings out as text: the availability message in the primary colour, then one
 * secondary-coloured line for each map entry in the map's own iteration order, then a retry button
 * that calls onRetry.
 */
package app.chat;

import app.alpine.AvailabilityResult;

/** The terminal runtime settings: the runtime's status message, its values, and the retry action. */
public final class TerminalSettingsScreen {
    private TerminalSettingsScreen() {
    }

    public static void terminalSettings(AvailabilityResult availability, java.util.Map values, boolean busy, d9.a_2 onOpen, d9.a_2 onInstall,
            d9.a_2 onSave, d9.c_2 onSelect, d9.a_2 onReset, d9.a_2 action, d9.a_2 onRetry, p0.p_2 composer, int changed) {
        SettingsViews.text(availability.message, app.theme.AetherColors.current().textPrimary, composer);
        for (Object entry : values.entrySet()) {
            // String.valueOf on a Map.Entry uses the entry's toString, which for standard maps
            // reads key=value.
            SettingsViews.text(String.valueOf(entry), app.theme.AetherColors.current().textSecondary, composer);
        }
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_retry, composer), onRetry, composer);
    }
}
