/*
 * Stores the title, detail, modifier and flags of one AnimatedTextBlock call so that g can repeat
 * that call on whatever composer it is given.
 */
package app.chat;

/** Restart block: re-runs AnimatedTextBlock with the arguments it was called with. */
public final class TextBlockRestarts implements d9.e_2 {
    public final String title;
    public final String detail;
    public final b1.q_2 modifier;
    public final int changedFlags;
    public final int kind;

    public TextBlockRestarts(String title, String detail, b1.q_2 modifier, int changedFlags, int kind) {
        this.title = title;
        this.detail = detail;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored flags get their lowest bit set before conversion, so 6 becomes 7 while 7
        // stays 7.
        AgentDisplayUiKt.AnimatedTextBlock(this.title, this.detail, this.modifier, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1));
        return o8.o_2.a;
    }
}
