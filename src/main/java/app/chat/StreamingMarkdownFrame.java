/*
 * Immutable pair of the markdown text to display and an optional MarkdownFadeSpan, compared and
 * hashed by value.
 */
package app.chat;

import e9.Intrinsics;

/** Data holder for streaming markdown display spans. */
public final class StreamingMarkdownFrame {
    public final String markdown;
    public final MarkdownFadeSpan fadeSpan;

    public StreamingMarkdownFrame(String str, MarkdownFadeSpan markdownFadeSpan) {
        Intrinsics.e("markdown", str);
        this.markdown = str;
        this.fadeSpan = markdownFadeSpan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingMarkdownFrame)) {
            return false;
        }
        StreamingMarkdownFrame frame = (StreamingMarkdownFrame) obj;
        return Intrinsics.a(this.markdown, frame.markdown)
            && Intrinsics.a(this.fadeSpan, frame.fadeSpan);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.markdown.hashCode() * 31;
        MarkdownFadeSpan markdownFadeSpan = this.fadeSpan;
        // A null fadeSpan contributes 0, so markdown "a" with no span hashes to 97 * 31 = 3007.
        // Two frames with the same text and both spans null are equal.
        return hashCode + (markdownFadeSpan == null ? 0 : markdownFadeSpan.hashCode());
    }

    @Override
    public final String toString() {
        return "StreamingMarkdownFrame(markdown=" + this.markdown + ", fadeSpan=" + this.fadeSpan + ")";
    }
}
