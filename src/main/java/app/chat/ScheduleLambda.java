/*
 * Its only behaviour is g, and the constructor sets all ten fields once, after which they are read
 * back unchanged.
 */
package app.chat;

/**
 * Captures the arguments for EmbeddedContent.ContentView so that g can repeat the call with a composer.
 */
public final class ScheduleLambda implements d9.e_2 {
    public final String text;
    public final MarkdownMediaLayout layout;
    public final int start;
    public final int end;
    public final b1.q_2 modifier;
    public final long color;
    public final d9.a_2 onClick;
    public final d9.c_2 onLinkClick;
    /**
     * Before handing changed to p0.d_2.Y, g sets its low bit with changed | 1, so 6 becomes 7.
     * defaults reaches ContentView unchanged.
     */
    public final int changed;
    public final int defaults;

    public ScheduleLambda(String text, MarkdownMediaLayout layout, int start, int end, b1.q_2 modifier, long color, d9.a_2 onClick, d9.c_2 onLinkClick, int changed, int defaults) {
        this.text = text;
        this.layout = layout;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the check on the next line throws before ContentView
        // runs.
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        EmbeddedContent.ContentView(this.text, this.layout, this.start, this.end, this.modifier, this.color, this.onClick, this.onLinkClick, composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
