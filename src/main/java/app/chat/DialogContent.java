/*
 * The dialog body that g emits: the attachment's name with the caller's type label beneath it,
 * then two text buttons. The callbacks are only passed to the buttons and are run on a tap.
 */
package app.chat;

/** The save dialog's content (kind 2): the attachment's name and type, a save button and a close button. */
public final class DialogContent implements d9.e_2 {
    public final ChatAttachment attachment;
    public final d9.a_2 onDismiss;
    public final String typeLabel;
    public final d9.a_2 onSave;
    public final int kind;

    public DialogContent(ChatAttachment attachment, d9.a_2 onDismiss, String typeLabel, d9.a_2 onSave, int kind) {
        this.attachment = attachment;
        this.onDismiss = onDismiss;
        this.typeLabel = typeLabel;
        this.onSave = onSave;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        p0.p_2 c = (p0.p_2) composer;
        // The type label is worked out by whoever builds this object, not here.
        SettingsViews.titleAndText(this.attachment.name, this.typeLabel, c);
        // Save is emitted before Close. DetailViews.detailsCard uses the opposite order, Close
        // then Save.
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_save, c), this.onSave, c);
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_close, c), this.onDismiss, c);
        return o8.o_2.a;
    }
}
