package app.chat;

/** A settings row with a title, a subtitle and an action. */
public final class ActionControls {
    private ActionControls() {
    }

    public static void ActionRow(int title, int subtitle, boolean enabled, d9.a_2 onClick, d9.a_2 action, p0.p_2 composer, int changed) {
        SettingsViews.textButton(s1.c_2.X(title, composer), onClick, enabled, app.theme.AetherColors.current().accent, composer);
        SettingsViews.text(s1.c_2.X(subtitle, composer), app.theme.AetherColors.current().textSecondary, composer);
    }
}
