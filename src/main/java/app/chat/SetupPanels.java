/*
 * Draws a status card as up to three PromptDialogs.text lines: the title in the theme's primary
 * text colour, the message in the secondary colour, then the timestamp.
 */
package app.chat;

import app.theme.AetherColors;

/** Setup panels: the status card with its title, message and time. */
public final class SetupPanels {
    private SetupPanels() {
    }

    public static void StatusCard(o1.f_2 icon, long timestamp, String title, String message, p0.p_2 composer, int changed) {
        PromptDialogs.text(title, AetherColors.current().textPrimary, composer);
        PromptDialogs.text(message, AetherColors.current().textSecondary, composer);
        // A timestamp of zero or less counts as absent, so 0L draws only two lines. A positive
        // value is read as epoch milliseconds and formatted in the default locale and time zone.
        if (timestamp > 0L) {
            PromptDialogs.text(java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(timestamp)), AetherColors.current().textSecondary, composer);
        }
    }
}
