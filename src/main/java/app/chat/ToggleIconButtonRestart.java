/*
 * Keeps the enabled and active flags, the click callback and the changed flags of one
 * ToggleIconButton call, so that g can replay the call on a new composer.
 */
package app.chat;

/** Restart block: re-runs ToggleIconButton with the arguments it was called with. */
public final class ToggleIconButtonRestart implements d9.e_2 {
    public final boolean enabled;
    public final boolean active;
    public final d9.a_2 onClick;
    public final int changedFlags;
    public final int kind;

    public ToggleIconButtonRestart(boolean enabled, boolean active, d9.a_2 onClick, int changedFlags) {
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        // kind is always 0 here because the constructor takes no kind argument.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        AgentDisplayUiKt.ToggleIconButton(this.enabled, this.active, this.onClick, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1));
        return o8.o_2.a;
    }
}
