/*
 * Stores a WebSourceMetadata source, its onClick callback and the changed value, so that g can
 * rerun AgentDisplayUiKt.IconTextRow with the composer it is given.
 */
package app.chat;

/** Restart block: re-runs IconTextRow with the arguments it was called with. */
public final class SourceChipLambda implements d9.e_2 {
    public final int changed;
    public final WebSourceMetadata source;
    public final d9.c_2 onClick;
    public final int kind;

    /**
     * The constructor order (changed, kind, source, onClick) differs from the call order in g
     * (source, onClick, changed).
     */
    public SourceChipLambda(int changed, int kind, WebSourceMetadata source, d9.c_2 onClick) {
        this.changed = changed;
        this.source = source;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        AgentDisplayUiKt.IconTextRow(this.source, this.onClick, (p0.Composer) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
