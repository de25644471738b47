package app.chat;

import app.theme.AetherColors;
import java.util.ArrayList;

/** Cards shared by several screens. */
public final class SharedViews {
    private SharedViews() {
    }

    // A detail card: title, subtitle and body, then one line per entry.
    public static void detailCard(String title, String subtitle, String body, ArrayList lines, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(title, subtitle, composer);
        SettingsViews.text(body, AetherColors.current().textSecondary, composer);
        for (Object line : lines) {
            SettingsViews.text(String.valueOf(line), AetherColors.current().textSecondary, composer);
        }
    }
}
