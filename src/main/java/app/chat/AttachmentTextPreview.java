/*
 * Immutable value pairing preview text with a flag telling whether that text was cut short;
 * equality, hashing and toString all read both fields.
 */
package app.chat;

public final class AttachmentTextPreview {
    public final String text;
    public final boolean isTruncated;

    public AttachmentTextPreview(String text, boolean isTruncated) {
        this.text = text;
        this.isTruncated = isTruncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentTextPreview)) {
            return false;
        }
        AttachmentTextPreview attachmentTextPreview = (AttachmentTextPreview) other;
        if (!e9.k.a(this.text, attachmentTextPreview.text) || this.isTruncated != attachmentTextPreview.isTruncated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies text.hashCode() by 31 and adds Boolean.hashCode, which is 1231 for true and
        // 1237 for false; for text "a" (hash 97) and true this gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.isTruncated) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttachmentTextPreview(text=" + this.text + ", isTruncated=" + this.isTruncated + ")";
    }
}
