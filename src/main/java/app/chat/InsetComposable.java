package app.chat;

/** Text that fits its box; sizing is left to the text stand-in, so it shows the text. */
public final class InsetComposable {
    private InsetComposable() {
    }

    public static void AutoSizedText(String text, b1.q_2 modifier, int maxLines, int minSize, p0.p_2 composer, int changed, int defaults) {
        SettingsViews.text(text, app.theme.AetherColors.current().textPrimary, composer);
    }
}
