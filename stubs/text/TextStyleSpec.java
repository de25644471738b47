// Stand-in for androidx.compose.ui.text.SpanStyle under the invented name text.TextStyleSpec; it holds the span style j2.b0_2 it stands for.
package text;

public final class TextStyleSpec {
    public final j2.b0_2 span;

    public TextStyleSpec(j2.b0_2 span) {
        this.span = span;
    }

    // SpanStyle.merge: the other style's specified values win; a null other leaves this style.
    public TextStyleSpec merge(TextStyleSpec other) {
        return other == null ? this : new TextStyleSpec(span.merge(other.span));
    }
}
