/*
 * Value pair of markdown text and the offset where it starts in the source it came from. The
 * constructor checks the text argument through e9.k.e; equality, hash and string form use both
 * fields.
 */
package app.chat;

public final class MarkdownSourceText {
    public final String text;
    public final int sourceOffset;

    public MarkdownSourceText(String str, int i) {
        // The check runs before any field is set, so a rejected argument leaves no partly built
        // object.
        e9.k.e("text", str);
        this.text = str;
        this.sourceOffset = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownSourceText)) {
            return false;
        }
        MarkdownSourceText markdownSourceText = (MarkdownSourceText) obj;
        if (!e9.k.a(this.text, markdownSourceText.text)) {
            return false;
        }
        return this.sourceOffset == markdownSourceText.sourceOffset;
    }

    public final int hashCode() {
        // Text "ab" at offset 4 gives "ab".hashCode() * 31 + 4.
        int result = this.text.hashCode() * 31;
        return Integer.hashCode(this.sourceOffset) + result;
    }

    public final String toString() {
        return a2.f0_2.g(this.sourceOffset, "MarkdownSourceText(text=", this.text, ", sourceOffset=", ")");
    }
}
