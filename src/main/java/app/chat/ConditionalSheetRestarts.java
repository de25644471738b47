/*
 * Calls ConditionalSheet again with the dismiss callback, title and visibility captured at
 * construction, so a restarted call repeats the first call's arguments.
 */
package app.chat;

/** Restart block: re-runs ConditionalSheet with the arguments it was called with. */
public final class ConditionalSheetRestarts implements d9.e_2 {
    public final int changedFlags;
    public final d9.a_2 onDismiss;
    public final String title;
    public final boolean visible;
    public final int kind;

    /**
     * Here kind is the second argument, not in field order, so callers must pass arguments in this
     * order.
     */
    public ConditionalSheetRestarts(int changedFlags, int kind, d9.a_2 onDismiss, String title, boolean visible) {
        this.changedFlags = changedFlags;
        this.onDismiss = onDismiss;
        this.title = title;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored change flags are ORed with 1 before p0.d_2.Y receives them.
        AgentDisplayUiKt.ConditionalSheet(p0.d_2.Y(this.changedFlags | 1), this.onDismiss, this.title, (p0.p_2) composer, this.visible);
        return o8.o_2.a;
    }
}
