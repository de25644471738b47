/*
 * Restart lambda that renders one chat attachment in one of two forms. Kind 0 calls
 * AgentDisplayUiKt.renderPreviewCard, and any other kind calls renderAttachmentPreview, with the
 * same flag value d_2.Y(1) in both cases.
 */
package app.chat;

import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class PairedActionComposable implements e_2 {
    // 0 renders the preview card, anything else the attachment preview.
    public final int kind;
    public final ChatAttachment attachment;

    /**
     * The second int parameter is not stored, and only the third becomes kind.
     */
    public PairedActionComposable(ChatAttachment chatAttachment, int i, int kind) {
        this.kind = kind;
        this.attachment = chatAttachment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                AgentDisplayUiKt.renderPreviewCard(d_2.Y(1), this.attachment, composer);
                break;
            default:
                AgentDisplayUiKt.renderAttachmentPreview(d_2.Y(1), this.attachment, composer);
                break;
        }
        return o_2.a;
    }
}
