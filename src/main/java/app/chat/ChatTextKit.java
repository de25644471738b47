/*
 * Shows a text in the theme's primary colour, then its timer value followed by " ms" in the
 * secondary colour.
 */
package app.chat;

/** Chat text with the time it took. */
public final class ChatTextKit {
    private ChatTextKit() {
    }

    public static void renderTextContent(String text, long timerMs, p0.p_2 composer, int changed) {
        SettingsViews.text(text, app.theme.AetherColors.current().textPrimary, composer);
        SettingsViews.text(timerMs + " ms", app.theme.AetherColors.current().textSecondary, composer);
    }
}
