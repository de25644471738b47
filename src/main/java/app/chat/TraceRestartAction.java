/*
 * Holds the arguments of one ThinkingBlock call so the call can be repeated: g passes the stored
 * trace, modifier and link handler back to ThinkingBlock with the composer it is given.
 */
package app.chat;

/** Restart block: re-runs ThinkingBlock with the arguments it was called with. */
public final class TraceRestartAction implements d9.e_2 {
    public final ReasoningTrace trace;
    public final d9.c_2 onLinkClick;
    public final int changed;
    public final b1.q_2 modifier;
    public final int kind;

    public TraceRestartAction(ReasoningTrace trace, b1.q_2 modifier, d9.c_2 onLinkClick, int changed, int kind) {
        this.trace = trace;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flags argument of g is not passed on; ThinkingBlock gets the stored changed bits
        // with bit 1 set, so changed 4 goes in as 5.
        AgentDisplayUiKt.ThinkingBlock(this.trace, this.modifier, this.onLinkClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
