package app.chat;

import app.theme.AetherColors;

/** Buttons of the chat screen: a labelled action in its colours, and a plain action button. */
public final class ActionButtons {
    private ActionButtons() {
    }

    private static void textButton(String label, long color, kotlin.jvm.functions.Function0 onClick, boolean enabled, p0.p_2 composer) {
        SettingsViews.textButton(label, onClick, enabled, color, composer);
    }

    // The label in color on background (icon drawn by the renderer); a tap runs onClick.
    public static void ItemActionButton(String label, o1.f_2 icon, long color, long background, kotlin.jvm.functions.Function0 onClick,
            boolean disabled, p0.p_2 composer, int changed, int defaults) {
        textButton(label, color, onClick, !disabled, composer);
    }

    public static void render(int changed, d9.a_2 onClick, String label, p0.p_2 composer, boolean enabled) {
        textButton(label, AetherColors.current().accent, onClick, enabled, composer);
    }
}
