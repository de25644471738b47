/*
 * Keeps the text, detail, compact flag, link callback and flags of one linkableText call, and g
 * replays exactly that call on the composer it receives.
 */
package app.chat;

/** Restart block: re-runs linkableText with the arguments it was called with. */
public final class TextRestartLambda implements d9.e_2 {
    public final String text;
    public final String detail;
    public final boolean compact;
    public final d9.c_2 onOpenLink;
    public final int changed;
    public final int kind;

    public TextRestartLambda(String text, String detail, boolean compact, d9.c_2 onOpenLink, int changed, int kind) {
        this.text = text;
        this.detail = detail;
        this.compact = compact;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // onOpenLink is handed on as stored, and the lowest flag bit is set first, so stored flags
        // 4 become 5.
        AgentDisplayUiKt.linkableText(this.text, this.detail, this.compact, this.onOpenLink, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
