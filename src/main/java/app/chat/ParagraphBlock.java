/*
 * Value type implementing DiagramSpec that carries a single MarkdownSourceText. equality, hash and
 * the Paragraph(text=...) string all depend on text alone.
 */
package app.chat;

public final class ParagraphBlock implements DiagramSpec {
    public final MarkdownSourceText text;

    public ParagraphBlock(MarkdownSourceText text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphBlock)) {
            return false;
        }
        ParagraphBlock other = (ParagraphBlock) o;
        if (!e9.Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null for hashCode, which calls it directly, whereas equals accepts
        // nulls through Intrinsics.areEqual.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Paragraph(text=" + this.text + ")";
    }
}
