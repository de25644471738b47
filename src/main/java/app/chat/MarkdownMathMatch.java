/*
 * Value pair for a matched math span in markdown: the raw text and the index one past its end.
 * Equality, hash and string form are defined over both fields.
 */
package app.chat;

public final class MarkdownMathMatch {
    public final String rawText;
    public final int endExclusive;

    public MarkdownMathMatch(String str, int i) {
        this.rawText = str;
        this.endExclusive = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownMathMatch)) {
            return false;
        }
        MarkdownMathMatch markdownMathMatch = (MarkdownMathMatch) obj;
        // Text is compared through e9.k.a before the end index.
        if (!e9.k.a(this.rawText, markdownMathMatch.rawText)) {
            return false;
        }
        return this.endExclusive == markdownMathMatch.endExclusive;
    }

    public final int hashCode() {
        // Text "x" with end 5 gives "x".hashCode() * 31 + 5.
        int result = this.rawText.hashCode() * 31;
        return Integer.hashCode(this.endExclusive) + result;
    }

    public final String toString() {
        return a2.f0_2.g(this.endExclusive, "MarkdownMathMatch(rawText=", this.rawText, ", endExclusive=", ")");
    }
}
