/*
 * Keeps the title, subtitle, action label, callback and flags of one TitleWithAction call so that
 * g can repeat that call on a given composer.
 */
package app.chat;

/** Restart block: re-runs TitleWithAction with the arguments it was called with. */
public final class TitleWithActionRestarts implements d9.e_2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final d9.a_2 onAction;
    public final int changedFlags;
    public final int kind;

    public TitleWithActionRestarts(String title, String subtitle, String actionLabel, d9.a_2 onAction, int changedFlags, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored flags pass through with their lowest bit set, so 0 becomes 1 and 3 stays 3;
        // the flags argument of g itself is not passed on.
        AgentDisplayUiKt.TitleWithAction(this.title, this.subtitle, this.actionLabel, this.onAction, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1));
        return o8.o_2.a;
    }
}
