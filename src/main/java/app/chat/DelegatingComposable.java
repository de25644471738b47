/*
 * Holds the arguments of one renderToolGroup call so that the composition can run that call again.
 * Each time g is invoked with a composer, it passes the stored list, key, progress flag and
 * defaults straight back to renderToolGroup.
 */
package app.chat;

import java.util.List;

/** Restart block: re-runs renderToolGroup with the arguments it was called with. */
public final class DelegatingComposable implements d9.e_2 {
    public final List toolInvocations;
    public final String stateKey;
    public final boolean inProgress;
    public final int changed;
    public final int defaults;
    public final int kind;

    public DelegatingComposable(List toolInvocations, String stateKey, boolean inProgress, int changed, int defaults, int kind) {
        this.toolInvocations = toolInvocations;
        this.stateKey = stateKey;
        this.inProgress = inProgress;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored changed bits are sent with the lowest bit set, through p0.d_2.Y, and not the
        // flags handed to g.
        AgentDisplayUiKt.renderToolGroup(this.toolInvocations, this.stateKey, this.inProgress, (p0.p_2) composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
