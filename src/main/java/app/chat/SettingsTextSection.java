package app.chat;

/** A settings card of one text: kind 0 the execution mode summary, kind 1 the section hint. */
public final class SettingsTextSection implements d9.e_2 {
    public final int kind;
    public final String text;
    public final d9.c_2 onAction;

    public SettingsTextSection(int kind, String text, d9.c_2 onAction) {
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public Object g(Object composer, Object changed) {
        SettingsViews.text(this.text, app.theme.AetherColors.current().textSecondary, (p0.p_2) composer);
        return o8.o_2.a;
    }
}
