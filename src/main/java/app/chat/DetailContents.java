/*
 * Puts a single stored string on screen as text when the composition invokes it.
 */
package app.chat;

/** AnimatedTextBlock's detail section (kind 0): the detail text. */
public final class DetailContents implements d9.f_2 {
    public final String detail;
    public final int kind;

    public DetailContents(String detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        // The text is drawn in the theme's secondary colour. The scope and flags arguments play no
        // part in it.
        SettingsViews.text(this.detail, app.theme.AetherColors.current().textSecondary, (p0.p_2) composer);
        return o8.o_2.a;
    }
}
