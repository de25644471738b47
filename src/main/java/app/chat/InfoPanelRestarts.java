/*
 * Stores the title, content and changed bits of one InfoPanel call; g replays that call with the
 * composer it receives.
 */
package app.chat;

/** Restart block: re-runs InfoPanel with the arguments it was called with. */
public final class InfoPanelRestarts implements d9.e_2 {
    public final int changedFlags;
    public final String title;
    public final j2.f_2 content;
    public final int kind;

    /**
     * Argument order differs from field order: changed bits and kind come first, then title and
     * content.
     */
    public InfoPanelRestarts(int changedFlags, int kind, String title, j2.f_2 content) {
        this.changedFlags = changedFlags;
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Bit 0 is set on the stored bits before p0.d_2.Y.
        AgentDisplayUiKt.InfoPanel(this.title, this.content, (p0.p_2) composer, p0.d_2.Y(this.changedFlags | 1));
        return o8.o_2.a;
    }
}
