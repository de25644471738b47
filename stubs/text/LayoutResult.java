// Stand-in for androidx.compose.ui.text.TextLayoutResult under the invented name text.LayoutResult; text layout does nothing, so no result is ever made.
package text;

public final class LayoutResult {
    public final Paragraphs paragraphs;
    public Input layoutInput;

    public LayoutResult(Paragraphs paragraphs) {
        this.paragraphs = paragraphs;
    }

    // TextLayoutInput: the laid-out text.
    public static final class Input {
        public final j2.f_2 annotatedText;

        public Input(j2.f_2 annotatedText) {
            this.annotatedText = annotatedText;
        }
    }

    // MultiParagraph: positionAt is getOffsetForPosition.
    public interface Paragraphs {
        int positionAt(long position);
    }
}
