/*
 * Wraps a single ChatAttachment as an InputItem, and takes equality, hash code and text form from
 * that attachment alone.
 */
package app.chat;

public final class AttachmentItem implements InputItem {
    public final ChatAttachment attachment;

    public AttachmentItem(ChatAttachment attachment) {
        e9.k.e("attachment", attachment);
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another AttachmentItem can match, so an InputItem of a different kind that holds
        // the same attachment is unequal.
        if (!(obj instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem attachmentItem = (AttachmentItem) obj;
        return e9.k.a(this.attachment, attachmentItem.attachment);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the attachment only, in step with equals, which compares nothing
        // else.
        return this.attachment.hashCode();
    }

    @Override
    public final String toString() {
        ChatAttachment chatAttachment = this.attachment;
        StringBuilder sb = new StringBuilder("Attachment(attachment=");
        sb.append(chatAttachment);
        sb.append(")");
        return sb.toString();
    }
}
