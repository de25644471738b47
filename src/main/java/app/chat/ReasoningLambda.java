/*
 * Depending on kind, either replays reasoningSection with the stored text or draws that text
 * directly.
 */
package app.chat;

/** reasoningSection's pieces: kind 1 shows the capped reasoning text (selectable content), kind 2 re-runs reasoningSection. */
public final class ReasoningLambda implements d9.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public ReasoningLambda(String text, int kind) {
        // Sets changed to 0, so a kind 2 replay passes the flag word 1.
        this(text, 0, kind);
    }

    public ReasoningLambda(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        p0.p_2 c = (p0.p_2) composer;
        // Only kind 2 replays; every other kind, not just 1, takes the drawing path.
        if (this.kind == 2) {
            AgentDisplayUiKt.reasoningSection(this.text, c, p0.d_2.Y(this.changed | 1));
        } else {
            // The text style is looked up through the composer on each call, so it follows what
            // the composer currently provides; the colour is the theme's secondaryText.
            j2.i0 style = ((m0.f4_2) c.k(m0.g4.a)).n;
            m0.c4_2.b(this.text, null, app.theme.AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65530);
        }
        return o8.o_2.a;
    }
}
