/*
 * Holds the six values MarkdownText was called with so that g can call it again later with a new
 * composer. Its fields are set once, in the constructor, and never change afterwards.
 */
package app.chat;

/** Restart block: re-runs MarkdownText with the arguments it was called with. */
public final class MarkdownTextRestarts implements d9.e_2 {
    public final String markdown;
    public final String detail;
    public final boolean focused;
    public final d9.c_2 onLinkClick;
    public final int changedFlags;
    public final int kind;

    public MarkdownTextRestarts(String markdown, String detail, boolean focused, d9.c_2 onLinkClick, int changedFlags, int kind) {
        this.markdown = markdown;
        this.detail = detail;
        this.focused = focused;
        this.onLinkClick = onLinkClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // OR-ing changedFlags with 1 forces bit 0 on before p0.d_2.Y, so 4 becomes 5 and 5 stays
        // 5. The second argument of g and the kind field are never read.
        AgentDisplayUiKt.MarkdownText(this.markdown, this.detail, this.focused, this.onLinkClick, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1));
        return o8.o_2.a;
    }
}
