/*
 * Keeps the text, colour and flags of one EditableText call so that g can repeat it on a given
 * composer.
 */
package app.chat;

/** Restart block: re-runs EditableText with the arguments it was called with. */
public final class TextRestartAction implements d9.e_2 {
    public final int changed;
    public final long color;
    public final String text;
    public final int kind;

    /**
     * Arguments arrive in the order changed, kind, color, text, which differs from EditableText's
     * text-then-color order.
     */
    public TextRestartAction(int changed, int kind, long color, String text) {
        this.changed = changed;
        this.color = color;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        AgentDisplayUiKt.EditableText(this.text, this.color, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
