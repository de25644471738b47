/*
 * Stores an attachment, its click callback and the changed flags, and when g runs, redraws the
 * card chosen by kind with the supplied composer.
 */
package app.chat;

/** Restart block: re-runs renderFileAttachment/renderImageAttachment with the arguments it was called with. */
public final class AttachmentCardRestart implements d9.e_2 {
    public final ChatAttachment attachment;
    public final d9.a_2 onClick;
    public final int changed;
    public final int kind;

    public AttachmentCardRestart(ChatAttachment attachment, d9.a_2 onClick, int changed, int kind) {
        this.attachment = attachment;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // kind 1 redraws a file card and kind 0 an image card; any other kind draws nothing, and g
        // still returns o8.o_2.a.
        switch (this.kind) {
            case 1:
                // Both branches pass changed with its low bit set through p0.d_2.Y.
                AgentDisplayUiKt.renderFileAttachment(this.attachment, this.onClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
                break;
            case 0:
                AgentDisplayUiKt.renderImageAttachment(this.attachment, this.onClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
                break;
        }
        return o8.o_2.a;
    }
}
