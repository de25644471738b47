package app.chat;

import app.theme.AetherColors;

/** A labelled piece of content of any type. */
public final class ContentViews {
    private ContentViews() {
    }

    // The label, then the content as text.
    public static void ContentView(Object content, String label, p0.p_2 composer, int changed) {
        m0.c4_2.b(label, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        m0.c4_2.b(String.valueOf(content), null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
    }
}
