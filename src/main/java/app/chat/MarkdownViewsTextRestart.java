/*
 * Captures every argument of a MarkdownViews.MarkdownText call and replays it when g is called
 * with a p0.p_2 composer. Both switch branches make the identical call, so mode never changes the
 * outcome.
 */
package app.chat;

public final class MarkdownViewsTextRestart implements d9.e_2 {
    public final int mode;
    public final app.chat.MarkdownSourceText model;
    public final j2.i0 modifier;
    public final long seed;
    public final d9.c_2 onChange;
    public final SelectHandler onSelect;
    public final DismissHandler onDismiss;
    public final b1.q_2 colors;
    public final int flags;
    public final int flags2;

    public MarkdownViewsTextRestart(MarkdownSourceText model, j2.i0 modifier, long seed, d9.c_2 onChange, SelectHandler onSelect, DismissHandler onDismiss, b1.q_2 colors, int i, int i2, int mode) {
        this.mode = mode;
        this.model = model;
        this.modifier = modifier;
        this.seed = seed;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.flags = i;
        this.flags2 = i2;
    }

    /**
     * obj must be a p0.p_2 and obj2 a non-null Integer, whose value is otherwise unused.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before Y, so flags 6 becomes 7 while 7 stays 7; flags2 is
                // passed through unchanged.
                int i = p0.d_2.Y(this.flags | 1);
                MarkdownViews.MarkdownText(this.model, this.modifier, this.seed, this.onChange, this.onSelect, this.onDismiss, this.colors, composer, i, this.flags2);
                return o8.o_2.a;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                int i2 = p0.d_2.Y(this.flags | 1);
                MarkdownViews.MarkdownText(this.model, this.modifier, this.seed, this.onChange, this.onSelect, this.onDismiss, this.colors, composer2, i2, this.flags2);
                return o8.o_2.a;
        }
    }
}
