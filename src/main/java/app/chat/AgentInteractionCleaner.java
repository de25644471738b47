/*
 * Holds the arguments of one renderActionButton call so that the composition can call it again. g
 * runs that call with the composer it receives and ignores its flags argument.
 */
package app.chat;

/** Restart block: re-runs renderActionButton with the arguments it was called with. */
public final class AgentInteractionCleaner implements d9.e_2 {
    public final o1.f_2 imageVector;
    public final String contentDescription;
    public final boolean enabled;
    public final d9.a_2 onClick;
    public final int changed;
    public final int defaults;
    /**
     * kind is stored but never read by g.
     */
    public final int kind;

    public AgentInteractionCleaner(o1.f_2 imageVector, String contentDescription, boolean enabled, d9.a_2 onClick, int changed, int defaults, int kind) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // changed gets its low bit set before going through p0.d_2.Y; defaults is passed on
        // unchanged.
        AgentDisplayUiKt.renderActionButton(this.imageVector, this.contentDescription, this.enabled, this.onClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
