/*
 * Replays one TraceBlock call with its stored trace and link callback on the composer passed to g.
 */
package app.chat;

/** Restart block: re-runs TraceBlock with the arguments it was called with. */
public final class RestartAction implements d9.e_2 {
    public final ReasoningTrace trace;
    public final d9.c_2 onLinkClick;
    public final int changed;
    public final int kind;

    public RestartAction(ReasoningTrace trace, d9.c_2 onLinkClick, int changed, int kind) {
        this.trace = trace;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored flag word gets its lowest bit forced on, so 0 becomes 1; g's second argument
        // is ignored.
        AgentDisplayUiKt.TraceBlock(this.trace, this.onLinkClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
