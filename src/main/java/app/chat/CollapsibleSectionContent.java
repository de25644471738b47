/*
 * Draws the developer settings entry as two lines of text: its title in the theme's primary text
 * colour, then its subtitle in the secondary colour.
 */
package app.chat;

/** Settings cards by kind. Kind 1: the developer entry, its title and subtitle. */
public final class CollapsibleSectionContent implements d9.e_2 {
    public final d9.c_2 onAction;
    public final int kind;

    public CollapsibleSectionContent(d9.c_2 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The composer reaches g untyped and is cast once so both text calls draw into it.
        p0.p_2 c = (p0.p_2) composer;
        SettingsViews.text(s1.c_2.X(com.baimoqilin.aether.R.string.settings_developer, c), app.theme.AetherColors.current().textPrimary, c);
        SettingsViews.text(s1.c_2.X(com.baimoqilin.aether.R.string.settings_developer_subtitle, c), app.theme.AetherColors.current().textSecondary, c);
        return o8.o_2.a;
    }
}
