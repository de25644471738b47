package app.chat;

import app.theme.AetherColors;

/** Rows led by an icon: a bare icon tile, and an icon with a title, time and conversation line. */
public final class IconRows {
    private IconRows() {
    }

    // The icon of the given drawable.
    public static void IconTile(int iconRes, int changed, p0.p_2 composer) {
        t.p0_2.c(qa.b_2.O(iconRes, composer), null, b1.n_2.a, null, null, 0.0F, composer, 48, 120);
    }

    // The icon, then the title, clickable to run onAction, then the conversation and its time.
    public static void IconTextRow(o1.f_2 icon, long timestamp, String conversationId, String title, d9.a_2 onAction, p0.p_2 composer, int changed) {
        SettingsViews.textButton(title, onAction, composer);
        SettingsViews.text(conversationId, AetherColors.current().textSecondary, composer);
        SettingsViews.text(String.valueOf(timestamp), AetherColors.current().textSecondary, composer);
    }
}
