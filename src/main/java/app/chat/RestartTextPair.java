/*
 * Replays one RenderTitleSubtitle call with the stored title and subtitle on the composer g
 * receives.
 */
package app.chat;

/** Restart block: re-runs RenderTitleSubtitle with the arguments it was called with. */
public final class RestartTextPair implements d9.e_2 {
    public final int changed;
    public final String title;
    public final String subtitle;
    public final int kind;

    /**
     * The flag word and kind come before the two strings here, the reverse of the order used in g.
     */
    public RestartTextPair(int changed, int kind, String title, String subtitle) {
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // changed is sent with its lowest bit set, e.g. 0 becomes 1.
        AgentDisplayUiKt.RenderTitleSubtitle(this.title, this.subtitle, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
