package app.chat;

import app.model.RowStatus;
import app.theme.AetherColors;

/** Settings list rows. */
public final class SettingsRows {
    private SettingsRows() {
    }

    // An option row: its title (runs onClick), subtitle and status.
    public static void optionRow(String title, String subtitle, RowStatus status, d9.a_2 onClick, p0.p_2 composer, int changed) {
        SettingsViews.textButton(title, onClick, composer);
        SettingsViews.text(subtitle, AetherColors.current().textSecondary, composer);
        SettingsViews.text(status != null ? status.name() : null, AetherColors.current().accent, composer);
    }
}
