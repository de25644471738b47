package app.chat;

import app.theme.AetherColors;

/** A composable label, one body per kind: 9 shows the text (a segmented button's label). */
public final class LabelContent implements d9.e_2 {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        SettingsViews.text(this.label, AetherColors.current().textPrimary, (p0.p_2) composer);
        return o8.o_2.a;
    }
}
