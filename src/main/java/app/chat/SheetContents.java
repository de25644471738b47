/*
 * Draws one text line, the stored title in the theme's primary text colour, each time g runs.
 * Neither the flags argument nor kind is read.
 */
package app.chat;

/** The dialog's content (kind 3): its title. */
public final class SheetContents implements d9.e_2 {
    public final String title;
    public final int kind;

    public SheetContents(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        SettingsViews.text(this.title, app.theme.AetherColors.current().textPrimary, (p0.p_2) composer);
        return o8.o_2.a;
    }
}
