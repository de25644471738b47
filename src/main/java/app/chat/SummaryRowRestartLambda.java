/*
 * Stores the title, text, isLast flag and changed value of AgentDisplayUiKt.renderSummaryRow, so
 * that g can call it again with the composer it is given.
 */
package app.chat;

/** Restart block: re-runs renderSummaryRow with the arguments it was called with. */
public final class SummaryRowRestartLambda implements d9.e_2 {
    public final int changed;
    public final String title;
    public final String text;
    public final boolean isLast;
    public final int kind;

    public SummaryRowRestartLambda(int changed, String title, String text, boolean isLast) {
        this.changed = changed;
        this.title = title;
        this.text = text;
        this.isLast = isLast;
        // No constructor takes a kind, so every instance has kind 0.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flags argument is ignored. The stored changed value has its lowest bit set before
        // p0.d_2.Y, so 4 becomes 5.
        AgentDisplayUiKt.renderSummaryRow(this.title, this.text, this.isLast, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
