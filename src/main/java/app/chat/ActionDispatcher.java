/*
 * Wraps a chat attachment and its action so a two-argument call can show them. The first argument
 * is cast to p_2, the second must be an Integer and its value is otherwise unused, and variant
 * picks which of four AgentDisplayUiKt functions draws the attachment.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ActionDispatcher implements e_2 {
    public final int variant;
    public final a_2 action;
    public final ChatAttachment attachment;

    public ActionDispatcher(ChatAttachment chatAttachment, a_2 function0, int i, int i2) {
        this.variant = i2;
        this.attachment = chatAttachment;
        this.action = function0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Variants 0, 1 and 2 each pick their own renderer, and every other value falls to
        // fileAttachment, so variant 7 draws a file attachment.
        switch (this.variant) {
            case 0:
                AgentDisplayUiKt.renderImageAttachment(this.attachment, this.action, (p_2) obj, d_2.Y(1));
                break;
            case 1:
                AgentDisplayUiKt.renderFileAttachment(this.attachment, this.action, (p_2) obj, d_2.Y(1));
                break;
            case 2:
                AgentDisplayUiKt.imageAttachment(this.attachment, this.action, (p_2) obj, d_2.Y(1));
                break;
            default:
                AgentDisplayUiKt.fileAttachment(this.attachment, this.action, (p_2) obj, d_2.Y(1));
                break;
        }
        return o_2.a;
    }
}
