/*
 * A value type that wraps one MarkdownSourceText as a DiagramSpec, taking its equality, hash and
 * string form from that text.
 */
package app.chat;

import e9.Intrinsics;

public final class Quote implements DiagramSpec {
    public final MarkdownSourceText text;

    public Quote(MarkdownSourceText markdownSourceText) {
        this.text = markdownSourceText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        // Two Quotes are equal exactly when Intrinsics.a accepts their texts.
        if (!Intrinsics.a(this.text, ((Quote) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is calls text.hashCode() directly, so a null text throws a NullPointerException
        // here.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Quote(text=" + this.text + ")";
    }
}
