// Stand-in for androidx.compose.ui.text.TextLayoutResult under the invented name text.LayoutResult; text layout does nothing, so no result is ever made.
package text;

public final class LayoutResult {
    public final Paragraphs paragraphs;

    public LayoutResult(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    // MultiParagraph: positionAt is getOffsetForPosition.
    public interface Paragraphs {
        int positionAt(long position);
    }
}
