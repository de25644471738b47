/*
 * Captures the message, three display options, eight callbacks and duration of one RenderMessage
 * call, and g replays them in the same order on the composer it receives.
 */
package app.chat;

/** Restart block: re-runs RenderMessage with the arguments it was called with. */
public final class RestartMessage implements d9.e_2 {
    public final ChatMessage message;
    public final boolean toolsExpanded;
    public final String highlight;
    public final boolean highlightEnabled;
    public final d9.c_2 onOpenAttachment;
    public final d9.c_2 onOpenLink;
    public final d9.a_2 onEdit;
    public final d9.a_2 onDelete;
    public final d9.a_2 onCopy;
    public final d9.a_2 onRedo;
    public final d9.a_2 onRetry;
    public final d9.c_2 onSwitchBranch;
    /**
     * A boxed Long handed on exactly as stored, so null reaches RenderMessage unchanged.
     */
    public final Long durationMs;
    public final int changed;
    public final int kind;

    /**
     * Takes a single flag word and no kind; kind is always set to 0.
     */
    public RestartMessage(ChatMessage message, boolean toolsExpanded, String highlight, boolean highlightEnabled, d9.c_2 onOpenAttachment, d9.c_2 onOpenLink, d9.a_2 onEdit, d9.a_2 onDelete, d9.a_2 onCopy, d9.a_2 onRedo, d9.a_2 onRetry, d9.c_2 onSwitchBranch, Long durationMs, int changed) {
        this.message = message;
        this.toolsExpanded = toolsExpanded;
        this.highlight = highlight;
        this.highlightEnabled = highlightEnabled;
        this.onOpenAttachment = onOpenAttachment;
        this.onOpenLink = onOpenLink;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onRedo = onRedo;
        this.onRetry = onRetry;
        this.onSwitchBranch = onSwitchBranch;
        this.durationMs = durationMs;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flag word is the only argument altered: its lowest bit is set, so 10 becomes 11; g's
        // second argument is ignored.
        AgentDisplayUiKt.RenderMessage(this.message, this.toolsExpanded, this.highlight, this.highlightEnabled, this.onOpenAttachment, this.onOpenLink, this.onEdit, this.onDelete, this.onCopy, this.onRedo, this.onRetry, this.onSwitchBranch, this.durationMs, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
