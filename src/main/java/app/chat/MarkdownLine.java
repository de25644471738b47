/*
 * Pairs a line of text with an int startOffset. Equality and hashing use both fields, so the same
 * text at two different offsets counts as two distinct lines.
 */
package app.chat;

public final class MarkdownLine {
    public final String text;
    public final int startOffset;

    public MarkdownLine(String text, int startOffset) {
        this.text = text;
        this.startOffset = startOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownLine)) {
            return false;
        }
        MarkdownLine other = (MarkdownLine) obj;
        return e9.k.a(this.text, other.text) && this.startOffset == other.startOffset;
    }

    @Override
    public final int hashCode() {
        // The hash of text is multiplied by 31, then the offset's hash is added.
        return Integer.hashCode(this.startOffset) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return a2.f0_2.g(this.startOffset, "MarkdownLine(text=", this.text, ", startOffset=", ")");
    }
}
