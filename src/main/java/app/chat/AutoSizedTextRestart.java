/*
 * Replays an AutoSizedText call with its saved text, modifier, durationMillis and pauseMillis,
 * using the composer passed to g.
 */
package app.chat;

/** Restart block: re-runs AutoSizedText with the arguments it was called with. */
public final class AutoSizedTextRestart implements d9.e_2 {
    public final String text;
    public final b1.q_2 modifier;
    public final int durationMillis;
    public final int pauseMillis;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public AutoSizedTextRestart(String text, b1.q_2 modifier, int durationMillis, int pauseMillis, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.pauseMillis = pauseMillis;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        // This constructor fixes kind at 0, and g never reads it.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Only changedFlags gets its low bit set before p0.d_2.Y; defaultFlags goes through as
        // saved, and g's own flags argument is unused.
        AgentDisplayUiKt.AutoSizedText(this.text, this.modifier, this.durationMillis, this.pauseMillis, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1), this.defaultFlags);
        return o8.o_2.a;
    }
}
