/*
 * Wraps one MarkdownSourceText as a DiagramSpec value. equals and hashCode depend only on that
 * wrapped code, so two fences holding equal source are equal.
 */
package app.chat;

public final class CodeFence implements DiagramSpec {
    public final MarkdownSourceText code;

    public CodeFence(MarkdownSourceText markdownSourceText) {
        this.code = markdownSourceText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeFence)) {
            return false;
        }
        return e9.k.a(this.code, ((CodeFence) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "CodeFence(code=" + this.code + ")";
    }
}
