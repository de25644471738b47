/*
 * Keeps the trace and tool callback of one renderReasoning call so g can run it again on the given
 * composer; g's second argument is ignored.
 */
package app.chat;

/** Restart block: re-runs renderReasoning with the arguments it was called with. */
public final class ReasoningRestartLambda implements d9.e_2 {
    public final ReasoningTrace trace;
    public final d9.c_2 toolCallback;
    public final int changed;
    public final int kind;

    public ReasoningRestartLambda(ReasoningTrace trace, d9.c_2 toolCallback, int changed, int kind) {
        this.trace = trace;
        this.toolCallback = toolCallback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flag word gets its lowest bit set: 0 becomes 1, 3 stays 3.
        AgentDisplayUiKt.renderReasoning(this.trace, this.toolCallback, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
