/*
 * Value pairing a source index range with an alpha. equals and hashCode use both fields, and alpha
 * is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.chat;

public final class MarkdownFadeSpan {
    public final kotlin.ranges.IntRange sourceRange;
    public final float alpha;

    public MarkdownFadeSpan(kotlin.ranges.IntRange sourceRange, float alpha) {
        this.sourceRange = sourceRange;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkdownFadeSpan)) {
            return false;
        }
        MarkdownFadeSpan span = (MarkdownFadeSpan) other;
        if (!e9.k.a(sourceRange, span.sourceRange)) {
            return false;
        }
        return Float.compare(alpha, span.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: a range hash of 5 gives 155 plus the float hash of alpha.
        int result = sourceRange.hashCode() * 31;
        return Float.hashCode(alpha) + result;
    }

    @Override
    public final String toString() {
        return "MarkdownFadeSpan(sourceRange=" + sourceRange + ", alpha=" + alpha + ")";
    }
}
