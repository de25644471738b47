/*
 * Stores the icon, the isLast flag and the changed and defaults ints so that g can call
 * AgentDisplayUiKt.renderSetupIndicator again with them and the composer it is given.
 */
package app.chat;

/** Restart block: re-runs renderSetupIndicator with the arguments it was called with. */
public final class SetupIndicatorRestart implements d9.e_2 {
    public final boolean isLast;
    public final int changed;
    public final int defaults;
    public final o1.f_2 icon;
    public final int kind;

    public SetupIndicatorRestart(o1.f_2 icon, boolean isLast, int changed, int defaults, int kind) {
        this.isLast = isLast;
        this.changed = changed;
        this.defaults = defaults;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flags argument of g is not read. The changed value captured at construction, with
        // its lowest bit set, goes through p0.d_2.Y, and defaults is passed on unchanged.
        AgentDisplayUiKt.renderSetupIndicator(this.icon, this.isLast, (p0.p_2) composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
